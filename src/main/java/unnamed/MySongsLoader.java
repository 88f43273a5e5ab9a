/*
 * Merges the user's songs with the owned songs when mixOwned is set. Only the first entry for each
 * song and author key is kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The user's songs: those of the user's own authors, and with mixOwned the catalogue songs the
 * user has made his own too.
 */
public final class MySongsLoader extends BaseSongsList {
    private final SongDao dao;
    private final boolean mixOwned;

    public MySongsLoader(SongDao dao, List<String> langs, boolean mixOwned) {
        super(langs);
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
        this.mixOwned = mixOwned;
    }

    @Override
    public List<SongAuthorEntry> getSongs() {
        List<SongAuthorEntry> songs = new ArrayList<>();
        // These are the keys of entries already taken, and an entry whose key is already present
        // is dropped.
        Set<SongAuthorPair> keys = new HashSet<>();
        for (SongAuthorEntry entry : this.dao.getSongs()) {
            // Null entries from getSongs are skipped.
            if (entry != null && keys.add(entry.toKey())) {
                songs.add(entry);
            }
        }
        if (this.mixOwned) {
            for (SongAuthorEntry entry : this.dao.getOwnSongs()) {
                // Owned songs come second, so a song found in both lists keeps its entry from
                // getSongs.
                if (keys.add(entry.toKey())) {
                    songs.add(entry);
                }
            }
        }
        return songs;
    }
}
