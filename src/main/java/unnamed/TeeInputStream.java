/*
 * Wraps a ReadableSource and copies what it reads to an OutputTap while the tap is enabled,
 * returning each read's result unchanged. Reads through readAndTee are turned into text, given a
 * CRLF and encoded in the chosen charset, while byte reads are copied raw. Stream info and skip
 * checks pass straight through, and termination can only be reported when the source is also a
 * MarkableSource.
 */
package unnamed;

import java.io.IOException;

@Deprecated
public class TeeInputStream implements ReadableSource, MarkableSource {
    private final String charsetName;
    private final MarkableSource markableSource;
    private final ReadableSource source;
    private final OutputTap tap;

    public TeeInputStream(ReadableSource source, OutputTap tap, String charsetName) {
        this.source = source;
        this.markableSource = source instanceof MarkableSource ? (MarkableSource) source : null;
        this.tap = tap;
        // A null charset name falls back to the name taken from wt.b.
        this.charsetName = charsetName == null ? wt.b.name() : charsetName;
    }

    @Override
    public int readAndTee(ReadBuffer buffer) throws IOException {
        int size = this.source.readAndTee(buffer);
        if (this.tap.isEnabled() && size >= 0) {
            // The new bytes are taken as the last size bytes of the buffer: a 12-byte buffer after
            // a 5-byte read gives offset 7, and a zero-length read still writes a bare CRLF.
            int startOffset = buffer.length() - size;
            String line = new String(buffer.getBytes(), startOffset, size) + "\r\n";
            this.tap.write(line.getBytes(this.charsetName));
        }
        return size;
    }

    @Override
    public StreamMetadata getStreamInfo() {
        return this.source.getStreamInfo();
    }

    @Override
    public boolean canSkip(int bytesToSkip) throws IOException {
        return this.source.canSkip(bytesToSkip);
    }

    @Override
    public boolean isTerminated() {
        MarkableSource markableSource = this.markableSource;
        return markableSource != null && markableSource.isTerminated();
    }

    @Override
    public int read() throws IOException {
        int value = this.source.read();
        if (this.tap.isEnabled() && value != -1) {
            this.tap.write(value);
        }
        return value;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int size = this.source.read(buffer, offset, length);
        // Only positive counts are copied; end of stream (-1) and empty reads write nothing.
        if (this.tap.isEnabled() && size > 0) {
            this.tap.write(buffer, offset, size);
        }
        return size;
    }
}
