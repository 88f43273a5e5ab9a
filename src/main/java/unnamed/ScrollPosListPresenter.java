/*
 * Supplies an author list screen with its title, its authors for the given list type, and a scroll
 * position saved per list type. The preference key is picked from the list type on first use and
 * then reused. Saving writes the position's text form. Loading returns the stored position only if
 * it was made for the current song languages; otherwise it writes and returns a fresh one.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

public class ScrollPosListPresenter extends BaseScreenPresenter implements AuthorsInteractor {
    private final SongListViewModel dbInteractor;
    private final String screenTitle;
    private final SongListViewModel.ListType listType;
    /**
     * Lazy holder of the preference key, filled by ScrollPosInitializer on first access.
     */
    private final Lazy scrollPosDelegate;

    public ScrollPosListPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics,
                                  SongListViewModel dbInteractor, String title, SongListViewModel.ListType type) {
        super(gsContext, appPreferences, analytics);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.dbInteractor = dbInteractor;
        this.screenTitle = title;
        this.listType = type;
        final class ScrollPosInitializer extends Lambda<PrefKey> implements Function0<PrefKey> {
            ScrollPosInitializer() {
                super(0);
            }

            @Override
            public PrefKey invoke() {
                PrefKey key;
                // Each list type has its own key, so Main, My, Fav and Hidden lists remember
                // separate positions; a type without a case throws NoWhenBranchMatchedException.
                switch (listType) {
                    case Main:
                        key = PrefKey.EAuthorScrollPos;
                        break;
                    case My:
                        key = PrefKey.EMyAuthorScrollPos;
                        break;
                    case Fav:
                        key = PrefKey.EFavAuthorScrollPos;
                        break;
                    case Hidden:
                        key = PrefKey.EHiddenAuthorScrollPos;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return key;
            }
        }
        this.scrollPosDelegate = LazyKt.lazy(new ScrollPosInitializer());
    }

    private PrefKey getScrollPosKey() {
        Lazy scrollPosDelegate = this.scrollPosDelegate;
        KProperty property = PROPERTIES[0];
        return (PrefKey) scrollPosDelegate.getValue();
    }

    @Override
    public void saveScrollPos(LetterPosition pos) {
        Intrinsics.checkParameterIsNotNull(pos, "pos");
        PrefKey key = getScrollPosKey();
        // The string written here is what loadScrollPos later hands to
        // LetterPosition.Companion.parse.
        getPreferences().writeString(key, pos.toString());
    }

    @Override
    public LetterPosition loadScrollPos() {
        PrefKey key = getScrollPosKey();
        // With nothing stored, the empty default string is parsed.
        String scrollPos = getPreferences().getStringPref(key, "");
        LetterPosition letterPosition = LetterPosition.Companion.parse(scrollPos);
        String defaultValue = getPreferences().resolveSongsLanguages(true);
        // The double negation cancels out: the stored position is kept only when its languages are
        // non-null and equal the currently resolved languages. For example, a position saved for
        // one language set is discarded once the resolved set differs.
        if (letterPosition.getLanguages() != null && !!Intrinsics.areEqual((Object) letterPosition.getLanguages(), (Object) defaultValue)) {
            return letterPosition;
        }
        // The replacement has both numbers at zero and is persisted, so the next load accepts it.
        LetterPosition newPosition = new LetterPosition(0, 0, defaultValue);
        getPreferences().writeString(key, newPosition.toString());
        return newPosition;
    }

    @Override
    public String getTitle() {
        return screenTitle;
    }

    @Override
    public Task<Pair<List<Author>, String>> loadItems() {
        return dbInteractor.loadAuthors(listType);
    }

    /**
     * Static accessor for the list type.
     */
    public static final SongListViewModel.ListType getListType(ScrollPosListPresenter $receiver) {
        return $receiver.listType;
    }

    /**
     * Reflection handle for the lazy key property, read in getScrollPosKey.
     */
    static final KProperty[] PROPERTIES = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScrollPosListPresenter.class), "scrollPosPref",
            "getScrollPosPref()Lru/garrimex/guitarsongs/core/entities/enums/TPreference;"))};
}
