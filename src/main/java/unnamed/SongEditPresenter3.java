/*
 * Tracks the currently loaded song and offers an Edit menu action for it. attachView subscribes to
 * loadSongInteractor.observeSongs. PairCallback stores the first element of each successful result
 * as the current song, and ErrorCallback logs failures. Edit copies the current entry, passes it
 * to editInteractor.prepareEdit and hands the prepared entry to the router's removeAnnotation.
 * onResume shows Edit only when a song with a song field is loaded, and detachView disposes and
 * clears the subscription.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class SongEditPresenter3 extends BasePresenter {
	private final LoadSongInteractor loadSongInteractor;
	private final EditInteractor editInteractor;
	private Subscription loadSubscription;
	private SongAuthorEntry song;
	private final ChordPanelPresenter router;

	public SongEditPresenter3(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics,
							  SongListViewModel dbInteractor, LoadSongInteractor loadSongInteractor,
							  EditInteractor editInteractor, ChordPanelPresenter panelPresenter) {
		super(gsContext, appPreferences, analytics, dbInteractor);
		Intrinsics.checkNotNullParameter(gsContext,"gsContext");
		Intrinsics.checkNotNullParameter(appPreferences,"appPreferences");
		Intrinsics.checkNotNullParameter(analytics,"analytics");
		Intrinsics.checkNotNullParameter(dbInteractor,"dbInteractor");
		Intrinsics.checkNotNullParameter(loadSongInteractor,"loadSongInteractor");
		Intrinsics.checkNotNullParameter(editInteractor,"interactor");
		Intrinsics.checkNotNullParameter(panelPresenter,"router");
		this.loadSongInteractor = loadSongInteractor;
		this.editInteractor = editInteractor;
		this.router = panelPresenter;
	}

	@Override
	public void attachView(DialogAlerter view) {
		Intrinsics.checkNotNullParameter(view,"view");
		super.attachView(view);
		// Repeated attaches without a detach keep the one existing subscription instead of opening
		// another.
		if(this.loadSubscription==null){
			this.loadSubscription =
					this.loadSongInteractor.observeSongs().onSuccessOrFailure(new PairCallback(),
							new ErrorCallback()
			); }
	}

	@Override
	public boolean handleAction(MenuAction action) {
		Intrinsics.checkNotNullParameter(action,"action");
		if(action == MenuAction.Edit){
			SongAuthorEntry current = this.song;
			if(current !=null){
				// A copy goes to prepareEdit, so preparing the edit works on its own entry rather
				// than the stored one.
				this.editInteractor.prepareEdit(new SongAuthorEntry(current)).subscribe(new EditCallback());
				return true; }
				// Edit with no song loaded is reported as not handled.
				return false; }
				// Every action other than Edit is left to the superclass.
				return super.handleAction(action);
	}

	@Override
	public void detachView() {
		super.detachView();
		Subscription subscription = this.loadSubscription;
		if(subscription !=null){
			subscription.dispose();
		}

		// Cleared so the next attachView subscribes again.
		this.loadSubscription = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		SongAuthorEntry current = this.song;
		// Both a missing entry and an entry without a song field count as no song, and either
		// hides Edit.
		GsSong local = current !=null?current.getSongField():null;
		ItemActionsView view = getActionView();
		if(view!=null) {
			view.setMenuItemVisible(MenuAction.Edit, local != null);
		}
	}

	/**
	 * Static accessors give the inner callbacks a way to reach this presenter's private state and
	 * its analytics.
	 */
	public static final Analytics2 getAnalytics(SongEditPresenter3 edit) {
		return edit.getAnalytics();
	}

	public static final void setSong(SongEditPresenter3 edit, SongAuthorEntry song) {
		edit.song = song;
	}

	public static final ChordPanelPresenter getRouter(SongEditPresenter3 edit) {
		return edit.router;
	}

	private final class ErrorCallback extends Lambda implements Converter2 {
		ErrorCallback() {
			// Arity 1: each callback takes exactly one argument.
			super(1);
		}

		@Override
		public Object apply(Object o) {
			handleError((Exception) o);
			// apply must return a value, so Unit is returned once the exception has been handled.
			return Unit.INSTANCE;
		}

		public final void handleError(Exception e) {
			Intrinsics.checkNotNullParameter(e,"e");
			// Failures are only logged; the current song stays as it was.
			SongEditPresenter3.getAnalytics(SongEditPresenter3.this).logException("GTESA", e);
		}
	}

	private final class EditCallback extends Lambda implements Converter2 {
		EditCallback() {
			super(1);
		}

		@Override
		public Object apply(Object o) {
			handleEdit((SongAuthorEntry) o);
			return Unit.INSTANCE;
		}

		public final void handleEdit(SongAuthorEntry fullSa) {
			Intrinsics.checkNotNullParameter(fullSa,"fullSa");
			// The fully prepared entry, not the copy passed in, is what reaches the router.
			SongEditPresenter3.getRouter(SongEditPresenter3.this).removeAnnotation(fullSa);
		}
	}

	private final class PairCallback extends Lambda implements Converter2 {
		PairCallback() {
			super(1);
		}

		@Override
		public Object apply(Object o) {
			// Raw cast: the pair's element types are not checked here.
			handlePair((Pair) o);
			return Unit.INSTANCE;
		}

		public final void handlePair(Pair<SongAuthorEntry, Integer> pair) {
			Intrinsics.checkNotNullParameter(pair,"pair");
			// Only the entry is kept; the Integer in the pair is not read here.
			SongEditPresenter3.setSong(SongEditPresenter3.this, pair.getFirst());
		}
	}
}
