/*
 * Rebuilds a list of song and author entries after the song identified by songGuid has changed.
 * refreshEntries walks the stored list once in order: entries for other songs are kept as they
 * are, while each entry for the target song is replaced by a new entry given the Sed the dao holds
 * for it, and may be preceded by a new entry for the song the dao links to it. The stored list is
 * only read; the result is a new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlaylistEntryUpdater {
    private final SongDao dao;
    private final Guid songGuid;
    private final List<SongAuthorEntry> entries;

    public PlaylistEntryUpdater(SongDao dao, Guid songGuid, List<SongAuthorEntry> list) {
        Intrinsics.b(dao, "dao");
        Intrinsics.b(songGuid, "songGuid");
        Intrinsics.b(list, "list");
        this.dao = dao;
        this.songGuid = songGuid;
        this.entries = list;
    }

    /**
     * Linear search that is true once some entry's song has the given guid; entries without a song
     * never match, and a null guid returns false without scanning.
     */
    private boolean containsSong(List<SongAuthorEntry> list, Guid guid) {
        if (guid == null) {
            return false;
        }
        Iterator<SongAuthorEntry> iterator = list.iterator();

        SongAuthorEntry found = null;
        while (iterator.hasNext()) {
            SongAuthorEntry it = iterator.next();
            GsSong song = it.getSongField();
            Guid g = null;
            if (song != null) {
                g = song.getGuid();
            }

            if (Intrinsics.areEqual(g, guid)) {
                found = it;
                break;
            }
        }

        return found != null;
    }

    /**
     * Example: entries [A, T] where T holds the target song and the dao links T to a song L absent
     * from the list give [A, L', T'], with L' new and T' rebuilt from T.
     */
    public final List<SongAuthorEntry> refreshEntries() {
        List<SongAuthorEntry> newEntries = new ArrayList<>();

        for (SongAuthorEntry sae : this.entries) {
            GsSong song = sae.getSongField();
            GsSong songCopy;
            if (song != null) {
                // Only the copy's guid is read, to decide whether this entry holds the target
                // song.
                songCopy = new GsSong(song);
            } else {
                songCopy = null;
            }

            // Entries with no song, or with a song of another guid, are passed through unchanged.
            if (!Intrinsics.areEqual(songCopy != null ? songCopy.getGuid() : null, this.songGuid)) {
                newEntries.add(sae);
                continue;
            }

            SongAuthorEntry enew = new SongAuthorEntry(sae);
            Guid gGuid = sae.requireGuidSong();
            Sed sst = this.dao.findSed(gGuid);
            // Without a stored Sed, or without a song on the new entry, it keeps the Sed it was
            // built with.
            if (sst != null) {
                GsSong songField = enew.getSongField();
                if (songField != null) {
                    songField.setSed(sst);
                }
            }

            GsSong linkedSong = this.dao.findSong(gGuid, false);
            // the linked song is added before the edited entry unless the list already holds it
            if (linkedSong != null && !this.containsSong(this.entries, linkedSong.getGuid())) {
                Guid g = linkedSong.getGuid();
                if (g == null) {
                    Intrinsics.a();
                }

                Sed linkedSed = this.dao.findSed(g);
                // Unlike the edited entry, the linked song is not given a Sed that is empty.
                if (linkedSed != null && !linkedSed.isEmpty()) {
                    linkedSong.setSed(linkedSed);
                }

                // A new entry is created here and then filled with the linked song and its author.
                SongAuthorEntry nsae = new SongAuthorEntry(null, null, null, null, 0, false, 0L, 127, null);
                nsae.setSong(linkedSong);
                // Takes the first author the dao lists for the song; an empty list makes get(0)
                // throw IndexOutOfBoundsException.
                nsae.setAuthor((Author) this.dao.getSongAuthors(g).get(0));
                newEntries.add(nsae);
            }

            newEntries.add(enew);
        }

        return newEntries;
    }
}
