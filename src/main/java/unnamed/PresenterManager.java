/*
 * Creates, caches and hands out list presenters for two folder kinds and for one file list, and
 * registers each one with the parent presenter as a delegate whenever it is requested. Folder
 * presenters are kept in a map keyed by PresenterType and the file presenter in a single field.
 * Each is reused until it is removed with destroy set, or until release(). Every new folder
 * presenter is built with a chain of delegates that share one FolderController and its getData()
 * object.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PresenterManager implements Presenter {
    private ItemListPresenter2 filePresenter;
    private final GsContext gsContext;
    private final AppSettings appPreferences;
    private final Analytics analytics;
    private final SongListViewModel dbInteractor;
    private final BasePresenter parentPresenter;
    private final BillingInteractor billingInteractor;
    private final TaskServiceInteractor taskServiceInteractor;
    private final MainRouter mainRouter;
    /**
     * LinkedHashMap keeps insertion order, so release() destroys the folder presenters in the
     * order they were first created.
     */
    private final Map<PresenterType, FolderListPresenter> presenters;

    public PresenterManager(GsContext gsContext, AppSettings appPreferences, Analytics analytics, SongListViewModel dbInteractor, BasePresenter parentPresenter, BillingInteractor billingInteractor, TaskServiceInteractor taskServiceInteractor, MainRouter mainRouter) {
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        Intrinsics.checkParameterIsNotNull(parentPresenter, "parentPresenter");
        Intrinsics.checkParameterIsNotNull(billingInteractor, "billingInteractor");
        Intrinsics.checkParameterIsNotNull(taskServiceInteractor, "taskServiceInteractor");
        Intrinsics.checkParameterIsNotNull(mainRouter, "mainRouter");
        this.gsContext = gsContext;
        this.appPreferences = appPreferences;
        this.analytics = analytics;
        this.dbInteractor = dbInteractor;
        this.parentPresenter = parentPresenter;
        this.billingInteractor = billingInteractor;
        this.taskServiceInteractor = taskServiceInteractor;
        this.mainRouter = mainRouter;
        this.presenters = new LinkedHashMap<>();
    }

    /**
     * On a cache hit the existing instance, with its delegates and data, is registered with the
     * parent again and returned; only a miss builds a new one.
     */
    public final FolderListPresenter presenterFor(PresenterType type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        FolderListPresenter cached = this.presenters.get(type);
        if (cached != null) {
            this.parentPresenter.addDelegate(cached);
            return cached;
        } else {
            // One FolderController is made per new presenter, and every delegate below that takes
            // a controller gets this same instance.
            FolderController folderController = new FolderController(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.taskServiceInteractor);
            FolderListPresenter presenter;
            switch(type) {
                case Virtual:
                    FolderPresenter virtualFolderPresenter = new FolderPresenter(this.mainRouter);
                    // The same FolderPresenter instance goes to both the FolderListPresenter and the
                    // FolderPickPresenter below.
                    presenter = new FolderListPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, new SongListPresenter2(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor), virtualFolderPresenter);
                    presenter.addDelegate(new FolderPickPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, folderController, virtualFolderPresenter));
                    // getData() is read after the FolderListPresenter exists, so the delete
                    // delegate works on the same data object as the list it belongs to.
                    presenter.addDelegate(new ListDeletePresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.gsContext.getLocalizer().getAreYouSureToDelete(), presenter.getData(), folderController));
                    break;
                case Playlist:
                    FolderPresenter2 playlistFolderPresenter = new FolderPresenter2(this.mainRouter);
                    // playlistFolderPresenter is passed both to this list presenter and to
                    // ImportFilesPresenter below, so both hold the same instance.
                    FolderListPresenter playlistPresenter = new FolderListPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, new FavoritesListScreen(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor), playlistFolderPresenter);
                    playlistPresenter.addDelegate(new AddFolderPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, folderController));
                    // Delegates are added in a fixed order before the presenter reaches the
                    // parent, and several of them take playlistPresenter.getData(), so they share
                    // its list data.
                    playlistPresenter.addDelegate(new PlaylistFolderPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, folderController, playlistPresenter.getData()));
                    playlistPresenter.addDelegate(new DuplicatePlFolderPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, folderController, playlistPresenter.getData()));
                    playlistPresenter.addDelegate(new ListDeletePresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.gsContext.getLocalizer().getAreYouSureToDelete(), playlistPresenter.getData(), folderController));
                    playlistPresenter.addDelegate(new SharePlaylistPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, playlistPresenter.getData(), new FileShareController(this.gsContext, this.appPreferences, this.analytics), this.billingInteractor, this.mainRouter));
                    playlistPresenter.addDelegate(new PlaylistPresenter2(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, playlistPresenter.getData(), new ShareTextProvider(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor), this.billingInteractor, this.taskServiceInteractor, this.mainRouter));
                    playlistPresenter.addDelegate(new ImportFilesPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, folderController, playlistFolderPresenter));
                    presenter = playlistPresenter;
                    break;
                default:
                    // Both enum values are handled and null is rejected above, so this branch runs
                    // only if PresenterType gains a value that is not listed here.
                    throw new NoWhenBranchMatchedException();
            }

            // Both kinds get a DisableAdsPresenter as their last delegate, after the type-specific
            // ones.
            presenter.addDelegate(new DisableAdsPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.billingInteractor, this.mainRouter));
            this.parentPresenter.addDelegate(presenter);
            // The presenter is cached only after it is fully built and registered, so an exception
            // during construction leaves nothing in the map.
            this.presenters.put(type, presenter);
            return presenter;
        }
    }

    /**
     * The path is used only when no file presenter exists. Later calls return the cached one,
     * built with the first path, whatever path they pass, until it is destroyed.
     */
    public final ItemListPresenter2 openFilePresenter(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        ItemListPresenter2 presenter = this.filePresenter;
        if (presenter == null) {
            presenter = new ItemListPresenter2(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, new FileListPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, path), this.mainRouter);
            this.filePresenter = presenter;
        }

        this.parentPresenter.addDelegate(presenter);
        return presenter;
    }

    /**
     * Destroys the file presenter and every cached folder presenter, then empties both caches so
     * later requests build fresh instances.
     */
    public void release() {
        ItemListPresenter2 current = this.filePresenter;
        if (current != null) {
            current.onDestroy();
        }

        this.filePresenter = null;
        Iterator<FolderListPresenter> iterator = this.presenters.values().iterator();

        while(iterator.hasNext()) {
            iterator.next().onDestroy();
        }

        this.presenters.clear();
    }

    /**
     * Without destroy the presenter stays cached, so the next presenterFor call for its type
     * registers the same instance again.
     */
    public final void removePresenter(FolderListPresenter presenter, boolean destroy) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        this.parentPresenter.removeDelegate(presenter);
        if (destroy) {
            // Searches the map by identity for the key whose value is this presenter. With
            // {Playlist→A, Virtual→B}, removing B checks Playlist, then stops at Virtual.
            Iterator<PresenterType> iterator = this.presenters.keySet().iterator();

            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }

                Object next = iterator.next();
                PresenterType key = (PresenterType)next;
                FolderListPresenter candidate = this.presenters.get(key);
                boolean matches = false;
                if (candidate == presenter) {
                    matches = true;
                }

                if (matches) {
                    found = next;
                    break;
                }
            } while(true);

            PresenterType foundType = (PresenterType)found;
            // A presenter that is not in the cache leaves found null, so only the parent
            // unregistration happens.
            if (foundType != null) {
                FolderListPresenter existing = this.presenters.get(foundType);
                if (existing != null) {
                    existing.onDestroy();
                }

                this.presenters.remove(foundType);
            }
        }

    }

    /**
     * Destroy acts on the cached file presenter field rather than on the argument, then clears the
     * field so openFilePresenter builds a new one next time.
     */
    public final void removeFilePresenter(ItemListPresenter2 presenter, boolean destroy) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        this.parentPresenter.removeDelegate(presenter);
        if (destroy) {
            ItemListPresenter2 current = this.filePresenter;
            if (current != null) {
                current.onDestroy();
            }

            this.filePresenter = null;
        }

    }

    public static enum PresenterType {
        Playlist,
        Virtual;
    }
}
