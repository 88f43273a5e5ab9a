/*
 * Downloads one language's data in stages, each gated on the status 65535 as filtered by
 * resultOrCancelled. First it loads removed language ids, the song count and the stored song
 * guids. Next it fetches the language's authors from the server, then pulls song bunches until the
 * server reports 7. Last it saves the language list and appends "-1" to the stored preference
 * languages. The final status code becomes the returned ScreenData, tagged with the language id.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class LanguageDownloadTask extends SongSyncTask {
    private final int langId;

    public LanguageDownloadTask(TaskController manager, GsContext context, Creator creator, AppSettings appPreferences, SongDao dao, Analytics2 analytics, int langId) {
        super(manager, context, creator, appPreferences, dao, analytics, false);
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(creator, "creator");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.langId = langId;
    }

    /**
     * Requests the authors list for langId. On HttpSuccess it returns processAuthors of the body.
     * On HttpError it returns the HTTP code, for example 404. Any other result kind gives 999,
     * which only 65535 could let past the next stage.
     */
    private final int updateProgress(int langId) {
        StringBuilder url = new StringBuilder().append("https://app.example:8443/servlets2/").append("sync_authors?l=").append(langId);
        String string = url.toString();
        Intrinsics.checkNotNullExpressionValue(string, "url.toString()");
        HttpClient.HttpResult r = getServerResponse(string);
        if (r instanceof HttpClient.HttpResult.HttpSuccess) {
            return processAuthors(((HttpClient.HttpResult.HttpSuccess) r).getBody());
        }
        boolean isError = r instanceof HttpClient.HttpResult.HttpError;
        if (!isError) {
            return 999;
        }
        return ((HttpClient.HttpResult.HttpError) r).getCode();
    }

    @Override
    public ScreenData run() {
        int status;
        // Shows the loading message at progress 0 before any work starts.
        Task2.updateProgress(this, getStrings().getLoadingInProgress(), 0, false, 6, null);
        try {
            loadRemovedLangIds();
            status = getSyncSongsSize(this.langId);
            setSongGuids(getDao().loadSongGuids());
            getSyncSizes()[4] = 0;
            getSyncSizes()[3] = 0;
        } catch (Exception e) {
            getAnalytics().logError("DLT::runTask 00", e.toString());
            // Any failure in loading maps to status 132 and skips the later steps, since resultOrCancelled
            // will not return 65535.
            status = 132;
        }
        int syncComplete2 = resultOrCancelled(status);
        // 65535 from resultOrCancelled means continue; each later stage runs only if every earlier one
        // returned it.
        if (syncComplete2 == 65535) {
            // Removes this language from the removed-id list before the final stage passes that
            // list to saveLanguages.
            getRemovedLangIds().remove(this.langId);
            syncComplete2 = resultOrCancelled(updateProgress(this.langId));
        }
        if (syncComplete2 == 65535) {
            try {
                // Bunch after bunch until the server has no more (7), as the sync does.
                do {
                    syncComplete2 = syncBunch(this.langId);
                } while (syncComplete2 == 65535);
                // For example, bunches returning 65535, 65535, then 7 leave the loop with 7, which
                // is mapped back to 65535 so the save stage runs. Any other code, such as an
                // error, is kept as the status.
                if (syncComplete2 == 7) {
                    syncComplete2 = 65535;
                }
            } catch (Exception e2) {
                getAnalytics().logError("DLT::runTask 0", e2.toString());
                syncComplete2 = 115;
            }
        }
        // Checked again here so a cancellation during the bunch loop stops the save stage.
        int syncComplete = resultOrCancelled(syncComplete2);
        if (syncComplete == 65535) {
            try {
                getDao().saveLanguages(getRemovedLangIds(), getDao().getLanguages(false));
                List preferenceLanguages = CollectionsKt.toMutableList((Collection) getAppPreferences().getLanguages());
                // The added "-1" entry is stored together with the existing preference languages.
                preferenceLanguages.add("-1");
                getAppPreferences().setLanguagesList(preferenceLanguages);
            } catch (Exception e3) {
                getAnalytics().logError("DLT::runTask 1", e3.toString());
                syncComplete = 118;
            }
        }
        ScreenData result = createResult(syncComplete);
        // The language id travels with the result whatever the status was.
        result.put(ExtraKey.LangId, this.langId);
        return result;
    }
}
