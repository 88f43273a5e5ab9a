/*
 * Background sync task that, for each given author, fetches that author's songs from the server
 * and stores the results through the DAO. run does the setup, then calls fetchAuthorSongs for each
 * author; that method downloads a body and hands it to parseAuthorSongs. The parser drives three
 * callbacks that save the author, each song and each song-author link. The code 65535 marks
 * success throughout: the callbacks return it, and the loop continues only while it comes back.
 * The final code and the author list go into the returned ScreenData.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class AuthorSongsTask extends BaseSyncTask {
    private final List<Author> authors;

    public AuthorSongsTask(TaskController manager,
                           GsContext context, Creator creator,
                           AppSettings appPreferences, SongDao dao,
                           Analytics2 analytics, List<Author> authors) {
        super(manager, context, creator, appPreferences, dao, analytics, false);
        Intrinsics.checkParameterIsNotNull(manager, "manager");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(creator, "creator");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(dao, "dao");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(authors, "authors");

        this.authors = authors;
    }

    final class AuthorCallback extends Lambda implements Converter2 {
        public int apply(Author parsedAuthor) {
            Intrinsics.checkParameterIsNotNull(parsedAuthor, "parsedAuthor");

            getDao().saveAuthor(parsedAuthor);
            // Returns the success code 65535; unlike the other two callbacks, this one does not
            // check for cancellation.
            return 65535;
        }

        @Override
        public Object apply(Object o) {
            return apply((Author) o);
        }

        AuthorCallback() {
            super(1);
        }
    }

    final class SongCallback extends Lambda implements Function2 {

        public int invoke(GsSong parsedSong, int position) {
            Intrinsics.checkParameterIsNotNull(parsedSong, "parsedSong");

            // Once the task is cancelled, each call returns 1 without saving, so songs after the
            // cancellation are not stored.
            if (isCancelled()) return 1;

            getDao().saveSong(getSongs(), parsedSong, true);
            return 65535;
        }

        @Override
        public Object invoke(Object o, Object o1) {
            return invoke((GsSong) o, ((Number) o1).intValue());
        }

        SongCallback() {
            super(2);
        }
    }

    final class CsaCallback extends Lambda implements Function2 {

        public int invoke(SongAuthorEntry parsedCsa, int position) {
            Intrinsics.checkParameterIsNotNull(parsedCsa, "parsedCsa");

            if (isCancelled()) return 1;

            getDao().saveSongAuthor(parsedCsa, true);
            return 65535;
        }

        @Override
        public Object invoke(Object o, Object o1) {
            return invoke((SongAuthorEntry) o, ((Number) o1).intValue());
        }

        CsaCallback() {
            super(2);
        }
    }

    private final int fetchAuthorSongs(Author author) {
        StringBuilder url = new StringBuilder();

        url.append("https://app.example:8443/servlets2/").append("get_authors_songs?g=").append(author.getGuid());

        Intrinsics.checkExpressionValueIsNotNull(url.toString(), "url.toString()");

        HttpClient.HttpResult result = getServerResponse(url.toString());

        int rc;

        if (result instanceof HttpClient.HttpResult.HttpSuccess) {
            // Only a successful response is parsed; an HTTP error passes its status code through,
            // and any other result type becomes 999.
            rc = parseAuthorSongs(author, ((HttpClient.HttpResult.HttpSuccess) result).getBody());
        } else {
            rc = ((result instanceof HttpClient.HttpResult.HttpError) ?
                   ((HttpClient.HttpResult.HttpError) result).getCode() : 999);
        }

        return rc;
    }

    private final int parseAuthorSongs(Author author, String body) {
        SongsJsonParser parser = new SongsJsonParser(getContext(), getLogger());
        int authorSongJsonType = parser.parse(body, new AuthorCallback(),
                                                new SongCallback(), new CsaCallback());

        // Parser code 8 removes the author from storage and 65535 updates it; every other code
        // leaves storage untouched but is still returned.
        switch (authorSongJsonType) {
            case 8:
                getDao().removeAuthor(author);
                break;
            case 65535:
                // copy of the author with isHidden reset to false
                Author author2 = Author.copy$default(author,null,null, false,
                                             0, false,false, 0, 95, null);
                getDao().updateAuthor(author2);
                break;
            default:
                break;
        }

        return authorSongJsonType;
    }

    @Override
    public ScreenData run() {
        int rc;

        Task2.updateProgress(this, getStrings().getInetReceiveMessage(), 0, false, 6, null);

        try {
            loadRemovedLangIds();
            rc = getSyncSongsSize(-1);
        } catch (Exception e) {
            getAnalytics().logError("RAT::runTask 00", e.toString());
            // Setup failures map to 128 and per-author exceptions to 129, so the reported code
            // shows which stage failed.
            rc = 128;
        }

        // With an empty author list this setup code is what gets reported; otherwise each fetch
        // overwrites it.
        rc = resultOrCancelled(rc);

        for (Author author : authors) {
            try {
                rc = fetchAuthorSongs(author);
            } catch (Exception e) {
                getAnalytics().logError("RAT::runTask 0", e.toString());
                rc = 129;
            }

            // Stops at the first author whose fetch does not return 65535, leaving the remaining
            // authors unfetched and that code as the result.
            if (rc != 65535) break;
        }

        ScreenData snackbarData = createResult(resultOrCancelled(rc));

        snackbarData.build().putList(authors);

        return snackbarData;
    }
}
