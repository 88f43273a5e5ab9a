/*
 * Immutable once built. parse gives position 0, offset 0 and null languages for null text, text
 * with fewer than three fields, or a non-numeric first or second field.
 */
package unnamed;

/**
 * A list's scroll position: the first visible item, its offset, and the song languages (or section)
 * it was stored for. toString and Companion.parse keep it in a preference as "position;offset;languages".
 */
public final class LetterPosition {
    public static final Companion Companion = new Companion();

    private final int position;
    private final int offset;
    private final String languages;

    public LetterPosition(int position, int offset, String languages) {
        this.position = position;
        this.offset = offset;
        this.languages = languages;
    }

    public int getPosition() {
        return position;
    }

    public int getOffset() {
        return offset;
    }

    public String getLanguages() {
        return languages;
    }

    @Override
    public String toString() {
        // Null languages are written as an empty field, which parse reads back as "", not null.
        return position + ";" + offset + ";" + (languages == null ? "" : languages);
    }

    public static final class Companion {
        /** A text that is no stored position gives position 0 with no languages. */
        public LetterPosition parse(String text) {
            // The limit of 3 keeps any further ';' inside languages: "12;-40;en;ru" gives 12, -40
            // and "en;ru".
            String[] parts = text == null ? new String[0] : text.split(";", 3);
            if (parts.length == 3) {
                try {
                    return new LetterPosition(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), parts[2]);
                } catch (NumberFormatException ignored) {
                }
            }
            return new LetterPosition(0, 0, null);
        }
    }
}
