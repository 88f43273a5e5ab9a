/*
 * Song list for one user. It asks the song DAO for that user's songs, with or without hidden ones,
 * while the language list goes to the base list.
 */
package unnamed;

import java.util.List;

public final class UserSongsList extends BaseSongsList {
    private final SongDao dao;
    private final boolean includeHidden;
    private final String userName;

    public UserSongsList(SongDao dao, List<String> langs, String userName, boolean includeHidden) {
        super(langs);
        Intrinsics.checkParameterIsNotNull(dao, "dao");
        Intrinsics.checkParameterIsNotNull(langs, "langs");
        Intrinsics.checkParameterIsNotNull(userName, "userName");
        this.dao = dao;
        this.userName = userName;
        this.includeHidden = includeHidden;
    }

    @Override
    public List<SongAuthorEntry> getSongs() {
        // Each call runs a fresh DAO query; nothing is cached here.
        return this.dao.getSongsForUser(this.userName, this.includeHidden);
    }
}
