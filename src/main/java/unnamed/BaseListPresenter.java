/*
 * Base presenter for screens showing a sectioned list, switching among the list, empty-text and
 * progress sub-views of an attached DataSourceHost. attachView keeps the view only when it
 * implements DataSourceHost, and detachView clears it, so every view call is skipped while nothing
 * suitable is attached. Selection events go to the delegates that implement SelectionListener2. An
 * empty selection ends the action mode instead of reaching the base class, and onResume re-runs
 * the onStart hook after the base resume.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseListPresenter<T> extends BasePresenter implements Presenter2<T> {
    /**
     * Null until a DataSourceHost is attached and again after detachView, so each method copies it
     * into a local and checks it before use.
     */
    private DataSourceHost view;
    /**
     * Created once and returned by getData, so every caller shares and fills this same list
     * instance.
     */
    private final SectionedList<T> data = new SectionedList<>();

    public BaseListPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics, dbInteractor);
    }

    public void onStart() {
    }

    protected void onListShown() {
    }

    /**
     * Each show method leaves exactly one of the three sub-views visible. This one also refreshes
     * fast scroll first and runs the onListShown hook last, but only when a view is attached.
     */
    protected final void showList() {
        DataSourceHost view = this.view;
        if (view != null) {
            view.updateFastScroll();
            view.setSubViewVisible(ContentState.List, true);
            view.setSubViewVisible(ContentState.NoDataText, false);
            view.setSubViewVisible(ContentState.Progress, false);
            onListShown();
        }
    }

    protected final void showNoData() {
        DataSourceHost view = this.view;
        if (view != null) {
            view.setSubViewVisible(ContentState.List, false);
            view.setSubViewVisible(ContentState.NoDataText, true);
            view.setSubViewVisible(ContentState.Progress, false);
        }
    }

    protected final void showProgress() {
        DataSourceHost view = this.view;
        if (view != null) {
            view.setSubViewVisible(ContentState.List, false);
            view.setSubViewVisible(ContentState.NoDataText, false);
            view.setSubViewVisible(ContentState.Progress, true);
        }
    }

    @Override
    public SectionedList<T> getData() {
        return this.data;
    }

    @Override
    public void attachView(DialogAlerter baseView) {
        Intrinsics.checkParameterIsNotNull(baseView, "view");
        super.attachView(baseView);
        if (baseView instanceof DataSourceHost) {
            this.view = (DataSourceHost) baseView;
        }
    }

    @Override
    public void setSelectedPositions(List<Integer> positions) {
        Intrinsics.checkParameterIsNotNull(positions, "positions");
        // An empty selection ends the action mode and returns without calling the base class,
        // whether or not a view is attached.
        if (positions.isEmpty()) {
            DataSourceHost view = this.view;
            if (view != null) {
                view.finishActionMode();
                return;
            }
            return;
        }
        super.setSelectedPositions(positions);
    }

    @Override
    public void onSelect(int i) {
        // Matching delegates are first collected into a separate list and then notified, so only
        // SelectionListener2 instances receive the index.
        Iterable listeners = getDelegates();
        ArrayList arrayList = new ArrayList();
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof SelectionListener2) {
                arrayList.add(next);
            }
        }
        for (Object selectionListener2 : arrayList) {
            ((SelectionListener2) selectionListener2).onSelect(i);
        }
    }

    @Override
    public void onItemRemoved(int i) {
        DataSourceHost view = this.view;
        // A long press: the row is selected and the action mode starts, where the screen has
        // an action menu.
        if (view == null || !view.hasItems()) {
            return;
        }
        view.setSelectedItem(i);
        view.startActionMode();
    }

    @Override
    public void onResume() {
        super.onResume();
        onStart();
    }

    @Override
    public void detachView() {
        super.detachView();
        this.view = null;
    }
}
