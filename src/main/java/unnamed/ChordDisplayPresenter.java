/*
 * Presenter that toggles whether chords are hidden. It keeps the attached view only when that view
 * is a SongView. On the ToggleShowHideChords action it flips the stored hide-chords preference and
 * asks the view to lay itself out again. Every other action goes to the base presenter.
 */
package unnamed;

public final class ChordDisplayPresenter extends BasePresenter {
    private SongView view;
    @Override
    public void attachView(DialogAlerter view) {
        Intrinsics.b(view, "view");
        super.attachView(view);
        if ((view instanceof SongView) != false) {
            this.view = (SongView) view;
        }
    }

    @Override
    public boolean handleAction(MenuAction action) {
        Intrinsics.b(action, "action");
        if (action != MenuAction.ToggleShowHideChords) {
            return super.handleAction(action);
        }
        // XOR with true negates the stored flag, so each toggle action flips it, for example from
        // false to true.
        getAppPreferences().setShouldHideAccords(getAppPreferences().getShouldHideAccords() ^ true);
        SongView it = this.view;
        // The view is null before attach, after detach, or when the attached view was not a
        // SongView; the preference still flips in those cases.
        if (it != null) {
            it.requestLayout();
        }
        return true;
    }

    @Override
    public void detachView() {
        super.detachView();
        this.view = (SongView) null;
    }

    public ChordDisplayPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.b(gsContext, "gsContext");
        Intrinsics.b(appPreferences, "appPreferences");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(dbInteractor, "dbInteractor");
    }
}
