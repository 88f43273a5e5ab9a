package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfHeaderReader extends StreamIndex.IndexReader {

    private final SeekableReader reader;

    public ElfHeaderReader(boolean complete, SeekableReader reader) throws IOException {
        super();
        this.complete = complete;
        this.reader = reader;

        // Eight bytes fit the widest field read, a long.
        final ByteBuffer data = ByteBuffer.allocate(8);
        // The complete flag selects big-endian byte order, otherwise little-endian. Every header
        // read below uses this order.
        data.order(complete ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        reader.readInt(data, 16);
        // Fields sit at fixed byte offsets: longs at 32 and 40, two-byte fields at 54, 56 and 58.
        offset = reader.readLong(data, 32);
        size = reader.readLong(data, 40);
        level = half(reader.readInt(data, 54));
        depth = half(reader.readInt(data, 56));
        mode = half(reader.readInt(data, 58));
        reader.readInt(data, 60);
        reader.readInt(data, 62);
    }

    // Keeps the two bytes at the start of a four-byte word read in this header's byte order.
    private int half(long word) {
        return (int) ((complete ? word >>> 16 : word) & 0xFFFF);
    }

    /**
     * Each lookup builds a new object bound to this reader. Nothing is cached.
     */
    @Override
    public StreamIndex.Segment findSegment(long offset, int size) throws IOException {
        return new ChunkPointerPair(reader, this, offset, size);
    }

    @Override
    public StreamIndex.Cluster findCluster(long offset) throws IOException {
        return new SectionEntry(reader, this, offset);
    }

    @Override
    public StreamIndex.Block findBlock(int index) throws IOException {
        return new OffsetReader(reader, this, index);
    }
}
