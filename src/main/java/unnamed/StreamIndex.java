/*
 * Abstract holders for index data read from a stream. IndexReader carries range and count fields
 * plus three lookups, each of which may throw IOException. Block, Cluster and Segment only hold
 * public numeric fields for those lookups to return.
 */
package unnamed;

import java.io.IOException;

public interface StreamIndex {

    abstract class IndexReader {
        public boolean valid;
        public long start;
        public long end;
        public int count;
        public int first;
        public int last;

        public abstract Block findBlock(int i) throws IOException;

        public abstract Cluster findCluster(long j) throws IOException;

        public abstract Segment findSegment(long j, int i) throws IOException;
    }

    abstract class Block {
        public long blockId;
    }

    abstract class Cluster {
        public long clusterCount;
        public long clusterSize;
        public long firstOffset;
        public long lastOffset;
    }

    abstract class Segment {
        public long endOffset;
        public long startOffset;
    }
}
