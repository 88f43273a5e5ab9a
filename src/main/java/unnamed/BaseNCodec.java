/*
 * Holds the shared buffering and length arithmetic for block codecs in which unitSize input bytes
 * become encodedUnitSize output bytes. Subclasses write their output into a Context2, which holds
 * the byte buffer, its write index pos, its read index readPos and the codec's working state
 * between calls. The one-shot encode and decode methods make two calls on a fresh context, one
 * with the real length and one with -1 to finish the input, and then drain the buffer through
 * readResults.
 */
package unnamed;

import java.util.Arrays;

public abstract class BaseNCodec implements AlertView, ExtendedListener {
    /**
     * The number of raw bytes in one block, used by getEncodedLength to count blocks.
     */
    private final int unitSize;

    private final int encodedUnitSize;

    protected final int lineLength;

    private final int lineSeparatorLength;

    protected final byte pad;

    /**
     * The first call allocates getDefaultBufferSize() bytes. Each later call doubles the array and
     * keeps the bytes already written.
     */
    private byte[] resizeBuffer(Context2 context) {
        byte[] buffer = context.buffer;
        if (buffer == null) {
            context.buffer = new byte[getDefaultBufferSize()];
            context.pos = 0;
            context.readPos = 0;
        } else {
            byte[] resizableBuffer = new byte[buffer.length * 2];
            System.arraycopy(buffer, 0, resizableBuffer, 0, buffer.length);
            context.buffer = resizableBuffer;
        }
        return context.buffer;
    }

    protected int getDefaultBufferSize() {
        return 8192;
    }

    int available(Context2 context) {
        // The bytes written but not yet read; 0 when no buffer has been allocated.
        return context.buffer != null ? context.pos - context.readPos : 0;
    }

    protected BaseNCodec(int unitSize, int encodedUnitSize, int lineLength, int lineSeparatorLength) {
        // 61 is the '=' padding character
        this(unitSize, encodedUnitSize, lineLength, lineSeparatorLength, (byte) 61);
    }

    protected BaseNCodec(int unitSize, int encodedUnitSize, int lineLength, int lineSeparatorLength, byte pad) {
        this.unitSize = unitSize;
        this.encodedUnitSize = encodedUnitSize;

        boolean useChunking = lineLength > 0 && lineSeparatorLength > 0;
        // Rounds the line length down to a whole number of encoded blocks. For example, 77 with a
        // block of 4 gives 76. It becomes 0, meaning no line breaks, when either the line length
        // or the separator length is not positive.
        this.lineLength = useChunking ? lineLength / encodedUnitSize * encodedUnitSize : 0;
        this.lineSeparatorLength = lineSeparatorLength;

        this.pad = pad;
    }

    abstract void decode(byte[] input, int inputPos, int inputAvail, Context2 context);

    public byte[] decode(byte[] input) {
        if (input != null && input.length != 0) {
            return decode(input, 0, input.length);
        }
        return input;
    }

    /**
     * An empty or null input is returned as it is, without allocating a context.
     */
    public byte[] decode(byte[] input, int inputOffset, int inputLen) {
        if (input == null || input.length == 0) {
            return input;
        }
        Context2 context = new Context2();
        decode(input, inputOffset, inputLen, context);
        // a length of -1 signals the end of input
        decode(input, inputOffset, -1, context);
        // The result holds everything decoded but not yet read, so its size is pos minus readPos.
        byte[] result = new byte[context.pos - context.readPos];
        readResults(result, 0, result.length, context);
        return result;
    }

    abstract void encode(byte[] input, int inputPos, int inputAvail, Context2 context);

    public byte[] encode(byte[] input) {
        if (input != null && input.length != 0) {
            Context2 context = new Context2();
            encode(input, 0, input.length, context);
            // a length of -1 signals the end of input
            encode(input, 0, -1, context);
            // readPos is still 0 on this fresh context, so pos alone is the full output length.
            byte[] result = new byte[context.pos];
            readResults(result, 0, result.length, context);
            return result;
        }
        return input;
    }

    protected abstract boolean isInAlphabet(byte octet);

    /**
     * Returns true on the first byte that is the pad or in the alphabet, and false for null or
     * empty arrays.
     */
    protected boolean containsAlphabetOrPad(byte[] arrayOctet) {
        if (arrayOctet == null) {
            return false;
        }
        for (byte element : arrayOctet) {
            if (pad == element || isInAlphabet(element)) {
                return true;
            }
        }
        return false;
    }

    protected byte[] ensureBufferSize(int size, Context2 context) {
        byte[] buffer = context.buffer;
        // Reuses the buffer when size more bytes fit after pos; otherwise it allocates or doubles
        // it once.
        if (buffer != null && buffer.length >= context.pos + size) {
            return buffer;
        }
        return resizeBuffer(context);
    }

    public long getEncodedLength(byte[] pArray) {
        // The input length is rounded up to whole blocks; for example, 10 bytes with blocks of 3→4
        // give 4 blocks and 16 bytes. With lineLength 76 and a 2-byte separator, (16+75)/76 = 1
        // line adds 2 bytes, for 18. The cast to long widens the multiplication.
        long len = ((pArray.length + unitSize - 1) / unitSize) * (long) encodedUnitSize;
        if (lineLength > 0) {
            len += ((len + lineLength - 1) / lineLength) * lineSeparatorLength;
        }
        return len;
    }

    int readResults(byte[] output, int outputPos, int outputLen, Context2 context) {
        if (context.buffer != null) {
            final int len = Math.min(available(context), outputLen);
            System.arraycopy(context.buffer, context.readPos, output, outputPos, len);
            context.readPos += len;
            // Once everything has been read, the buffer is dropped, so the next call returns -1
            // after end of input or 0 before it.
            if (context.readPos >= context.pos) {
                context.buffer = null;
            }
            return len;
        }
        return context.eof ? -1 : 0;
    }

    static class Context2 {
        int ibitWorkArea;

        long lbitWorkArea;

        byte[] buffer;

        /**
         * The index at which the next output byte is written.
         */
        int pos;

        /**
         * The index of the next byte readResults copies out; it is never greater than pos.
         */
        int readPos;

        boolean eof;

        int currentLinePos;

        int modulus;

        @Override
        public String toString() {
            return String.format("%s[buffer=%s, currentLinePos=%s, eof=%s, ibitWorkArea=%s, lbitWorkArea=%s, " +
                            "modulus=%s, pos=%s, readPos=%s]", Context2.class.getSimpleName(),
                    Arrays.toString(buffer), currentLinePos, eof, ibitWorkArea, lbitWorkArea, modulus, pos, readPos);
        }
    }
}
