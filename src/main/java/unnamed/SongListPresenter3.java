/*
 * Abstract presenter for a titled song list that gets the list's task for its load type at
 * construction and remembers a letter scroll position per type in preferences. The task is kept
 * for loadItemsWithError and subscribed to with callbacks that ignore the outcome; release
 * disposes that subscription. The preference key is chosen lazily from the load type, and only
 * Main, My and Fav have one. For other types, no position is stored and getPosition returns null.
 * A stored position is reused only when its languages match the current song languages.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import java.util.List;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public abstract class SongListPresenter3 extends BaseScreenPresenter implements LocationView {
    /**
     * Resolved by ScrollPosSupplier on first use; it may hold null.
     */
    private final Lazy scrollPosLazy;
    private final String title;
    private final SongListViewModel.LoadType listType;
    private final Task<Pair<List<SongAuthorEntry>, String>> songListSource;
    private final Subscription subscription;

    static final /* synthetic */ KProperty[] PROPERTIES;

    private final PrefKey getScrollPosPref() {
        Lazy lazy = this.scrollPosLazy;
        KProperty property = PROPERTIES[0];
        return (PrefKey) lazy.getValue();
    }

    public SongListPresenter3(GsContext gsContext,
                              AppSettings appPreferences,
                              Analytics2 analytics,
                              SongListViewModel dbInteractor,
                              String title,
                              SongListViewModel.LoadType type) {
        super(gsContext, appPreferences, analytics);
        Intrinsics.b(gsContext, "gsContext");
        Intrinsics.b(appPreferences, "appPreferences");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(dbInteractor, "dbInteractor");
        Intrinsics.b(title, "title");
        Intrinsics.b(type, "type");
        this.title = title;
        this.listType = type;
        // The task is obtained once here, and every caller of loadItemsWithError receives this
        // same task.
        this.songListSource = dbInteractor.loadSongsByType(this.listType);
        // The subscription is kept so that release can dispose it.
        this.subscription = this.songListSource.onSuccessOrFailure(
                SongListLoadedCallback.INSTANCE, SongListErrorCallback.INSTANCE
        );

        final class ScrollPosSupplier extends Lambda<PrefKey> implements Producer<PrefKey> {
            ScrollPosSupplier() {
                super(0);
            }

            @Override
            public final PrefKey invoke() {
                switch (SongListPresenter3.this.listType) {
                    case Main:
                        return PrefKey.EMainSongListScrollPos;
                    case My:
                        return PrefKey.EMainMySongListScrollPos;
                    case Fav:
                        return PrefKey.EMainFavSongListScrollPos;
                    default:
                        return null;
                }
            }
        }

        // lazy defers the switch until the key is first needed, and then reuses the result, null
        // included.
        this.scrollPosLazy = LazyKt.lazy(new ScrollPosSupplier());
    }

    @Override
    public void release() {
        super.release();
        // The list subscription ends when the source is released.
        this.subscription.dispose();
    }

    public void setPosition(LetterPosition pos) {
        Intrinsics.b(pos, "pos");
        PrefKey prefKey = this.getScrollPosPref();
        if (prefKey != null) {
            // getPosition parses this text form back.
            getPreferences().writeString(prefKey, pos.toString());
        }

    }

    public LetterPosition getPosition() {
        PrefKey prefKey = this.getScrollPosPref();
        if (prefKey != null) {
            // A missing entry reads as an empty string before it is parsed.
            String stored = getPreferences().getStringPref(prefKey, "");
            LetterPosition position = LetterPosition.Companion.parse(stored);
            String languages = this.getPreferences().resolveSongsLanguages(true);
            // For example, a stored position for languages A while the current languages are B is
            // replaced by position 0, 0 for B. That position is written back, so the next read
            // matches.
            if (position.getLanguages() != null && Intrinsics.areEqual((Object) position.getLanguages(), (Object) languages)) {
                return position;
            } else {
                position = new LetterPosition(0, 0, languages);
                getPreferences().writeString(prefKey, position.toString());
                return position;
            }
        } else {
            return null;
        }
    }

    public Task<Pair<List<SongAuthorEntry>, String>> loadItemsWithError() {
        return this.songListSource;
    }

    public String getTitle() {
        return this.title;
    }

    static {
        KProperty[] properties = new KProperty[1];
        // Describes the scrollPosPref getter for Kotlin reflection.
        PropertyReference1Impl scrollPosProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SongListPresenter3.class), "scrollPosPref", "getScrollPosPref()Lru/garrimex/guitarsongs/core/entities/enums/TPreference;");
        Reflection.property1(scrollPosProperty);
        properties[0] = scrollPosProperty;
        PROPERTIES = properties;
    }
}
