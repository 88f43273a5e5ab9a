/*
 * Lets a chosen author reach the scan task this presenter was built with. All six dependencies go
 * to the ImportFilesPresenter superclass. The PathScanTask is also kept here, so handleResult can
 * put the Author into it directly.
 */
package unnamed;

public final class AuthorEditPresenter extends ImportFilesPresenter implements ResultCallback2 {
	private final PathScanTask interactor2;

	public AuthorEditPresenter(GsContext gsContext, AppSettings appPreferences,
							   Analytics analytics, SongListViewModel dbInteractor,
							   PathScanTask interactor, Named router) {
		super(gsContext, appPreferences, analytics, dbInteractor, interactor, router);
		Intrinsics.checkNotNullParameter(gsContext,"gsContext");
		Intrinsics.checkNotNullParameter(appPreferences,"appPreferences");
		Intrinsics.checkNotNullParameter(analytics,"analytics");
		Intrinsics.checkNotNullParameter(dbInteractor,"dbInteractor");
		Intrinsics.checkNotNullParameter(interactor,"interactor");
		Intrinsics.checkNotNullParameter(router,"router");
		// Same instance that was handed to super; this field only serves handleResult.
		this.interactor2 = interactor;
	}

	@Override
	public void handleResult(Author author) {
		Intrinsics.checkNotNullParameter(author,"author");

		// The author becomes the task's selected item; nothing is stored on the presenter itself.
		this.interactor2.setSelectedItem(author);
	}
}
