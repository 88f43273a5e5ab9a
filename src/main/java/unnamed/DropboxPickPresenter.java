/*
 * Runs the screen that restores the song database from a cloud backup file. onPickClicked opens
 * the file picker at a fixed backup path when the SDK reports a linked account, and otherwise
 * stops the router. The chosen path comes back through onScreenResult, which starts restoreDb and
 * reports success with a toast and an interstitial ad, or failure with an error toast. The view is
 * held only between attachView and detachView, and both handlers read it when they run, so a
 * result that arrives after detach skips the UI but still shows the ad on success.
 */
package unnamed;

import java.util.List;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class DropboxPickPresenter extends BasePresenter {
    /**
     * Property metadata for the lazy dropboxSdk delegate; getDropboxSdk reads index 0.
     */
    static final /* synthetic */ KProperty[] $$delegatedProperties;
    private final Lazy dropboxSdk$delegate;
    /**
     * Set in attachView only for a PickerView and cleared in detachView; while null, toasts are
     * skipped.
     */
    private PickerView pickerView;
    private final MainNavigationRouter router;
    private final TaskServiceInteractor taskService;

    static {
        // Builds a property reference for dropboxSdk and registers it with Reflection.property1
        // before storing it as the one delegated property.
        PropertyReference1Impl dropboxSdkProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DropboxPickPresenter.class), "dropboxSdk", "getDropboxSdk()Lru/garrimex/guitarsongs/core/model/thirdpartysdks/DropboxSdk;");
        Reflection.property1(dropboxSdkProperty);
        $$delegatedProperties = new KProperty[]{dropboxSdkProperty};
    }

    public DropboxPickPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, TaskServiceInteractor taskServiceInteractor, MainNavigationRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.b(gsContext, "gsContext");
        Intrinsics.b(appPreferences, "appPreferences");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(dbInteractor, "dbInteractor");
        Intrinsics.b(taskServiceInteractor, "taskServiceInteractor");
        Intrinsics.b(router, "router");
        this.taskService = taskServiceInteractor;
        this.router = router;

        // lazily resolves the Dropbox SDK on first use
        final class DropboxSdkInitializer extends Lambda<DropboxSdk> implements Producer<DropboxSdk> {
            DropboxSdkInitializer() {
                super(0);
            }

            @Override
            public final DropboxSdk invoke() {
                // Runs on the first getDropboxSdk call, creating the storage from the preferences
                // passed to the constructor.
                return AdsProvider.getInstance().getCreator().createStorage(appPreferences);
            }
        }
        // Nothing is created here, so building the presenter does not touch AdsProvider until the
        // SDK is first needed.
        this.dropboxSdk$delegate = LazyKt.lazy(new DropboxSdkInitializer());
    }

    private final DropboxSdk getDropboxSdk() {
        Lazy lazy = this.dropboxSdk$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (DropboxSdk) lazy.getValue();
    }

    public final void onSaveRequested() {
        // Goes on with the user's songs only before closing, so the prompt is not shown again.
        getDbInteractor().setMySongsOnly();
        // Then asks the router for the interstitial ad.
        this.router.showInterstitialAd();
    }

    public final void onPickClicked() {
        if (getDropboxSdk().isLinked()) {
            // Opens the picker at the root location and the fixed backup subfolder; the choice
            // returns through onScreenResult.
            this.router.pickFile("dropbox:///", "gs/backup");
        } else {
            // Without a linked account the flow ends by stopping the router.
            this.router.stop();
        }
    }

    @Override
    public void attachView(DialogAlerter view) {
        Intrinsics.b(view, "view");
        super.attachView(view);
        // Any other DialogAlerter is still attached by the base class, but pickerView stays as it
        // was.
        if (view instanceof PickerView) {
            this.pickerView = (PickerView) view;
        }
    }

    @Override
    public void onScreenResult(Screen location, ScreenData data) {
        Intrinsics.b(location, "location");
        Intrinsics.b(data, "data");
        // Results from any other screen are ignored.
        if (location == Screen.PickFilesScreen) {
            List pickedPaths = (List) data.getList(ExtraKey.Paths);
            // A null or empty path list does nothing; with several paths only the first is
            // restored, so [a, b] restores a.
            if (!(pickedPaths == null || pickedPaths.isEmpty())) {
                String pathToImport = (String) pickedPaths.get(0);

                final class PickErrorHandler extends Lambda implements Converter2 {
                    PickErrorHandler() {
                        super(1);
                    }

                    @Override
                    public Object apply(Object obj) {
                        handleError((Exception) obj);
                        return Unit.INSTANCE;
                    }

                    public final void handleError(Exception error) {
                        Intrinsics.b(error, "error");
                        // Read when the error arrives, not captured earlier, so an error after
                        // detachView shows nothing.
                        PickerView view = DropboxPickPresenter.this.pickerView;
                        if (view != null) {
                            ErrorToastsKt.showError(view, DropboxPickPresenter.this.getLocalizer(), error, false);
                        }
                    }
                }



                final class PickSuccessHandler extends Lambda implements Converter2 {
                    PickSuccessHandler() {
                        super(1);
                    }

                    @Override
                    public Object apply(Object obj) {
                        // Unboxes the emitted Number to an int before calling handleSuccess.
                        handleSuccess(((Number) obj).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void handleSuccess(int i) {
                        PickerView view = DropboxPickPresenter.this.pickerView;
                        if (view != null) {
                            ContextExtensionsKt.showToast(view, DropboxPickPresenter.this.getLocalizer().getRestoreCompleted());
                        }
                        // The ad is shown even with no view attached, after the toast when there
                        // is one.
                        DropboxPickPresenter.this.router.showInterstitialAd();
                    }
                }
                // The success handler is passed first and the error handler second.
                this.taskService.restoreDb(pathToImport).subscribe(new PickSuccessHandler(), new PickErrorHandler());
            }
        }
    }

    @Override
    public boolean handleAction(MenuAction action) {
        Intrinsics.b(action, "action");
        switch (action) {
            // Back is consumed here and never reaches the base presenter.
            case Back:
                return true;
            default:
                return super.handleAction(action);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cleared after the base detach so task callbacks that arrive later find no view.
        this.pickerView = null;
    }
}
