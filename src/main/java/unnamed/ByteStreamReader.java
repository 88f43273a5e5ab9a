package unnamed;

/**
 * Reads characters from a byte stream, widening each byte to a char.
 */
public final class ByteStreamReader implements CharReader {

    private final StreamSource stream;

    /**
     * Construct a new instance.
     *
     * @param stream the stream used to read data.
     */
    public ByteStreamReader(final StreamSource stream) {
        Intrinsics.b(stream, "stream");

        this.stream = stream;
    }

    /**
     * Reads a sequence of bytes from the stream and stores them as chars.
     *
     * @param buffer the array in which to store the chars read.
     * @param offset the offset within this array of the first char to be stored.
     * @param length maximum number of bytes to read.
     * @return the number of bytes read, as returned by the stream.
     */
    @Override
    public int read(final char[] buffer, final int offset, final int length) {
        Intrinsics.b(buffer, "buffer");
        // The scratch array matches the caller's buffer length so the stream can fill it at the
        // same offset; offset plus length must fit within buffer.
        final byte[] byteBuffer = new byte[buffer.length];

        final int r = stream.read(byteBuffer, offset, length);
        // A negative result from the stream skips the loop and is returned unchanged.
        for (int i=0; i<r; i++) {
            final int index = i + offset;
            // Masking with 0xFF widens bytes at or above 0x80 to chars from U+0080 to
            // U+00FF, not U+FF80 to U+FFFF.
            buffer[index] = (char)(byteBuffer[index] & 0xFF);
        }
        return r;
    }
}
