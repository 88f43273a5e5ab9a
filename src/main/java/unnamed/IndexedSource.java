package unnamed;

import java.io.Serializable;

/**
 * Serializable, so subclass fields must be serializable or transient.
 */
public abstract class IndexedSource implements Serializable {

    public abstract int[] getIndices();

    public abstract TextSource getEntry(int keyIndex);
}
