/*
 * Encodes a String to UTF-8 bytes. Output goes first into a 200-byte array, and ByteChunks takes
 * over once that array fills or the first non-ASCII char appears. ASCII runs go through a tight
 * inner loop. Other chars emit a lead byte and then continuation bytes, checking for a full buffer
 * before each byte. Surrogate pairs are joined into one code point and written as four bytes. The
 * static block runs LibraryLoader before the single shared instance is created.
 */
package unnamed;

public final class Utf8Encoder
{
    private final static Utf8Encoder INSTANCE;
    static {
        LibraryLoader.load();
        LibraryLoader.init();
        INSTANCE = new Utf8Encoder();
    }

    /**
     * Example: high 0xD83D and low 0xDE00 give (0x3D << 10) + 0x10000 + 0x200 = 0x1F600.
     */
    private static int combineSurrogates(int high, int low) {
        if (low < Character.MIN_LOW_SURROGATE || low > Character.MAX_LOW_SURROGATE) {
            throw new IllegalArgumentException("Broken surrogate pair: first char 0x"
                    + Integer.toHexString(high) + ", second 0x"
                    + Integer.toHexString(low) + "; illegal combination");
        }

        return ((high - Character.MIN_HIGH_SURROGATE) << 10)
                + Character.MIN_SUPPLEMENTARY_CODE_POINT
                + (low - Character.MIN_LOW_SURROGATE);
    }

    private static void throwInvalidChar(int c) {
        throw new IllegalArgumentException(ErrorMessages.invalidCharMessage(c));
    }

    public static Utf8Encoder getInstance() { return INSTANCE; }

    public byte[] encode(String str)
    {


        final int len0 = str.length();
        // temp buffer to produce encoded output
        byte[] tmpbuf = new byte[200];
        int outputPtr = 0;
        int bufferEnd = tmpbuf.length;
        ByteChunks seq = null;

        main_loop:
        for (int inputPtr = 0; inputPtr < len0; ) {
            int c = str.charAt(inputPtr++);

            // run of ASCII chars: one byte each
            while (c <= 0x7F) {
                if (outputPtr >= bufferEnd) {
                    if (seq == null) {
                        // The first time the buffer fills, the bytes written so far are handed to
                        // ByteChunks, and later chunks come from nextChunk.
                        seq = ByteChunks.create(tmpbuf, outputPtr);
                    }
                    tmpbuf = seq.nextChunk();
                    bufferEnd = tmpbuf.length;
                    outputPtr = 0;
                }
                tmpbuf[outputPtr++] = (byte) c;

                if (inputPtr >= len0) {
                    // Leaving the outer loop here skips the multi-byte code, which would otherwise
                    // write a stray continuation byte.
                    break main_loop;
                }
                c = str.charAt(inputPtr++);
            }

            // multi-byte sequence
            if (seq == null) {
                // Any non-ASCII char switches to chunked output, even if the first buffer still
                // has room, so the result then comes from finish.
                seq = ByteChunks.create(tmpbuf, outputPtr);
            }
            if (outputPtr >= bufferEnd) {
                tmpbuf = seq.nextChunk();
                bufferEnd = tmpbuf.length;
                outputPtr = 0;
            }
            if (c < 0x800) { // 2 bytes
                // Example: 0xE9 gives lead byte 0xC3, and the shared final step adds 0x80 | 0x29 =
                // 0xA9.
                tmpbuf[outputPtr++] = (byte) (0xc0 | (c >> 6));
            } else if (c < Character.MIN_HIGH_SURROGATE || c > Character.MAX_LOW_SURROGATE) { // 3 bytes
                tmpbuf[outputPtr++] = (byte) (0xe0 | (c >> 12));
                if (outputPtr >= bufferEnd) {
                    tmpbuf = seq.nextChunk();
                    bufferEnd = tmpbuf.length;
                    outputPtr = 0;
                }
                tmpbuf[outputPtr++] = (byte) (0x80 | ((c >> 6) & 0x3f));
            } else { // surrogate pair, 4 bytes
                // A value above the high-surrogate range here must be a low surrogate that arrived
                // first.
                if (c > Character.MAX_HIGH_SURROGATE) { // low surrogate without a high one
                    throwInvalidChar(c);
                }
                if (inputPtr >= len0) { // high surrogate at the end of input
                    throwInvalidChar(c);
                }
                c = combineSurrogates(c, str.charAt(inputPtr++));
                if (c > 0x10FFFF) {
                    throwInvalidChar(c);
                }
                tmpbuf[outputPtr++] = (byte) (0xf0 | (c >> 18));
                if (outputPtr >= bufferEnd) {
                    tmpbuf = seq.nextChunk();
                    bufferEnd = tmpbuf.length;
                    outputPtr = 0;
                }
                tmpbuf[outputPtr++] = (byte) (0x80 | ((c >> 12) & 0x3f));
                if (outputPtr >= bufferEnd) {
                    tmpbuf = seq.nextChunk();
                    bufferEnd = tmpbuf.length;
                    outputPtr = 0;
                }
                tmpbuf[outputPtr++] = (byte) (0x80 | ((c >> 6) & 0x3f));
            }
            if (outputPtr >= bufferEnd) {
                tmpbuf = seq.nextChunk();
                bufferEnd = tmpbuf.length;
                outputPtr = 0;
            }
            // The last continuation byte, common to the 2-, 3- and 4-byte cases, carries the low
            // six bits.
            tmpbuf[outputPtr++] = (byte) (0x80 | (c & 0x3f));
        }

        // Did the output spill over into chunks?
        if (seq == null) { // no
            // Without chunks, only the outputPtr bytes actually written are copied out of the
            // 200-byte buffer.
            byte[] result = new byte[outputPtr];
            System.arraycopy(tmpbuf, 0, result, 0, outputPtr);
            return result;
        } else { // yes
            return seq.finish(outputPtr);
        }

    }
}
