/*
 * Builds a song list by author name. It asks the DAO for authors matching the name, keeps the
 * exact-name authors that the source type allows, and gathers each one's songs into one list. The
 * list is rebuilt on every getSongs call, with no sorting or deduplication.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The songs of the authors of that name that the source type takes: System the catalogue
 * authors', My the user's authors', MyOwn only the user's own songs of those, MySystem all.
 */
public final class SongAuthorsLoader extends BaseSongsList {
    private final SongDao dao;
    private final boolean isAbusiveAllowed;
    private final String authorName;
    private final SourceType type;

    public SongAuthorsLoader(SongDao dao, List<String> langs, boolean isAbusiveAllowed, String authorName, SourceType type) {
        super(langs);
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(type, "type");
        this.dao = dao;
        this.isAbusiveAllowed = isAbusiveAllowed;
        this.authorName = authorName;
        this.type = type;
    }

    @Override
    public List<SongAuthorEntry> getSongs() {
        List<SongAuthorEntry> songs = new ArrayList<>();
        // findByName may return authors whose names only hold the text, so the equals check below
        // drops them: searching "Ann" can return "Anna", which is skipped.
        for (Author author : this.dao.findByName(this.authorName, false)) {
            boolean system = author.isSystem();
            if (!this.authorName.equals(author.getName()) || (this.type == SourceType.System && !system)
                    || ((this.type == SourceType.My || this.type == SourceType.MyOwn) && system)) {
                continue;
            }
            // The abusive songs of a catalogue author are left out unless they are allowed.
            for (SongAuthorEntry entry : this.dao.getSongsOfAuthor(author, this.isAbusiveAllowed)) {
                // Null entries are skipped. With MyOwn, a catalogue song under one of the user's
                // authors is left out too. A song linked to two kept authors appears twice.
                if (entry != null && (this.type != SourceType.MyOwn || !entry.isSystem())) {
                    songs.add(entry);
                }
            }
        }
        return songs;
    }
}
