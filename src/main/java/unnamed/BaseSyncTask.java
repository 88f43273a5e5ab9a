/*
 * A shared base for sync tasks built on HttpClient. loadSong and loadNews each build a URL, fetch
 * it with getServerResponse and parse the body with a JSON parser made for that call. The list
 * from getSongs and the set from loadRemovedLangIds are state kept for subclasses. loadSong fails
 * by throwing a DbException, while loadNews fails quietly with null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public abstract class BaseSyncTask extends HttpClient {
    protected Set<Integer> removedLangIds;
    /**
     * A List of Author under the name songs. It starts empty, and this class never adds to it.
     */
    private List<Author>  songs   = new ArrayList<Author>();

    public BaseSyncTask(TaskController observer, GsContext context, Creator creator, AppSettings appPreferences, SongDao dao, Analytics2 analytics, boolean letDownloadExternalFont) {
        super(observer, context, creator, appPreferences, dao, analytics, letDownloadExternalFont);
    }

    /**
     * Fetches one song by guid, or by numeric id when guid is empty; every failure is rethrown
     * unchecked as a DbException or the original throwable.
     */
    protected final GsSong loadSong(String guid, int id) {
        try {
            // Examples: guid "ab12" gives the query ?g=ab12, and an empty guid with id 42 gives
            // ?i=42.
            StringBuilder stringBuilder = new StringBuilder("https://api.example:8443/servlets2/get_song");
            stringBuilder.append("?");

            // A non-empty guid wins over id. If guid is empty and id is 0 or less, the URL ends in
            // a bare "?" with no parameter.
            if (guid.length() > 0) {
                stringBuilder.append("g");
                stringBuilder.append("=");
                stringBuilder.append(guid);

            } else if (id > 0) {
                stringBuilder.append("i");
                stringBuilder.append("=");
                stringBuilder.append(id);
            }

            String str = stringBuilder.toString();

            // The DbExceptions thrown below are inside the try, so they also pass through the
            // catch and sneakyThrow before they leave.
            HttpResult httpResult = getServerResponse(str);

            if (httpResult instanceof HttpResult.HttpSuccess) {
                JsonSongLoader jsonSongLoader = new JsonSongLoader(getBase64Coder(), getAnalytics());
                // parseJson returns the parser's code, and any code other than 65535 leaves as a
                // DbException; for example, code 12 becomes 1012.
                int result = jsonSongLoader.parseJson(((HttpResult.HttpSuccess) httpResult).getBody());

                // 65535 is the parser's success code; any other code is reported offset by 1000
                if (result != 65535)
                    throw new DbException(
                            1000 + result, null, null, 6, null);
                else
                    return jsonSongLoader.getSong();

            } else if (httpResult instanceof HttpResult.HttpError) {
                // HTTP error codes share the 1000 offset with parser codes, so a 404 and a parser
                // code of 404 both surface as 1404.
                throw new DbException(
                        1000 + ((HttpResult.HttpError)httpResult).getCode(), null, null, 6, null);

            } else {
                // 999 covers any result that is neither success nor error, kept below the offset
                // range.
                throw new DbException(
                        999, null, null, 6, null);
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions from the request or parser escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null on HTTP error, on any other non-success result, or when the parser yields no
     * item. Errors are only logged, never thrown.
     */
    protected final NewsItem loadNews() {
        NewsItem newsItem = null;

        // The news is requested in the language of the app's strings, sent as the l parameter.
        String langCode = getStrings().getLangId();
        StringBuilder stringBuilder = new StringBuilder("https://api.example:8443/servlets2/get_news");
        stringBuilder.append("?");
        stringBuilder.append("l");
        stringBuilder.append("=");
        stringBuilder.append(langCode);

        String url = stringBuilder.toString();

        HttpResult httpResult = getServerResponse(url);

        if (httpResult instanceof HttpResult.HttpSuccess) {
            NewsJsonParser newsJsonParser = new NewsJsonParser(getBase64Coder(), getAnalytics());
            newsJsonParser.parse(((HttpResult.HttpSuccess) httpResult).getBody());

            // The feature and the item are read back from the parser after parse has run.
            GsFeature feature = newsJsonParser.getFeature();

            // A feature found in the news response is stored as a side effect, before the news
            // item is read.
            if (feature != null)
                getAppPreferences().updateFeatureState(feature);

            newsItem = newsJsonParser.getNewsItem();

        } else if (httpResult instanceof HttpResult.HttpError) {
            // A result that is neither a success nor an HttpError is not logged.
            getAnalytics().logError("doGetNews", "error=" + ((HttpResult.HttpError)httpResult).getCode());
        }

        return newsItem;
    }

    /**
     * Returns the list itself, not a copy.
     */
    protected final List<Author> getSongs() {
        return songs;
    }

    protected final Set<Integer> getRemovedLangIds() {
        // Null until loadRemovedLangIds has run.
        return removedLangIds;
    }

    protected final void loadRemovedLangIds() {
        // Replaces any earlier set with a fresh mutable copy of the DAO's disabled ids, so
        // subclasses may change it.
        removedLangIds = CollectionsKt.toMutableSet(getDao().getDisabledLangIds());
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T never runs and any Throwable, checked or not, is
        // thrown as it is. The declared RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
