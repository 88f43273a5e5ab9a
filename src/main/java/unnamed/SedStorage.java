/*
 * Has one operation, which takes a Sed and returns an Observable for the caller to follow.
 */
package unnamed;

/**
 * Stores a song's own settings (Sed), as the transpose presenter does after a key change.
 */
public interface SedStorage {
    Observable findSongEntry(Sed sed);
}
