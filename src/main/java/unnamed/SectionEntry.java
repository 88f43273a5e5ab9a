/*
 * Reads one index record into the inherited cluster fields. indexReader.complete chooses
 * big-endian or little-endian byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SectionEntry extends StreamIndex.Cluster {
	public SectionEntry(StreamReader reader, StreamIndex.IndexReader indexReader, long index) throws IOException {
		ByteBuffer buffer = ByteBuffer.allocate(8);
		buffer.order(indexReader.complete ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
		// Example: with offset 100, level 48 and index 2, the base is 196, and the fields are read
		// at 196, 204, 212 and 236.
		long base = indexReader.offset + index * indexReader.level;
		firstOffset = reader.readWord(buffer, base);
		lastOffset = reader.readLong(buffer, 8L + base);
		clusterSize = reader.readLong(buffer, 16L + base);
		clusterCount = reader.readLong(buffer, base + 40L);
	}
}
