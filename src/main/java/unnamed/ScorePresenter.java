/*
 * Presenter for a score screen that loads a song when a ScoreView attaches, handles zoom actions
 * and saves a changed speed. attachView starts one subscription to loadSongInteractor. The success
 * consumer stores the loaded entry as document and the error consumer logs to analytics, and both
 * clear the loading indicator. detachView disposes the subscription and drops the view, so the
 * next attach starts a fresh load. victorMode, read lazily from the settings, blocks saving when
 * quick song editing is not allowed.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ScorePresenter extends BasePresenter2 {


    private SongAuthorEntry document;

    private final LoadSongInteractor loadSongInteractor;
    private final ResultConverter songSaver;

    private Subscription subscription;

    public ScorePresenter(
            GsContext gsContext,
            final AppSettings appPreferences,
            Analytics2 analytics,
            SongListViewModel dbInteractor,
            LoadSongInteractor loadSongInteractor,
            ResultConverter songSaver
    ) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.loadSongInteractor = loadSongInteractor;

        this.songSaver = songSaver;

        // Evaluated on the first isVictorMode call and then cached, so later settings changes are
        // not seen by this presenter.
        victorMode = LazyKt.lazy(new Producer<Boolean>() {
            @Override
            public Boolean invoke() {
                return !appPreferences.isQuickEditSongAllowed();
            }
        });
    }

    private ScoreView view;


    private final Lazy victorMode;

    private boolean isVictorMode() {
        return (Boolean) victorMode.getValue();
    }

    @Override
    public void attachView(DialogAlerter view) {
        super.attachView(view);
        // The subscription check stops a second attach from starting another load while one is
        // active; a view that is not a ScoreView gets only the base behavior.
        if (subscription == null && view instanceof ScoreView) {
            this.view = (ScoreView) view;
            this.view.setLoading(true);

            subscription = loadSongInteractor
                    .execute()
                    .subscribe(
                            new PairSongConsumer(),
                            new ErrorConsumer()
                    );
        }
    }

    @Override
    public boolean handleAction(ItemType action) {
        switch (action) {
            case ZoomIn:
                if (view != null) {
                    // Steps of 3 up to 80: from 78 the step gives 81, which is refused, so zoom
                    // stays 78 but the action still counts as handled.
                    int zoom = view.getZoom() + 3;
                    if (zoom <= 80) {
                        setZoom(zoom);
                    }
                    return true;
                }
                return false;
            case ZoomOut:
                if (view != null) {
                    // Lower bound 10: from 12 the step gives 9, which is refused, leaving zoom at
                    // 12.
                    int zoom = view.getZoom() - 3;
                    if (zoom >= 10) {
                        setZoom(zoom);
                    }
                    return true;
                }
                return false;
            default:
                return super.handleAction(action);
        }
    }

    private void setZoom(int zoom) {
        if (view != null) {
            view.applyZoom(zoom);
        }
    }

    /**
     * Returns quietly when no document or song is loaded; any exception while setting the speed or
     * saving is swallowed.
     */
    public void saveWithSpeed(int speed) {
        if (document == null) {
            return;
        }
        GsSong songField = document.getSongField();
        if (songField == null) {
            return;
        }
        try {
            Sed sed = songField.getSed();
            sed.setSpeed(speed);
            // The speed is set on sed even in victor mode; only the save is skipped there.
            if (songSaver != null && !isVictorMode()) {
                Observable.DefaultImpls.save(songSaver.convert(sed), null, 1, null);
            }
        } catch (Exception ignore) {
        }

    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) {
            subscription.dispose();
        }
        // Set to null so that attachView's null check allows a new load on the next attach.
        subscription = null;

        if (view != null) {
            this.view.setLoading(false);
        }
        view = null;
    }

    static final KProperty[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl isVictorModeProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScorePresenter.class), "isVictorMode", "isVictorMode()Z");
        Reflection.property1(isVictorModeProperty);
        properties[0] = isVictorModeProperty;
        $$delegatedProperties = properties;
    }

    public static final Analytics2 access$getAnalytics(ScorePresenter $this) {
        return $this.getAnalyticsInstance();
    }

    public static final void access$setDocument(ScorePresenter $this, SongAuthorEntry document) {
        $this.document = document;
    }

    private final class ErrorConsumer extends Lambda implements Converter2 {
        @Override
        public Object apply(Object o) {
            accept((Exception) o);
            return Unit.INSTANCE;
        }

        public final void accept(Exception e) {
            Intrinsics.checkNotNullParameter(e, "e");
            ScorePresenter.access$getAnalytics(ScorePresenter.this).logError("ZAct", e);
            if (view != null) {
                view.setLoading(false);
            }
        }

        ErrorConsumer() {
            super(1);
        }
    }

    private final class PairSongConsumer extends Lambda implements Converter2 {
        @Override
        public Object apply(Object o) {
            accept((Pair) o);
            return Unit.INSTANCE;
        }

        public final void accept(Pair<SongAuthorEntry, Integer> pair) {
            Intrinsics.checkNotNullParameter(pair, "pair");
            // Only the pair's first element is kept, copied into a new SongAuthorEntry; the
            // Integer is not used.
            ScorePresenter.access$setDocument(ScorePresenter.this, new SongAuthorEntry(pair.getFirst()));
            if (view != null) {
                view.setLoading(false);
            }
        }

        PairSongConsumer() {
            super(1);
        }
    }
}
