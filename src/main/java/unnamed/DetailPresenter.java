/*
 * Detail presenter that adds a go-to-author context action on top of BaseDetailPresenter. Each
 * selection change enables GoToAuthor only when exactly one row is selected and that item has a
 * non-null secondary value. Applying the action ends the action mode on the attached
 * DataSourceHost and opens the first selected item's secondary value. The view reference is held
 * only between attachView and detachView.
 */
package unnamed;

import java.util.List;

public final class DetailPresenter extends BaseDetailPresenter {
    private DataSourceHost view;
    private final SortableDataSource<Item> dataSource;

    public DetailPresenter(GsContext gsContext, AppSettings appPreferences, Analytics analytics, SongListViewModel dbInteractor, SortableDataSource<? extends Item> dataSource, Router2 router) {
        super(gsContext, appPreferences, analytics, dbInteractor, router);
        Intrinsics.checkParameterIsNotNull(dataSource, "dataSource");
        Intrinsics.checkParameterIsNotNull(router, "router");
        // The cast lets items of any Item subtype be read back as Item through getItem.
        this.dataSource = (SortableDataSource<Item>) dataSource;
    }

    @Override
    public void attachView(DialogAlerter view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view);
        if (view instanceof DataSourceHost) {
            this.view = (DataSourceHost) view;
        }
    }

    @Override
    public void setSelectedPositions(List<Integer> positions) {
        Intrinsics.checkParameterIsNotNull(positions, "positions");
        super.setSelectedPositions(positions);
        ItemActionsView menu = getActionView();
        if (menu != null) {
            // For positions [3], GoToAuthor is enabled if item 3 has a secondary value; for [3, 5]
            // or an empty list it is disabled without reading any item.
            menu.onActionChanged(ContextMenuAction.GoToAuthor, positions.size() == 1 && this.dataSource.getItem(positions.get(0)).getSecondary() != null);
        }
    }

    @Override
    public void applyAction(ContextMenuAction action, List<Integer> positions) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(positions, "positions");
        super.applyAction(action, positions);
        if (action == ContextMenuAction.GoToAuthor) {
            DataSourceHost dataSourceHost = this.view;
            if (dataSourceHost != null) {
                dataSourceHost.finishActionMode();
            }
            openAuthor(this.dataSource.getItem(positions.get(0)).getSecondary());
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        this.view = null;
    }
}
