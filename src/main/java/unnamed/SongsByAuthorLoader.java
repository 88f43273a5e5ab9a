package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The songs of the authors of that name, sorted for the languages.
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
        return new SongAuthorsLoader(this.dao, Collections.<String>emptyList(), true, this.authorName, SourceType.MySystem).getSongs();
    }
}
