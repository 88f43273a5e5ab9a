/*
 * Lets the user add one or more tracks to folders through three dialogs: a multi-choice list for a
 * single track, a single-choice list for several tracks, and a text input for a new folder.
 * attachView subscribes once to the interactor's folder list, which fills folders, and
 * showFolderChooser stores the tracks in csaList and picks the dialog. onDialogTag rebinds each
 * dialog by its tag and makes this presenter its listener. The dialog callbacks pass the chosen
 * folder ids to addToFolders. The clear methods and onDestroy detach those listeners and drop the
 * references, and isDialogShown reports true while any of them is held.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of an action to add track(s) to a playlist.
 */
public abstract class BaseAddToPlaylistPresenter extends BasePresenter2
		implements MultiChoiceListener, DialogHandler, DialogListener {

	/**
	 * Tags for the single-choice folder dialog, the multi-choice dialog and the new-folder text
	 * dialog; onDialogTag and getSelectedTags match on these.
	 */
	private static final String DIALOG_KEY_CSFDT = "BATPA.CSFDT";
	private static final String DIALOG_KEY_CFDT = "BATPA.CFDT";
	private static final String DIALOG_KEY_NFDT = "BATPA.NFDT";

	/**
	 * Tracks waiting to be added, set by showFolderChooser; the dialog callbacks do nothing while
	 * it is null.
	 */
	private List<SongAuthorEntry> csaList;
	private final FolderListView interactor;
	/**
	 * Starts empty, so showFolderChooser offers only the new-folder dialog until the load started
	 * in attachView delivers a list.
	 */
	private List<GsFolder> folders = CollectionsKt.emptyList();

	/**
	 * Kept so attachView starts the folder load only once and onDestroy can dispose it.
	 */
	private Subscription subscription;

	private TextView2 folderView;

	private TextInputDialog2 newFolderDialog;

	/**
	 * Each dialog field is non-null only from the moment onDialogTag binds it until its clear
	 * method runs; isDialogShown relies on that.
	 */
	private DialogViewListener newPlaylistDialog;

	private ChoiceDialog folderChoiceDialog;

	static {
		new Companion();
	}

	public BaseAddToPlaylistPresenter(GsContext gsContext, AppSettings settings, Analytics2 v, SongListViewModel dbInt,
	                                  FolderListView interactor) {
		super(gsContext, settings, v, dbInt);
		this.interactor = interactor;
	}

	/**
	 * Passing null to onDialogAction unregisters this presenter before the reference is dropped,
	 * so a dismissed dialog stops calling back.
	 */
	private void clearNewPlaylistDialog() {
		if (newPlaylistDialog != null) {
			newPlaylistDialog.onDialogAction(null);
		}
		newPlaylistDialog = null;
	}

	@Override
	public void attachView(DialogAlerter view) {
		super.attachView(view);
		// Because of the subscription check the load runs once per presenter and later attachments
		// keep the first folderView; a view that is not a TextView2 starts no load.
		if (subscription == null && view instanceof TextView2) {
			folderView = (TextView2) view;
			class FoldersLoadedHandler implements Converter2<List<GsFolder>, Unit> {
				@Override
				public Unit apply(List<GsFolder> items) {
					setFolders(items);
					return Unit.INSTANCE;
				}

			}
			class LoadErrorHandler implements Converter2<Exception, Unit> {
				@Override
				public Unit apply(Exception e) {
					LogUtils.error(getAnalytics().getLogger(), "Unexpected error in BaseAddToPlaylistAction: "+e);
					return Unit.INSTANCE;
				}

			}
			// A load failure is only logged, leaving folders as it was.
			subscription = interactor.getFolders().onSuccessOrFailure(new FoldersLoadedHandler(), new LoadErrorHandler());
		}
	}

	@Override
	public void onDialogTag(String key, DialogView dialogView) {
		super.onDialogTag(key, dialogView);
		// A tag binds only when the view has the matching type, and this presenter then becomes
		// its listener or handler.
		if (DIALOG_KEY_CFDT.equals(key) && ((dialogView instanceof DialogViewListener))) {
			this.newPlaylistDialog = (DialogViewListener) dialogView;
			this.newPlaylistDialog.onDialogAction(this);
		} else if (DIALOG_KEY_CSFDT.equals(key) && (dialogView instanceof ChoiceDialog)) {
			this.folderChoiceDialog = (ChoiceDialog) dialogView;
			this.folderChoiceDialog.setHandler(this);
		} else if (DIALOG_KEY_NFDT.equals(key) && (dialogView instanceof TextInputDialog2)) {
			this.newFolderDialog = (TextInputDialog2) dialogView;
			this.newFolderDialog.setListener(this);
		}
	}

	@Override
	public void onDismissed(ChoiceDialog dialog) {
		clearFolderDialog();
	}

	@Override
	public void onItemClick(ChoiceDialog dialog, int which) {
		List<SongAuthorEntry> csas = this.csaList;
		if (csas != null) {
			// which is a position in filterFolders(folders), the list the dialog was built from.
			GsFolder folder = filterFolders(folders).get(which);
			addToFolders(new int[] { folder.getId() }, csas);
		}
	}

	@Override
	public void onCancelled(DialogViewListener dialog) {
		MultiChoiceListener.DefaultImpls.onCancelled(this, dialog);
	}

	@Override
	public void onItemsChecked(DialogViewListener ignore, int[] positions) {
		List<SongAuthorEntry> csas = this.csaList;
		if (csas != null) {
			List<Integer> list = new ArrayList<>(((positions).length));
			for (int pos : positions) {
				// Positions index the unfiltered folders list, because the multi-choice dialog in
				// showFolderChooser is built from all folders.
				list.add(folders.get(pos).getId());
			}
			addToFolders(CollectionsKt.toIntArray(list), csas);
		}
	}

	/**
	 * Expects at least one id: with several items only playlistIds[0] is used, and an empty array
	 * throws.
	 */
	protected void addToFolders(int[] playlistIds, List<SongAuthorEntry> items) {
		// One track can go to several folders. Several tracks go to the one folder chosen, after
		// its songs, and the view then shows that folder's name.
		if (items.size()==1) {
			// Subscribed with default arguments; the result is not observed.
			Observable.DefaultImpls.subscribe$default(interactor.removeFromFolders(items.get(0), playlistIds), null, 1, null);
		} else {
			class FolderChosenHandler implements Converter2<GsFolder, Unit> {
				@Override
				public Unit apply(GsFolder folder) {
					String title = folder.getName();
					TextView2 v = folderView;
					if (v != null) {
						v.setText2(title);
					}
					return Unit.INSTANCE;
				}

			}
			// For example, ids {4} with three tracks calls observeSongs(tracks, 4) and then shows
			// the emitted folder's name in folderView.
			interactor.observeSongs(items, playlistIds[0]).subscribe(new FolderChosenHandler());
		}
	}

	protected void setFolders(List<GsFolder> folders) {
		this.folders = folders;
	}

	/**
	 * Hook for subclasses to narrow the single-choice list; the base returns the list unchanged,
	 * and onItemClick applies the same filter to map positions back to folders.
	 */
	protected List<GsFolder> filterFolders(List<GsFolder> in) {
		return in;
	}

	private void clearFolderDialog() {
		if (folderChoiceDialog != null) {
			folderChoiceDialog.setHandler(null);
		}
		folderChoiceDialog = null;
	}

	private void clearNewFolderDialog() {
		if (newFolderDialog != null) {
			newFolderDialog.setListener(null);
		}
		newFolderDialog = null;
	}

	@Override
	public void onResult(TextInputDialog2 dialog) {
		clearNewFolderDialog();
	}

	@Override
	public void onResultWithMessage(TextInputDialog2 dialog, String result) {
		class FolderSelectedHandler implements Converter2<GsFolder, Unit> {
			@Override
			public Unit apply(GsFolder folder) {
				List<SongAuthorEntry> items = csaList;
				if (items != null) {
					int[] folderIds = new int[] { folder.getId() };
					addToFolders(folderIds, items);
				}
				return Unit.INSTANCE;
			}

		}

		// The new folder's id goes to addToFolders, so the pending tracks land in the folder just
		// created.
		interactor.createFolder(result).subscribe(new FolderSelectedHandler());
	}

	@Override
	public void onDismissed(DialogViewListener ignore) {
		clearNewPlaylistDialog();
	}

	private void showNewFolderDialog() {
		// A second request while the text dialog is bound is ignored, so it never opens twice.
		if (newFolderDialog != null) {
			return;
		}
		DialogAlerter view = folderView;
		if (view != null) {
			// Opens a text input that capitalises words, with empty initial text; without a
			// folderView nothing is shown.
			view.showFlagsDialog(DIALOG_KEY_NFDT, getLocalizer().getInputFolderName(),
					ArrayUtils.orderedSetOf(new DialogFlag[] { DialogFlag.CLASS_TEXT, DialogFlag.TEXT_FLAG_CAP_WORDS }),
					"");
		}
	}

	@Override
	public void onNeutralClicked(ChoiceDialog dialog) {
		showNewFolderDialog();
	}

	@Override
	public void onNeutralClicked(DialogViewListener ignore) {
		showNewFolderDialog();
	}

	protected final void showFolderChooser(List<SongAuthorEntry> csas) {
		csaList = csas;
		// With no folders there is nothing to pick, so the user is asked to name a new one.
		if (folders.isEmpty()) {
			showNewFolderDialog();
		} else if (csas.size()==1) {
			class CheckedFoldersHandler implements Converter2<List<Integer>, Unit> {
				@Override
				public Unit apply(List<Integer> checkedIds) {
					List<GsFolder> folders = BaseAddToPlaylistPresenter.this.folders;
					List<String> playlistNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(folders, 10));
					for (GsFolder folder : folders) {
						playlistNames.add(folder.getName());
					}
					Iterable<GsFolder> playlists = BaseAddToPlaylistPresenter.this.folders;
					List<Integer> playlistIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(playlists, 10));
					for (GsFolder playlist : playlists) {
						playlistIds.add(playlist.getId());
					}

					Iterable<Integer> checkedIdList = checkedIds;

					List<Integer> checkedPositions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkedIdList, 10));
					for (Integer i : checkedIdList) {
						// Maps each checked id to its position among all folders, e.g. ids [5, 8,
						// 9] with checked [8] give position 1; an id not among them becomes -1.
						checkedPositions.add(playlistIds.indexOf(i));
					}
					DialogAlerter mPlaylistView = folderView;
					if (mPlaylistView != null) {
						mPlaylistView.showMultiChoiceDialog(DIALOG_KEY_CFDT, getLocalizer().getChoosePlaylist(), playlistNames,
								CollectionsKt.toIntArray(checkedPositions), getLocalizer().getNewPlaylist(), true);
					}

					return Unit.INSTANCE;
				}

			}
			// Asks which folders already hold this song, so the dialog opens with those ticked.
			interactor.observeFolderIds(csas.get(0).requireGuidSong()).subscribe(new CheckedFoldersHandler());
		} else {
			Iterable<GsFolder> items = filterFolders(folders);
			List<String> imageUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
			for (GsFolder folder : items) {
				imageUrls.add(folder.getName());
			}
			DialogAlerter mPlaylistView = folderView;
			if (mPlaylistView != null) {
				// -1 opens the list with nothing preselected; its neutral button reaches the
				// new-folder dialog through onNeutralClicked.
				mPlaylistView.showListDialog(DIALOG_KEY_CSFDT, getLocalizer().getChoosePlaylist(), imageUrls, -1,
						getLocalizer().getNewPlaylist());
			}
		}
		// Logged on every call, whichever branch ran, even when no view is attached.
		getAnalytics().logEvent("add_to_playlist");
	}

	@Override
	public boolean isDialogShown() {
		// Also asks the base class, so its own dialogs count too.
		return newPlaylistDialog != null || folderChoiceDialog != null || newFolderDialog != null || super.isDialogShown();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Disposes the folder load and clears all three dialogs, so no callback reaches this
		// presenter after destruction.
		Subscription sub = subscription;
		if (sub != null) {
			sub.dispose();
		}
		subscription = null;
		folderView = null;
		clearNewPlaylistDialog();
		clearFolderDialog();
		clearNewFolderDialog();
	}

	/**
	 * Returns the tags of the dialogs this presenter handles, followed by those of the base class.
	 */
	@Override
	public List<String> getSelectedTags() {
		List<String> result = CollectionsKt.mutableListOf(DIALOG_KEY_CFDT, DIALOG_KEY_CSFDT, DIALOG_KEY_NFDT);
		result.addAll(super.getSelectedTags());
		return result;
	}

	public static final class Companion {
		private Companion() {
		}

	}
}
