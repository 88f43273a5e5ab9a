/*
 * Builds its list by scanning every favourite song from the DAO and keeping those whose author
 * name equals authorName, in the DAO's order. The language list only goes to the base class, and
 * getSongs itself does not filter by language.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite songs of the authors of that name (the favourites tab's author list), sorted for the
 * languages.
 */
public final class SongsByAuthorLoader extends BaseSongsList {
    private final SongDao dao;
    private final String authorName;

    public SongsByAuthorLoader(SongDao dao, List<String> langs, String authorName) {
        super(langs);
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        this.dao = dao;
        this.authorName = authorName;
    }

    @Override
    public List<SongAuthorEntry> getSongs() {
        List<SongAuthorEntry> songs = new ArrayList<>();
        for (SongAuthorEntry entry : this.dao.getFavouriteSongs()) {
            // The match is exact and case-sensitive, so "Beatles" does not match "beatles".
            // Because equals is called on authorName, which the constructor checked for null, an
            // entry whose author name is null simply does not match.
            if (this.authorName.equals(entry.getAuthor().getName())) {
                songs.add(entry);
            }
        }
        return songs;
    }
}
