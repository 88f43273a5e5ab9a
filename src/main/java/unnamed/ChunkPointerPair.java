/*
 * Reads one 16-byte index entry holding two 8-byte longs, a start and an end offset, with
 * big-endian order when the header is complete and little-endian otherwise.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ChunkPointerPair extends StreamIndex.Segment {
		public ChunkPointerPair(ExportTask reader, StreamIndex.IndexReader header, long offset, int index) throws IOException {
			ByteBuffer buffer = ByteBuffer.allocate(8);
			buffer.order(header.complete ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
			// For example, entry 3 at base 100 reads its start at 148 and its end at 156.
			offset += (long)(index * 16);
			this.startOffset = reader.readLong(buffer, offset);
			this.endOffset = reader.readLong(buffer, offset + 8L);
		}
	}
