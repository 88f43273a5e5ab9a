/*
 * Declares a store that takes long-keyed string entries, serializes them to bytes, reports a
 * state, and can be reset or closed.
 */
package unnamed;

interface BinaryStore {
    void reset();
    void put(long key, String data);
    byte[] toBytes();
    State getState();
    void close();
}
