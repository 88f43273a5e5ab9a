/*
 * Reads tokens and values from a ReadBuffer between a ParserCursor's position and its upper bound.
 * parseToken and parseValue loop until a delimiter or the end, dispatching to skipWhitespace and
 * the copy methods. Each of those copies from the cursor position, stops at its own boundary and
 * calls updatePos with the first unconsumed index, which is how the loop advances. A delimiter
 * outside quotes ends parsing without being consumed, so the caller must step over it.
 */
package unnamed;

import java.util.BitSet;

public class TokenParser {
    public static final TokenParser instance = new TokenParser();

    /**
     * Sets one bit per given character code. Duplicates are harmless, no arguments give an empty
     * set, and a negative code makes BitSet.set throw IndexOutOfBoundsException.
     */
    public static BitSet toBitSet(int... delimiters) {
        final BitSet bitSet = new BitSet();

        for (int i = 0; i < delimiters.length; i++) {
            final int delimiter = delimiters[i];
            bitSet.set(delimiter);
        }

        return bitSet;
    }

    public static boolean isWhitespace(char ch) {
        return ch == ' ' || ch == '\t' || ch == '\r' || ch == '\n';
    }

    public TokenParser() {
        super();
    }

    /**
     * Collects text up to the first delimiter and leaves the cursor on it. Runs of whitespace
     * between words collapse to one space, and leading or trailing whitespace is dropped. Example:
     * '  foo \t bar ;x' with ';' as delimiter gives 'foo bar' and stops at ';'. Quotes are
     * ordinary characters here.
     */
    public String parseToken(final ReadBuffer buf, final ParserCursor cursor, final BitSet delimiters) {
        final StringBuilder dst = new StringBuilder();

        boolean whitespace = false;
        while (!cursor.atEnd()) {

            final char current = buf.charAt(cursor.getPos());

            if (delimiters != null && delimiters.get(current)) {
                break;
            } else if (isWhitespace(current)) {
                skipWhitespace(buf, cursor);
                whitespace = true;
            } else {
                // The length check keeps leading whitespace from producing a space; trailing
                // whitespace is skipped but never followed by a word, so it adds nothing.
                if (whitespace && dst.length() > 0) {
                    dst.append(' ');
                }

                copyToken(buf, cursor, delimiters, dst);
                whitespace = false;
            }
        }
        return dst.toString();
    }

    public void skipWhitespace(final ReadBuffer buf, final ParserCursor cursor) {
        int pos = cursor.getPos();
        // i and indexFrom advance together, and pos starts at the same index, so pos ends at the
        // first non-whitespace character or at the upper bound.
        for (int i = cursor.getPos(), indexFrom = cursor.getPos(); i < cursor.getUpperBound(); i++, indexFrom++) {
            if (isWhitespace(buf.charAt(indexFrom))) {
                pos++;

            } else {
                break;
            }
        }
        cursor.updatePos(pos);
    }
    
    /**
     * Copies the content between double quotes into dst. The cursor must stand on the opening quote.
     * A backslash escapes the next character; it is kept in the output unless it escapes
     * a double quote or a backslash. CR and LF outside of escapes are dropped.
     */
    public void copyQuotedContent(final ReadBuffer buf, final ParserCursor cursor, final StringBuilder dst) {
        if (cursor.atEnd()) {
            return;
        }
        int pos = cursor.getPos();
        int indexFrom = cursor.getPos();
        int indexTo = cursor.getUpperBound();
        final char current = buf.charAt(pos);
        if (current != '"') {
            return;
        }
        // Steps past the opening quote; pos then counts consumed characters, the closing quote
        // included.
        pos++;
        indexFrom+= 1;
        boolean escaped = false;
        // An unterminated quote consumes everything up to the upper bound. A lone backslash at the
        // end is dropped, because no character follows it. Example: "a\"b\c" yields a"b\c, with
        // the cursor just past the closing quote.
        while (indexFrom < indexTo) {
            final char next = buf.charAt(indexFrom);
            if (escaped) {       
            	// keep the backslash unless it escapes a quote or a backslash
            	if(next != '"' && next != '\\') {
            		dst.append('\\');
                }
                dst.append(next);               
                escaped = false;
            } else {
                if (next == '"') {
                    pos++;
                    break;
                }
                if (next == '\\') {
                    escaped = true;
                } else if (next != '\r' && next != '\n') {
                	dst.append(next);
                }
            }
            pos++;
            indexFrom++;
        }
        cursor.updatePos(pos);       
    }

    
   

    public void copyToken(final ReadBuffer buf, final ParserCursor cursor, final BitSet delimiters, final StringBuilder dst) {
        int pos = cursor.getPos();
        for (int i = cursor.getPos(), indexFrom = cursor.getPos(); i < cursor.getUpperBound(); i++, indexFrom++) {
            final char current = buf.charAt(indexFrom);
            if ((delimiters != null && delimiters.get(current)) || isWhitespace(current)) {
                break;
            }
            pos++;

            dst.append(current);
        }
        cursor.updatePos(pos);
    }

    /**
     * Works like parseToken, except that a double quote starts quoted content copied by
     * copyQuotedContent, and unquoted runs also stop at a quote. Pieces with no whitespace between
     * them join directly: ab"cd" e gives abcd e.
     */
    public String parseValue(final ReadBuffer buf, final ParserCursor cursor, final BitSet delimiters) {
        final StringBuilder dst = new StringBuilder();

        boolean whitespace = false;
        while (!cursor.atEnd()) {
            final char current = buf.charAt(cursor.getPos());

            if (delimiters != null && delimiters.get(current)) {
                break;
            } else if (isWhitespace(current)) {
                skipWhitespace(buf, cursor);
                whitespace = true;
            } else if (current == '\"') {
                if (whitespace && dst.length() > 0) {
                    dst.append(' ');
                }
                copyQuotedContent(buf, cursor, dst);
                whitespace = false;
            } else {
                if (whitespace && dst.length() > 0) {
                    dst.append(' ');
                }
                copyUnquotedToken(buf, cursor, delimiters, dst);
                whitespace = false;
            }
        }
        return dst.toString();
    }

    public void copyUnquotedToken(final ReadBuffer buf, final ParserCursor cursor, final BitSet delimiters, final StringBuilder dst) {

        int pos = cursor.getPos();
        int indexFrom = cursor.getPos();
        int indexTo = cursor.getUpperBound();
        for (int i = pos; i < indexTo; i++, indexFrom++) {
            final char current = buf.charAt(indexFrom);
            if ((delimiters != null && delimiters.get(current)) || isWhitespace(current) || current == '\"') {
                break;
            }
            pos++;
            dst.append(current);
        }
        cursor.updatePos(pos);
    }
}
