/*
 * A list presenter for the chords of one chord family. When attached to a DataSourceHost it
 * subscribes to the interactor's chord list and shows either the list or a no-data state. onResume
 * compares the stored instrument with the current setting and subscribes again if it changed.
 * Selecting a row looks the chord up by name and asks the router to open it under the family.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SongListPresenter4 extends BaseListPresenter<Accord> {

    private final AccordFamilyContract interactor;
    private final MainNavigationRouter router;
    private Instrument instrument;

    public SongListPresenter4(
        GsContext gsContext, AppSettings appPreferences,
        Analytics2 analytics, SongListViewModel dbInteractor,
        AccordFamilyContract interactor, MainNavigationRouter router
    ) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        Intrinsics.checkParameterIsNotNull(interactor, "interactor");
        Intrinsics.checkParameterIsNotNull(router, "router");
        this.interactor = interactor;
        this.router = router;
    }

    /**
     * Records the instrument in use so onResume can detect a change. Progress stays visible until
     * the first list arrives.
     */
    private final void observeSongs() {
        instrument = getAppPreferences().getInstrument();
        showProgress();
        // A function object of one argument (the 1 passed to Lambda). apply receives each emitted
        // list, forwards it to refreshList and returns Unit.
        final class RefreshCallback extends Lambda implements Converter2 {

            RefreshCallback() {
                super(1);
            }

            @Override
            public Object apply(Object o) {
                onChanged((List) o);
                return Unit.INSTANCE;
            }

            public final void onChanged(List<Accord> list) {
                Intrinsics.checkParameterIsNotNull(list, "list");
                refreshList(SongListPresenter4.this, list);
            }
        }
        interactor.loadAccords().subscribe(new RefreshCallback());
    }

    /**
     * A static bridge that lets the callback reach the private updateList.
     */
    public static final void refreshList(SongListPresenter4 presenter, List list) {
        presenter.updateList(list);
    }

    private final void updateList(List<Accord> list) {
        getData().setItems(list);
        // The count is read back from the data after setItems, so an empty list shows the no-data
        // state instead of an empty list.
        if (getData().getCount() > 0) {
            showList();
        } else {
            showNoData();
        }
    }

    @Override
    public void attachView(DialogAlerter view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view);
        if (view instanceof DataSourceHost) {
            // host itself is not used; only the type test decides whether chords are loaded.
            DataSourceHost host = (DataSourceHost) view;
            observeSongs();
        }
        // The screen title is the family name taken from the interactor.
        if (view instanceof BaseListView) {
            ((BaseListView) view).setTitle(interactor.getAccordFamily());
        }
    }

    @Override
    public void onSelect(int i) {
        // Position i indexes the presenter's data, and the chord is then found by that item's
        // name.
        Accord item = (Accord) getData().getItem(i);
        Chord chord = interactor.findAccord(item.getName());
        router.navigateToChord(interactor.getAccordFamily(), chord);
    }

    @Override
    public void onResume() {
        super.onResume();
        // instrument is set only inside observeSongs, so onResume throws unless an attached
        // DataSourceHost has already triggered a load.
        Instrument current = instrument;
        if (current == null) {
            // instrument is a lateinit property that has not been set yet
            Intrinsics.throwUninitializedPropertyAccessException("instrument");
            throw null;
        } else if (current != getAppPreferences().getInstrument()) {
            observeSongs();
        }
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
