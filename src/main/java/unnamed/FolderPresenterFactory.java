/*
 * Builds one PlaylistPresenter per folder, wires a fixed chain of delegates into it, registers it
 * with the parent presenter and caches it by folder id. Three helpers made in the constructor are
 * shared by every presenter built here and are released only in releaseAll. createPresenter fills
 * the cache, detachPresenter unregisters a presenter and can destroy its cache entry, and
 * releaseAll destroys every cached presenter and empties the cache.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FolderPresenterFactory implements Presenter {
    private final BillingInteractor billingInteractor;
    private final SongListViewModel dbInteractor;
    private final ShareTextProvider folderLoader;
    private final GsContext gsContext;
    private final SongLoaderPresenter sharingHelper;
    private final TopSongsInteractor playlistSync;
    /**
     * Cache of built presenters keyed by folder id; LinkedHashMap keeps creation order, and
     * releaseAll destroys presenters in that order.
     */
    private final Map<Integer, PlaylistPresenter> presentersByFolderId;
    private final AppSettings appPreferences;
    private final Analytics analytics;
    private final BasePresenter parentPresenter;
    private final MainNavigationRouter mainRouter;
    private final ResourceCache resourceCache;
    private final TaskServiceInteractor taskServiceInteractor;

    public FolderPresenterFactory(GsContext gsContext, AppSettings appPreferences, Analytics analytics, SongListViewModel dbInteractor, BasePresenter parentPresenter, BillingInteractor billingInteractor, TaskServiceInteractor taskServiceInteractor, ResourceCache resourceCache, MainNavigationRouter mainRouter) {
        Intrinsics.b(gsContext, "gsContext");
        Intrinsics.b(appPreferences, "appPreferences");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(dbInteractor, "dbInteractor");
        Intrinsics.b(parentPresenter, "parentPresenter");
        Intrinsics.b(billingInteractor, "billingInteractor");
        Intrinsics.b(taskServiceInteractor, "taskServiceInteractor");
        Intrinsics.b(resourceCache, "resourceCache");
        Intrinsics.b(mainRouter, "mainRouter");
        this.gsContext = gsContext;
        this.appPreferences = appPreferences;
        this.analytics = analytics;
        this.dbInteractor = dbInteractor;
        this.parentPresenter = parentPresenter;
        this.billingInteractor = billingInteractor;
        this.taskServiceInteractor = taskServiceInteractor;
        this.resourceCache = resourceCache;
        this.mainRouter = mainRouter;

        // These three helpers are built once and handed to the presenters of all folders, so they
        // outlive any single folder presenter.
        this.folderLoader = new ShareTextProvider(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor);
        this.sharingHelper = new SongLoaderPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor);
        this.playlistSync = new TopSongsInteractor(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor);
        this.presentersByFolderId = new LinkedHashMap();
    }

    /**
     * Returns the cached presenter for the folder's id when there is one, otherwise builds,
     * registers and caches a new one; in both cases the result goes to
     * parentPresenter.addDelegate.
     */
    public final PlaylistPresenter createPresenter(GsFolder folder) {
        Intrinsics.b(folder, "folder");
        PlaylistPresenter existingImpl = presentersByFolderId.get(folder.getId());
        // A cache hit is passed to the parent's addDelegate again on every call, and its delegates
        // are not rebuilt.
        if (existingImpl != null) {
            parentPresenter.addDelegate(existingImpl);
            return existingImpl;
        }

        // folderContents, dataSource and sortingData belong to this folder and are shared by
        // several delegates below, so those delegates work on the same folder data.
        FolderContentsPresenter folderContents = new FolderContentsPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, folder);
        FolderDataSource dataSource = new FolderDataSource(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, folder, taskServiceInteractor);
        PlaylistPresenter folderPresenter = new PlaylistPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, folderContents, mainRouter);
        ItemSortingDataSource sortingData = new ItemSortingDataSource(folderPresenter.getData());
        SortModeController sortMode = new SortModeController(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, folderPresenter.getData(), dataSource);
        // Delegates are attached in this order, with the sort mode controller last, after the
        // optional ad delegate, search and import.
        folderPresenter.addDelegate(new DetailsPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, folderPresenter.getData(), this.sharingHelper));
        folderPresenter.addDelegate(new ListDeletePresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.gsContext.getLocalizer().getAreYouSureToDelete(), folderPresenter.getData(), dataSource));
        folderPresenter.addDelegate(new ItemSelectionPresenter2(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, sortingData, new FileShareController(this.gsContext, this.appPreferences, this.analytics), this.billingInteractor, this.mainRouter));
        folderPresenter.addDelegate(new SongSelectionController(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, sortingData, this.folderLoader, this.billingInteractor, this.taskServiceInteractor, this.mainRouter));
        folderPresenter.addDelegate(new DetailPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, sortingData, this.mainRouter));
        folderPresenter.addDelegate(new FolderPlaylistPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, sortingData, folder, this.playlistSync));

        // The ad delegate is attached only when both creator calls return non-null; the unit from
        // the first call is passed into the second.
        AdUnit toolbarInjection = AdsProvider.getInstance().getCreator().createPrintScreen(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.resourceCache);
        if (toolbarInjection != null) {
            BasePresenter actionsInjection = AdsProvider.getInstance().getCreator().createRouterScreen(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, sortingData, new FolderContentsSource(folderContents), this.billingInteractor, toolbarInjection, this.mainRouter);
            if (actionsInjection != null) {
                folderPresenter.addDelegate(actionsInjection);
            }
        }

        folderPresenter.addDelegate(new SearchPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter));
        folderPresenter.addDelegate(new ImportFilesPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, dataSource, new FolderPresenter2(this.mainRouter)));
        folderPresenter.addDelegate(sortMode);
        // The presenter is registered with the parent only after all its delegates are attached,
        // and is then cached under the folder id.
        parentPresenter.addDelegate(folderPresenter);
        presentersByFolderId.put(folder.getId(), folderPresenter);
        return folderPresenter;
    }

    /**
     * Releases the three shared helpers, calls onDestroy on each cached presenter in creation
     * order and then clears the cache.
     */
    public void releaseAll() {
        this.folderLoader.release();
        this.sharingHelper.release();
        this.playlistSync.release();
        Iterator<PlaylistPresenter> itr = presentersByFolderId.values().iterator();
        while (itr.hasNext()) {
            itr.next().onDestroy();
        }
        presentersByFolderId.clear();
    }

    /**
     * Always unregisters the presenter from the parent. When shouldRemove is true it also finds
     * the presenter's cache entry, destroys it and drops it; otherwise the cached instance stays,
     * and a later createPresenter returns it again.
     */
    public final void detachPresenter(PlaylistPresenter presenter, boolean shouldRemove) {
        Intrinsics.b(presenter, "presenter");
        parentPresenter.removeDelegate(presenter);
        if (shouldRemove) {
            Iterator<Integer> iterator = presentersByFolderId.keySet().iterator();
            Integer key;
            // Linear scan that compares by reference; if no key maps to this presenter the method
            // returns with the cache unchanged. Example: with {3 -> A, 7 -> B}, detaching B skips
            // 3, stops on 7, destroys B and removes key 7.
            do {
                boolean hasNext = iterator.hasNext();
                key = null;
                if (!hasNext) {
                    return;
                }
                key = iterator.next();
            } while (presentersByFolderId.get(key.intValue()) != presenter);

            Integer key2 = key;
            if (key2 != null) {
                PlaylistPresenter existing = presentersByFolderId.get(key2);
                if (existing != null) {
                    existing.onDestroy();
                }

                presentersByFolderId.remove(key2);
            }
        }
    }
}
