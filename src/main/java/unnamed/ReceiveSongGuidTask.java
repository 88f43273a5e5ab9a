/*
 * Runs on the sync task base. run loads the song by its numeric id, passes the song's guid to the
 * observer's onAuthor and returns a result marked 65535, the success code.
 */
package unnamed;

/**
 * Asks the server for the song with the given numeric id and hands its guid to the controller
 * (ReceiveSongGuidFromServer); a failed request ends the task with the error code of the request.
 */
public final class ReceiveSongGuidTask extends BaseSyncTask {
    private final int songId;

    public ReceiveSongGuidTask(TaskController observer, GsContext context, Creator creator, AppSettings appPreferences, SongDao dao, Analytics2 analytics, int songId) {
        super(observer, context, creator, appPreferences, dao, analytics, false);
        this.songId = songId;
    }

    @Override
    public ScreenData run() {
        GsSong song = loadSong("", songId);
        getObserver().onAuthor(song.getGuid());
        // Reached only after loadSong returns, so the success code is set only once the guid has
        // gone out.
        return createResult(65535);
    }
}
