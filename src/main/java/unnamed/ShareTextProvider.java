/*
 * Produces the share title for a SyncRequest as an Observable2 by having Tasks run
 * ShareLabelBuilder.INSTANCE on the executor the view model picks. The localized playlists and
 * favourites labels are bundled with the request in a Triple, so the builder needs no access to
 * the localizer.
 */
package unnamed;

public final class ShareTextProvider extends BaseScreenPresenter implements Interactor {
    private final SongListViewModel dbInteractor;

    public ShareTextProvider(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics);
        Intrinsics.b(gsContext, "gsContext");
        Intrinsics.b(appPreferences, "appPreferences");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(dbInteractor, "dbInteractor");
        this.dbInteractor = dbInteractor;
    }

    @Override
    public Observable2<String> getShareText(SyncRequest shareItems) {
        Intrinsics.b(shareItems, "shareItems");
        // The view model chooses the executor on each call; nothing is kept between calls.
        AsyncExecutor executor = this.dbInteractor.pickWorkerThread();
        // Both labels are read here, before the task is handed to Tasks, and travel inside the
        // Triple.
        String playlistsLabel = super.getLocalizer2().getRootMenuPlaylists();
        String ps = super.getLocalizer2().getFavourites();
        return Tasks.INSTANCE.executeObservable(executor, new Triple<>(shareItems, playlistsLabel, ps), ShareLabelBuilder.INSTANCE);
    }
}
