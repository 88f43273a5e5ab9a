/*
 * Collects song entries language by language, in the order of langs. It skips ids the DAO does not
 * know and languages that are disabled, then adds the entries under language id 0 unless
 * systemOnly is set. isAbusiveAllowed is passed to every DAO query.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The catalogue songs of the languages, with the user's own unless systemOnly.
 */
public final class SongsLoader extends BaseSongsList {
    private final SongDao dao;
    private final List<String> langs;
    private final boolean systemOnly;
    private final boolean isAbusiveAllowed;

    public SongsLoader(SongDao dao, List<String> langs, boolean systemOnly, boolean isAbusiveAllowed) {
        super(langs);
        this.dao = dao;
        this.langs = langs;
        this.systemOnly = systemOnly;
        this.isAbusiveAllowed = isAbusiveAllowed;
    }

    @Override
    public List<SongAuthorEntry> getSongs() {
        List<SongAuthorEntry> songs = new ArrayList<>();
        for (String lang : this.langs) {
            // Each entry of langs must be a decimal id. Integer.parseInt throws
            // NumberFormatException otherwise, for example on "en".
            Language language = this.dao.getLanguage(Integer.parseInt(lang));
            // A repeated id in langs is queried again, so its songs appear twice.
            if (language != null && language.isEnabled()) {
                songs.addAll(this.dao.getSongsOfLanguage(language.getId(), this.isAbusiveAllowed));
            }
        }
        // Id 0 is queried last and bypasses the enabled check. For example, langs ["1","2"] with
        // systemOnly false queries 1, then 2, then 0.
        if (!this.systemOnly) {
            songs.addAll(this.dao.getSongsOfLanguage(0, this.isAbusiveAllowed));
        }
        return songs;
    }
}
