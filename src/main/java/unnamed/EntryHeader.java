package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads one entry's four header fields from a fixed-size table described by the index leaf.
 */
public class EntryHeader extends BinaryFormat.Cluster {

    /**
     * Конструктор класса
     *
     * @param source источник, делающий возможность считывать последовательность байтов из определённого места
     * @param indexLeaf класс, который представляет метаданные необходимые для определения начальной позиции записи
     * @param clusterOffset индекс записи
     * @throws IOException ошибка чтения данных
     */
    public EntryHeader(StreamSource source, BinaryFormat.IndexReader indexLeaf, long clusterOffset) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(4);
        // The leaf's complete flag chooses byte order: big-endian when set, little-endian
        // otherwise.
        bb.order(indexLeaf.complete ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // Entries are level bytes apart, e.g. offset 100, level 24, entry 2 gives base 148.
        long base = indexLeaf.offset + clusterOffset * indexLeaf.level;
                    firstOffset = source.readAt(bb, base);
                    lastOffset = source.readAt(bb, base + 4);
                    clusterSize = source.readAt(bb, base + 8);
                    // Reads at +20, not +12, so bytes 12 to 19 of the entry are skipped.
                    clusterCount = source.readAt(bb, base + 20);
    }

}
