/*
 * Adds no behaviour of its own to BasePresenter; all the work comes from the delegates added to
 * it.
 */
package unnamed;

/**
 * A list screen's presenter: the children MainScreenController.createListPresenter adds for the
 * listing type (authors, own lists, search) get every call in turn.
 */
public class ScreenPresenter extends BasePresenter {
    public ScreenPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics, dbInteractor);
    }
}
