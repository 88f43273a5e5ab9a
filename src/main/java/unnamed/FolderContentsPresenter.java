package unnamed;

import java.util.List;

/**
 * Starts loading the folder contents as soon as it is built and exposes the task to the view.
 */
public final class FolderContentsPresenter extends BaseScreenPresenter {
    private final Task<List<Playlist>> contents;
    private final Subscription subscription;
    private final String title;

    public FolderContentsPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, GsFolder folder) {
        super(gsContext, appPreferences, analytics);
        Intrinsics.checkNotNullParameter(gsContext, "gsContext");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(dbInteractor, "dbInteractor");
        Intrinsics.checkNotNullParameter(folder, "folder");
        this.title = folder.getName();
        this.contents = dbInteractor.loadFolderContents(folder);
        // Both callbacks only check for null; the subscription is kept so that dispose can cancel
        // it.
        this.subscription = this.contents.onSuccessOrFailure(ItemsSuccessCallback.INSTANCE, ErrorCallback.INSTANCE);
    }

    @Override
    public void dispose() {
        super.dispose();
        // Cancels the load subscription after the base presenter releases its own resources.
        this.subscription.dispose();
    }

    public final Task<List<Playlist>> getContents() {
        return this.contents;
    }

    public final String getTitle() {
        return this.title;
    }
}
