/*
 * Imports song files chosen by the user. The ImportFromFile menu action sets a flag and opens a
 * file picker at external storage. When a PickFilesScreen result later arrives with the flag set,
 * its paths go to the IdResolver, and the resulting count or error is shown as a toast. The
 * importRequested flag links those two calls, so picker results not started by this action are
 * ignored.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public class ImportFilesPresenter extends BasePresenter2 {
	private final IdResolver interactor;
	private final Named router;
	/**
	 * Set by handleAction and cleared in onScreenResult once a PickFilesScreen result has been
	 * handled.
	 */
	private boolean importRequested;

	public ImportFilesPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, IdResolver interactor, Named router) {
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

	@Override
	public void onScreenResult(Screen location, ScreenData data) {
		Intrinsics.checkParameterIsNotNull(location, "location");
		Intrinsics.checkParameterIsNotNull(data, "data");
		super.onScreenResult(location, data);
		// The screen and the flag must both match. For example, a PickFilesScreen result while the
		// flag is false gets only the superclass handling.
		if (location == Screen.PickFilesScreen && this.importRequested) {
			List<String> paths = data.getExtra(ExtraKey.Paths);
			// A result without a Paths extra still clears the flag below, so the user must request
			// the import again.
			if (paths != null) {
				final class ImportResultCallback extends Lambda implements Converter2 {
					ImportResultCallback() {
						super(1);
					}

					@Override
					public Object apply(Object value) {
						// The result is the count of imported songs, shown as a toast only while a view
						// is attached.
						this.showString(((Number) value).intValue());
						return Unit.INSTANCE;
					}

					public final void showString(int stringRes) {
						DialogAlerter view = ImportFilesPresenter.this.getView();
						if (view != null) {
							ContextExtensionsKt.showToast(view, ImportFilesPresenter.this.getLocalizer().loadedSongs(stringRes));
						}
					}
				}
				final class ImportErrorCallback extends Lambda implements Converter2 {
					ImportErrorCallback() {
						super(1);
					}

					@Override
					public Object apply(Object value) {
						this.showError((Exception) value);
						return Unit.INSTANCE;
					}

					public final void showError(Exception error) {
						Intrinsics.checkParameterIsNotNull(error, "error");
						DialogAlerter view = ImportFilesPresenter.this.getView();
						if (view != null) {
							// Nothing is shown when no view is attached. The error goes through
							// the shared error-toast helper with the localizer.
							ErrorToastsKt.showError(view, ImportFilesPresenter.this.getLocalizer(), error, false);
						}
					}
				}
				interactor.resolveIds(paths).subscribe(new ImportResultCallback(), new ImportErrorCallback());
			}
			this.importRequested = false;
		}

	}

	@Override
	public boolean handleAction(MenuAction action) {
		Intrinsics.checkParameterIsNotNull(action, "action");
		if (action == MenuAction.ImportFromFile) {
			// The flag is set before the picker opens, so the result that comes back is recognised
			// as an import.
			this.importRequested = true;
			String selected = this.getGsContext().getExternalStorage().getPath();
			router.openFilePicker(selected);
			return true;
		} else {
			return super.handleAction(action);
		}
	}

	@Override
	public void onShow() {
		super.onShow();
		ItemActionsView view = this.getActionView();
		if (view != null) {
			// The import entry is made visible again each time the screen is shown.
			view.setMenuItemVisible(MenuAction.ImportFromFile, true);
		}

	}
}
