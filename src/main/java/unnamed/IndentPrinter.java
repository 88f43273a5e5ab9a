/*
 * Indenter for a JsonWriter that begins each new line with a configured separator, then writes the
 * indent string once per level, copied from a buffer that holds sixteen copies of it.
 */
package unnamed;

/**
 * Writes a line separator followed by repeated indentation.
 */
public class IndentPrinter extends PrettyPrinterBase.Indenter {

    private static final long serialVersionUID = 1L;
    public static final String NEWLINE;
    public static final IndentPrinter DEFAULT_INDENTER;

    private final int indentLength;
    private final char[] indentChars;
    private final String eol;

    static {
        // "\n" is kept if reading the system property throws.
        String newline = "\n";
        try {
            newline = System.getProperty("line.separator");
        }
        catch (final Throwable ignore) {}
        NEWLINE = newline;
        DEFAULT_INDENTER = new IndentPrinter("  ", NEWLINE);
    }

    public IndentPrinter(final String indent, final String newline) {
        indentLength = indent.length();
        final int idx = 16;
        // Holds sixteen copies of the indent, so "  " gives a 32-char buffer that most levels can
        // write in one call.
        indentChars = new char[indent.length()*idx];
        int pos = 0;
        for (int i = 0; i < idx; i++) {
            indent.getChars(0, indent.length(), indentChars, pos);
            pos += indent.length();
        }
        eol = newline;
    }

    @Override
    public void writeIndent(JsonWriter writer, int indent) {
        // Total characters to write; level 3 with a two-space indent gives 6.
        int idt = indent*indentLength;
        writer.writeRaw(eol);
        if (indent > 0) {
            int pos = idt;
            // Writes whole buffers while more than one buffer is still needed; level 20 with "  "
            // needs 40 chars, so one 32-char write and then 8.
            while (pos > indentChars.length) {
                writer.write(indentChars, 0, indentChars.length);
                pos -= indentChars.length;
            }
            writer.write(indentChars, 0, pos);
        }
    }

    @Override
    public boolean isInline() {
        return false;
    }

}
