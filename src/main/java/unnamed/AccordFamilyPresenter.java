/*
 * Presents one accord family: it loads the family's accords for the instrument set in preferences
 * through the list view model and rewrites each stored name into the user's notation. A chord
 * transposer is built lazily from the settings on first use and shared by single-chord lookup and
 * list loading.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AccordFamilyPresenter
    extends BaseScreenPresenter
    implements AccordFamilyContract {

    private final SongListViewModel dbInteractor;
    private final String accordFamily;

    /**
     * Wraps a TransposerFactory, so the transposer is created on the first getTransposer call and
     * the same instance is reused afterwards.
     */
    private final Lazy transposerLazy;

    public AccordFamilyPresenter(GsContext gsContext, AppSettings appPreferences,
                          Analytics2 analytics, SongListViewModel dbInteractor,
                          String accordFamily) {
        super(gsContext, appPreferences, analytics);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        Intrinsics.checkParameterIsNotNull(accordFamily, "accordFamily");

        this.dbInteractor = dbInteractor;
        this.accordFamily = accordFamily;
        this.transposerLazy = LazyKt.lazy(new TransposerFactory(appPreferences));
    }

    private AccordTransposer getTransposer() {
        return (AccordTransposer) transposerLazy.getValue();
    }

    @Override
    public Chord findAccord(String accordName) {
        Intrinsics.checkParameterIsNotNull(accordName, "accordName");
        return getTransposer().chord(accordName);
    }

    @Override
    public String getAccordFamily() {
        return accordFamily;
    }

    @Override
    public Observable2<List<Accord>> loadAccords() {
        // The mapping runs on each emitted list and renames the accords in place instead of
        // building new ones.
        return ObservableMapper.map(dbInteractor.loadAlbums(accordFamily, getPreferences().getInstrument()),
                result -> {

                    Intrinsics.checkParameterIsNotNull(result, "result");

                    try {
                        final Notation tt = getTransposer().getUserNotation();
                        // Conversion is skipped when the user's notation is already German, so a
                        // German user sees the stored names unchanged.
                        if (tt != Notation.EGerman) {
                            // stored names are German; the key takes its default
                            final AccordTransposer tt2 = new AccordTransposer(Notation.EGerman, tt);
                            for (Accord accord : result) {
                                try {
                                    // A name that fails to parse or format only affects its own
                                    // accord; the loop goes on with the next one.
                                    final Chord item = tt2.chord(accord.getName());
                                    accord.setName(item.format(true, false));
                                } catch (Exception e) {
                                    // keep the stored name for this accord
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A failure outside the per-accord loop, such as when building either
                        // transposer, yields an empty list instead of an error.
                        result = CollectionsKt.emptyList();
                    }

                    return result;
                });
    }
}
