/*
 * Presents a list of strings from a LanguageSource and sends the picked one to the router's
 * search. The constructor only obtains the observable; attachView subscribes for DataSourceHost
 * views, showing progress until the emitted list is stored in the shared data and the list is
 * shown. ActionView views are given whatever items the data already holds.
 */
package unnamed;

import java.util.List;

public final class ItemListPresenter extends BaseListPresenter<String> {
    private final Observable2<List<String>> items;
    private final MainNavigationRouter router;

    public ItemListPresenter(final GsContext gsContext,
                             final AppSettings appPreferences,
                             final Analytics2 analytics,
                             final SongListViewModel dbInteractor,
                             final LanguageSource interactor,
                             final MainNavigationRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.router = router;
        this.items = interactor.loadLanguages();
    }

    @Override
    public void attachView(DialogAlerter view) {
        super.attachView(view);
        if(view instanceof DataSourceHost){
            final DataSourceHost host = (DataSourceHost) view;
            showProgress();
            final Observable2<List<String>> items = this.items;
            items.subscribe(new Converter2() {
                @Override
                public Object apply(Object value) {
                    onItems((List<String>) value);
                    return Unit.INSTANCE;
                }

                public final void onItems(List<String> it) {
                    storeItems(it);
                }
            });
        }

        if (view instanceof ActionView) {
            final ActionView items = (ActionView) view;
            // These are the items present at attach time, so they may come from an earlier
            // subscription.
            items.setItems(getData().getItems());
        }
    }

    private void storeItems(final List<String> items) {
        final SectionedList<String> data = getData();
        data.setItems(items);
        showList();
    }
    @Override
    public void onSelect(int position) {
        // The position indexes the shared data's items, and the cast requires that the item there
        // is a String.
        final String item = (String) getData().getItem(position);
        router.navigateToSearch(item);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
