/*
 * The screen's text comes from three sources: the localizer, the preferences and database counts.
 * The title is fetched once in the constructor and cached, while the subtitle and sync date are
 * read again on each call. The count text is produced asynchronously: getCountsObservable runs
 * CountQueryFunction on the executor the SongListViewModel picks, using the instrument read from
 * preferences at call time, then a local mapper formats the pair.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the info screen's title, subtitle, the database's last sync date and the two count lines.
 */
public final class InfoInteractor extends BaseScreenPresenter {
    private final SongListViewModel dbInteractor;
    private final String title;

    public InfoInteractor(GsContext gsContext, AppSettings appPreferences, Analytics analytics, SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        this.dbInteractor = dbInteractor;
        this.title = this.getLocalizer2().getRootMenuInfo();
    }

    public final String getBroadcaster2() {
        // The database's last sync date (Unix seconds); 0 means it was never synced.
        int index = this.getPreferences().getLastSyncDate();
        String result;
        // 0 maps to the localized "unknown". Any other date is turned into text through
        // TextBuffer.
        if (index == 0) {
            result = this.getLocalizer2().getUnknown();
        } else {
            result = (new TextBuffer(index)).getText();
        }

        return result;
    }

    public final String getSubtitle() {
        return this.getContext2().getVersionName2();
    }

    public final Observable2<String> getCountsObservable() {
        // The executor and the whole query pipeline are built anew on each call; nothing is cached
        // between calls.
        AsyncExecutor executor = this.dbInteractor.pickWorkerThread();
        class CountsMapper extends Lambda implements Converter2 {
            CountsMapper() {
                super(1);
            }

            @Override
            public Object apply(Object arg) {
                return apply((Pair) arg);
            }

            /**
             * The pair is (total, for instrument), as built by CountQueryFunction. For Pair(120,
             * 45) the result is dbServerSongsCount(120), a newline, then dbAccordsCount(45).
             */
            public final String apply(Pair<Integer, Integer> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return InfoInteractor.this.getLocalizer2().dbServerSongsCount(((Number)it.getFirst()).intValue()) + "\n" + InfoInteractor.this.getLocalizer2().dbAccordsCount(((Number)it.getSecond()).intValue());
            }
        }
        return ObservableMapper.map(Tasks.INSTANCE.executeObservable(executor, this.getPreferences().getInstrument(), CountQueryFunction.INSTANCE), new CountsMapper());
    }

    public final String getTitle() {
        return this.title;
    }
}
