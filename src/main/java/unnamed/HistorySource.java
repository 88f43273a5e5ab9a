/*
 * Exposes the history entries from dbInteractor.loadHistory() as a task. Each result list is
 * wrapped in a Pair with an empty string, and loadItemsWithError hands that task out. At
 * construction the task is also subscribed to with callbacks that only check their argument, and
 * release() disposes that subscription. The letter position is stored and read through
 * LocationView's default implementations.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class HistorySource extends BaseScreenPresenter implements LocationView {
    private final Task<Pair<List<SongAuthorEntry>, String>> songs;
    private String title;
    private final Subscription subscription;

    public HistorySource(GsContext gsContext, AppSettings appPreferences, Analytics analytics, SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        this.songs = ObservableMapper.map(dbInteractor.loadHistory(), PairMapper.INSTANCE);
        // The subscription is kept in a field so release() can dispose it. ResultConsumer and
        // ErrorConsumer only check for null, so this subscription changes no state here.
        this.subscription = this.songs.onSuccessOrFailure(ResultConsumer.INSTANCE, ErrorConsumer.INSTANCE);
    }

    @Override
    public void release() {
        super.release();
        this.subscription.dispose();
    }

    @Override
    public void setPosition(LetterPosition pos) {
        Intrinsics.checkParameterIsNotNull(pos, "pos");
        LocationView.DefaultImpls.setPosition(this, pos);
    }

    @Override
    public LetterPosition getPosition() {
        return LocationView.DefaultImpls.getPosition(this);
    }

    @Override
    public Task<Pair<List<SongAuthorEntry>, String>> loadItemsWithError() {
        return this.songs;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    static final class PairMapper extends Lambda implements Converter2 {
        public static final PairMapper INSTANCE = new PairMapper();

        PairMapper() {
            super(1);
        }

        /**
         * The untyped entry point the mapper calls: it casts the argument to List and forwards it
         * to toPair.
         */
        public Object apply(Object arg) {
            return this.toPair((List) arg);
        }

        public final Pair<List<SongAuthorEntry>, String> toPair(List<SongAuthorEntry> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return new Pair<>(it, "");
        }
    }
}
