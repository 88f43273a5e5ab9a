/*
 * Returns every favourite song from the DAO in a fresh ArrayList, so the caller can change it
 * without touching the DAO's list. The languages go only to the base class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite songs, sorted for the languages.
 */
public final class SongsByLangsLoader extends BaseSongsList {
    private final SongDao dao;

    public SongsByLangsLoader(SongDao dao, List<String> langs) {
        super(langs);
        this.dao = dao;
    }

    @Override
    public List<SongAuthorEntry> getSongs() {
        return new ArrayList<>(this.dao.getFavouriteSongs());
    }
}
