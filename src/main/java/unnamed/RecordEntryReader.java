/*
 * Reads one segment's start and end offsets from a table of 8-byte entries, each made of two
 * 4-byte ints.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class RecordEntryReader extends StreamIndex.Segment {

    public RecordEntryReader(ExportTask exportTask, StreamIndex.IndexReader reader, long offset, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(reader.complete ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Entry 3 of a table at offset 100 starts at byte 124, with its end read from byte 128.
        offset += index * 8;
        this.startOffset = exportTask.readInt(buffer, offset);
        this.endOffset = exportTask.readInt(buffer, offset + 4L);
    }

}
