/*
 * Presents GsSender items in a list. When attached to a DataSourceHost view, it shows progress and
 * subscribes to the interactor's item stream; each emitted list replaces the data and switches the
 * view between the list and the empty state. Selecting a position hands that item to the router.
 * The subscription is kept so that dispose can cancel it.
 */
package unnamed;

import java.util.List;

/**
 * Реализация бизнес-логики отображения списка.
 */
public final class ItemListPresenter3 extends BaseListPresenter<GsSender> {


    private final ItemInteractor interactor;
    private final ResultListener router;
    /**
     * Подписка на изменения данных.
     */
    private Subscription subscription;

    public ItemListPresenter3(GsContext gsContext,
                              AppSettings appPreferences,
                              Analytics2 analytics,
                              SongListViewModel dbInteractor,
                              ItemInteractor interactor,
                              ResultListener router) {
        super(gsContext,
                appPreferences,
                analytics,
                dbInteractor);
        Intrinsics.checkNotNullParameter(gsContext, "gsContext");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(dbInteractor, "dbInteractor");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(router, "router");
        this.interactor = interactor;
        this.router = router;
    }

    private void showItems(List<GsSender> list) {
        getData().setItems(list);

        // The count taken after setItems decides the display, so an empty list shows the no-data
        // state.
        if (getData().getCount() > 0) {
            showList();
        } else {
            showNoData();
        }
    }

    @Override
    public void onSelect(int position) {
        // The position indexes the list from the latest showItems, and the cast expects GsSender
        // items.
        GsSender item = (GsSender) getData().getItem(position);
        router.onResult(item);
    }

    @Override
    public void attachView(DialogAlerter view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);

        // Only DataSourceHost views trigger loading; other views get neither progress nor a
        // subscription.
        if (view instanceof DataSourceHost) {
            showProgress();
            subscription = interactor.observeItems().subscribe(list -> {
                Intrinsics.checkNotNullParameter(list, "list");
                updateItems(this, (List) list);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void dispose() {
        super.dispose();
        // Null when no DataSourceHost view was ever attached.
        if (subscription != null) {
            subscription.dispose();
        }
    }

    /**
     * Static bridge that lets the subscription lambda reach the private showItems.
     */
    public static final void updateItems(ItemListPresenter3  updateItems, List list) {
        updateItems.showItems(list);
    }
}
