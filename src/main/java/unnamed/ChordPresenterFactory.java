/*
 * Creates and caches presenters for the chord screens and registers each as a delegate on the
 * parent presenter whenever it is handed out. One chords-list presenter and one chord-family
 * presenter are kept in fields. Per-chord presenters are kept in a list matched by chord equality.
 * Each get method re-adds the delegate even on a cache hit. Each release method removes it,
 * destroying and forgetting the presenter only when destroy is true. releaseAll ends the
 * interactor built in the constructor and destroys every cached presenter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChordPresenterFactory implements Presenter {
    /**
     * Null until first requested, and null again after a destroying release.
     */
    private ItemListPresenter chordsPresenter;
    /**
     * Built for the family name of the first request since it was last cleared.
     */
    private SongListPresenter4 chordFamilyPresenter;
    private final GsContext gsContext;
    private final AppSettings appPreferences;
    private final Analytics2 analytics;
    private final SongListViewModel dbInteractor;
    private final BasePresenter parentPresenter;
    private final MainNavigationRouter mainRouter;
    private final ChordsInteractor chordsInteractor;
    /**
     * Holds at most one presenter per equal chord, in creation order.
     */
    private List<InstrumentChooserPresenter> chordPresenters;

    public ChordPresenterFactory(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics,
                                 SongListViewModel dbInteractor, BasePresenter parentPresenter,
                                 MainNavigationRouter mainRouter) {
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        Intrinsics.checkParameterIsNotNull(parentPresenter, "parentPresenter");
        Intrinsics.checkParameterIsNotNull(mainRouter, "mainRouter");
        this.gsContext = gsContext;
        this.appPreferences = appPreferences;
        this.analytics = analytics;
        this.dbInteractor = dbInteractor;
        this.parentPresenter = parentPresenter;
        this.mainRouter = mainRouter;
        this.chordsInteractor = new ChordsInteractor(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor);
        this.chordPresenters = new ArrayList<>();
    }

    /**
     * A cached presenter is re-added to the parent and returned; otherwise a new one is built,
     * registered and cached.
     */
    public final ItemListPresenter getChordsPresenter() {
        ItemListPresenter existing = this.chordsPresenter;
        if (existing != null) {
            parentPresenter.addDelegate(existing);
            return existing;
        }
        ItemListPresenter presenter = new ItemListPresenter(gsContext, appPreferences, analytics, dbInteractor, chordsInteractor, mainRouter);
        parentPresenter.addDelegate(presenter);
        this.chordsPresenter = presenter;
        return presenter;
    }

    public final InstrumentChooserPresenter getChordPresenter(Chord chord) {
        Intrinsics.checkParameterIsNotNull(chord, "chord");
        // Reuse the presenter already created for this chord, if any
        InstrumentChooserPresenter found = null;
        // Linear search comparing each presenter's interactor chord with equals; the first match
        // wins.
        for (InstrumentChooserPresenter presenter : chordPresenters) {
            if (Intrinsics.areEqual(presenter.getInteractor().getChord(), chord)) {
                found = presenter;
                break;
            }
        }
        if (found != null) {
            parentPresenter.addDelegate(found);
            return found;
        }
        // Each new chord presenter gets its own ChordInteractor bound to this chord.
        ChordInteractor interactor = new ChordInteractor(gsContext, appPreferences, analytics, dbInteractor, chord);
        InstrumentChooserPresenter presenter = new InstrumentChooserPresenter(gsContext, appPreferences, analytics, dbInteractor, interactor);
        parentPresenter.addDelegate(presenter);
        chordPresenters.add(presenter);
        return presenter;
    }

    /**
     * While a family presenter is cached the name is not consulted, so a different family name
     * takes effect only after releaseChordFamilyPresenter with destroy true.
     */
    public final SongListPresenter4 getChordFamilyPresenter(String accordFamilyName) {
        Intrinsics.checkParameterIsNotNull(accordFamilyName, "accordFamilyName");
        SongListPresenter4 existing = this.chordFamilyPresenter;
        if (existing != null) {
            parentPresenter.addDelegate(existing);
            return existing;
        }
        SongListPresenter4 presenter = new SongListPresenter4(gsContext, appPreferences, analytics, dbInteractor,
                new AccordFamilyPresenter(gsContext, appPreferences, analytics, dbInteractor, accordFamilyName), mainRouter);
        parentPresenter.addDelegate(presenter);
        this.chordFamilyPresenter = presenter;
        return presenter;
    }

    /**
     * Without destroy the presenter stays cached and comes back on the next get. With destroy the
     * cached field is destroyed and cleared, whichever presenter was passed.
     */
    public final void releaseChordsPresenter(ItemListPresenter presenter, boolean destroy) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        parentPresenter.removeDelegate(presenter);
        if (destroy) {
            BasePresenter current = this.chordsPresenter;
            if (current != null) {
                current.onDestroy();
            }
            this.chordsPresenter = null;
        }
    }

    public final void releaseChordPresenter(InstrumentChooserPresenter presenter, boolean destroy) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        parentPresenter.removeDelegate(presenter);
        if (destroy) {
            // Removing it first means a later request for the same chord builds a fresh presenter.
            chordPresenters.remove(presenter);
            presenter.onDestroy();
        }
    }

    public final void releaseChordFamilyPresenter(SongListPresenter4 presenter, boolean destroy) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        parentPresenter.removeDelegate(presenter);
        if (destroy) {
            BasePresenter current = this.chordFamilyPresenter;
            if (current != null) {
                current.onDestroy();
            }
            this.chordFamilyPresenter = null;
        }
    }

    public void releaseAll() {
        // The chords interactor is released before the list presenter built with it is destroyed.
        chordsInteractor.release();
        BasePresenter chords = this.chordsPresenter;
        if (chords != null) {
            chords.onDestroy();
        }
        BasePresenter family = this.chordFamilyPresenter;
        if (family != null) {
            family.onDestroy();
        }
        for (InstrumentChooserPresenter presenter : chordPresenters) {
            presenter.onDestroy();
        }
        // Clearing drops the destroyed chord presenters so none of them is handed out again.
        chordPresenters.clear();
    }
}
