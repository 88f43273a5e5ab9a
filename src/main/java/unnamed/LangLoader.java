/*
 * Removes one language through the DAO while reporting progress, then drops that language from the
 * saved language list. It returns a ScreenData carrying a result code and the language id. Removal
 * happens before the preferences are rewritten, so a failure in the DAO leaves the stored list
 * unchanged.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LangLoader extends Task2 {
    private final int langId;

    public LangLoader(TaskController observer, GsContext context, AppSettings appPreferences, SongDao dao, Analytics2 analytics, int langId) {
        super(observer, context, appPreferences, dao, analytics, false);
        Intrinsics.checkNotNullParameter(observer, "observer");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.langId = langId;
    }

    @Override
    public ScreenData run() {
        int responseCode;
        // The string fetched here is the first argument of every progress update in this run.
        String langCode = getStrings().getRemovingInProgress();
        // Progress update with the default progress value and flag
        Task2.updateProgress(this, langCode, 0, false, 6, null);
        try {
            // Removal progress for langId is forwarded as an int, on the same scale as the
            // final update of 100.
            getDao().removeLanguage(langId, new Function1() {
                @Override
                public Object invoke(Object value) {
                    // Each progress value arrives boxed as a Number and is narrowed to int.
                    onProgress(((Number) value).intValue());
                    return Unit.INSTANCE;
                }

                public final void onProgress(int it) {
                    updateProgress(langCode, it, false);
                }
            });
            Iterable $this$filterNot$iv = getAppPreferences().getLanguages();
            Collection destination$iv = new ArrayList();
            for (Object element$iv : $this$filterNot$iv) {
                Object it = element$iv;
                // Entries are compared as strings: with langId 7, an entry "7" is dropped while
                // "17" stays. A non-String entry throws ClassCastException, which ends in the
                // failure code.
                if (!Intrinsics.areEqual((String) it, String.valueOf(this.langId))) {
                    destination$iv.add(it);
                }
            }
            List langs = CollectionsKt.toMutableList((Collection) destination$iv);
            // "-1" is appended after filtering on every successful run.
            langs.add("-1");
            getAppPreferences().setLanguagesList(langs);
            updateProgress(langCode, 100, false);
            responseCode = 65535;
        } catch (Exception e) {
            // Any exception from removal or saving yields this code; the result is still built and
            // tagged below.
            responseCode = 140;
        }
        ScreenData errorData = createResult(responseCode);
        // The language id is attached on success and failure alike.
        errorData.putInt(ExtraKey.LangId, langId);
        return errorData;
    }
}
