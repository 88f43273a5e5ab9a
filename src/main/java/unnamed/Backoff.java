/*
 * Maps a retry count to a long value that each implementation chooses.
 */
package unnamed;

public interface Backoff {
    long valueAt(int retryCount);
}
