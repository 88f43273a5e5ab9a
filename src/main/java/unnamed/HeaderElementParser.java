package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/**
 * Basic parser for header elements.
 */
public class HeaderElementParser implements ElementsParser {

    /**
     * A default instance of this class, for use as default or fallback.
     */
    public final static HeaderElementParser DEFAULT;

    /**
     * A name stops at '=', ';' or ','. A value stops only at ';' or ',', so it may contain '='.
     */
    private final static BitSet nameTerminators;
    private final static BitSet valueTerminators;

    private final TokenParser tokenizer;

    static {
        new HeaderElementParser();
        DEFAULT = new HeaderElementParser();
        nameTerminators = TokenParser.a(new int[] { '=', ';', ',' });
        valueTerminators = TokenParser.a(new int[] { ';', ',' });
    }

    
    public HeaderElementParser() {
        this.tokenizer = TokenParser.a;
    }

    /**
     * A convenience method for parsing an array of header elements
     * with a default parser.
     *
     * @param value the value to parse
     * @param parser    the parser to use, or {@code null} for default
     *
     * @return array holding the header elements, never {@code null}
     */
    public static HeaderElement2[] parse(final String value, final ElementsParser parser) {
        ArgumentChecks.checkNotNull((Object) value, "Value");
        // The cursor spans the whole value. A null parser falls back to DEFAULT.
        final ReadBuffer buffer = new ReadBuffer(value.length());
        buffer.append(value);
        final ParserCursor cursor = new ParserCursor(0, value.length());
        return (parser != null ? parser : DEFAULT).parseElements(buffer, cursor);
    }

    protected Entries createNameValuePair(final String name, final String value) {
        return new BasicNameValuePair(name, value);
    }

    protected HeaderElement2 createHeaderElement(
        final String name,
        final String value,
        final Entries[] parameters) {
        return new NameValueElement(name, value, parameters);
    }

    /**
     * Parses all header elements from the buffer, skipping elements
     * that have an empty name and no value.
     *
     * @param buffer    the header value to parse elements from.
     * @param cursor    the parsing position. The current position must not be
     *                  negative and must not be greater than the value length.
     * @return an array of header elements
     */
    @Override
    public HeaderElement2[] parseElements(final ReadBuffer buffer, final ParserCursor cursor) {
        ArgumentChecks.checkNotNull((Object) buffer, "Char array buffer");
        ArgumentChecks.checkNotNull(cursor, "Parser cursor");
        final List<HeaderElement2> elements = new ArrayList<HeaderElement2>();
        // Each pass consumes one element. Elements with an empty name and no value are dropped, so
        // "a,,b" yields only a and b.
        while (!cursor.a()) {
            final HeaderElement2 element = parseHeaderElement(buffer, cursor);
            if (!(element.getName().isEmpty() && element.getValue() == null)) {
                elements.add(element);
            }
        }
        return elements.toArray(new HeaderElement2[elements.size()]);
    }

    @Override
    public HeaderElement2 parseHeaderElement(
        final ReadBuffer buffer, final ParserCursor cursor) {
        ArgumentChecks.checkNotNull((Object) buffer, "Char array buffer");
        ArgumentChecks.checkNotNull(cursor, "Parser cursor");

        final Entries nvp = parseNameValuePair(buffer, cursor);
        Entries[] params = null;
        // The char before the cursor is the separator just consumed. Parameters are read only if
        // the element did not end at ','. For "text/html; q=0.5, x", q=0.5 belongs to text/html.
        if (!cursor.a() && buffer.charAt(cursor.b() - 1) != ',') {
            params = parseParameters(buffer, cursor);
        }
        return createHeaderElement(nvp.getName(), nvp.getValue(), params);
    }

    public Entries parseNameValuePair(final ReadBuffer buffer, final ParserCursor cursor) {
        ArgumentChecks.checkNotNull((Object) buffer, "Char array buffer");
        ArgumentChecks.checkNotNull(cursor, "Parser cursor");

        final String name = tokenizer.a(buffer, cursor, nameTerminators);
        // Input ended right after the name, so there is no value.
        if (cursor.a()) {
            return new BasicNameValuePair(name, null);
        }
        final char separator = buffer.charAt(cursor.b());
        // The separator is consumed whichever character it is.
        cursor.a(cursor.b() + 1);
        // A ';' or ',' after the name gives a null value, e.g. "gzip;" gives gzip with no value.
        if (separator != '=') {
            return createNameValuePair(name, null);
        }
        final String value = tokenizer.b(buffer, cursor, valueTerminators);
        // Skips the value's terminator unless input has already ended.
        if (!cursor.a()) {
            cursor.a(cursor.b() + 1);
        }
        return createNameValuePair(name, value);
    }

    public Entries[] parseParameters(final ReadBuffer buffer, final ParserCursor cursor) {
        ArgumentChecks.checkNotNull((Object) buffer, "Char array buffer");
        ArgumentChecks.checkNotNull(cursor, "Parser cursor");

        tokenizer.a(buffer, cursor);

        final List<Entries> params = new ArrayList<Entries>();
        // Reads parameters until one ends with ',' or input ends. For "a; b=2; c, d", a gets b=2
        // and c, and d starts a new element.
        while (!cursor.a()) {
                final Entries param = parseNameValuePair(buffer, cursor);
                params.add(param);
                if (buffer.charAt(cursor.b() - 1) == ',') {
                    break;
                }
            }
        return params.toArray(new Entries[params.size()]);
    }
}
