/*
 * One call: it takes the entry and answers through an untyped Observable.
 */
package unnamed;

/**
 * Stores a song's entry with its author (tags and flags), as SongDbAdapter does for the viewer.
 */
public interface SongLookup {
    Observable findSetting(SongAuthorEntry entry);
}
