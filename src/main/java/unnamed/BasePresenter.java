/*
 * Acts as a composite presenter: besides its own BasePresenter2 behaviour, it forwards lifecycle,
 * view and selection calls to an ordered list of delegates. Calls that change state are broadcast
 * to every delegate, while yes/no questions go to the delegates in order and stop at the first
 * that answers true. getSelectedCount returns the smallest count among the delegates, and
 * dispatchToLowestPriority and showPendingDialog use that minimum as a priority to choose which
 * delegates may show a pending dialog. Nested BasePresenters can be added as delegates, and
 * flattenDelegates walks them depth-first.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BasePresenter extends BasePresenter2 implements ExtendedMarker {
	/**
	 * Order matters: first-match queries stop at the earliest delegate, and addDelegate appends to
	 * the end.
	 */
	private final List<BaseSelectionView> delegates = new ArrayList<>();

	public BasePresenter(GsContext gsContext,
							AppSettings appPreferences,
							Analytics2 analytics,
							SongListViewModel dbInteractor) {
		super(gsContext, appPreferences, analytics, dbInteractor);
	}

	/**
	 * Puts this presenter first and then each delegate in order, expanding nested BasePresenters
	 * recursively. For example, A with delegates [B(BasePresenter with delegate C), D] gives [A,
	 * B, C, D].
	 */
	public final List<BaseSelectionView> flattenDelegates() {
		List<BaseSelectionView> result = new ArrayList<>();
		result.add(this);

		for (BaseSelectionView presenterDelegate : delegates) {
			if (presenterDelegate instanceof BasePresenter) {
				BasePresenter basePresenterDelegate = (BasePresenter) presenterDelegate;
				result.addAll(basePresenterDelegate.flattenDelegates());
			} else {
				result.add(presenterDelegate);
			}
		}

		return result;
	}

	/**
	 * Returns the live list, not a copy, so changes made by a subclass affect every later fan-out.
	 */
	protected final List<BaseSelectionView> getDelegates() {
		return delegates;
	}

	/**
	 * Does nothing when isEmpty() is true, which happens when any delegate is empty or super
	 * reports empty.
	 */
	public final void dispatchToLowestPriority() {
		if (isEmpty()) {
			return;
		}

		// minOrNull gives null only when there are no delegates.
		Integer lowestPriority = (Integer) CollectionsKt.minOrNull(CollectionsKt.map(delegates, BaseSelectionView::getSelectedCount));
		if (null != lowestPriority) {
			int targetPriority = lowestPriority;
			if (targetPriority == Integer.MAX_VALUE) {
				return;
			}

			// Keeps the delegates whose count equals the minimum. For example, counts [2, 0, 0]
			// keep the second and third, and if the second already shows a dialog, the third is
			// never asked.
			List<BaseSelectionView> priorityDelegates = CollectionsKt.filter(delegates, (delegate) -> delegate.getSelectedCount() <= targetPriority);
			Iterator iterator = priorityDelegates.iterator();

			// stops at the first delegate that shows a dialog
			while (iterator.hasNext()) {
				BaseSelectionView delegate = (BaseSelectionView) iterator.next();
				if (delegate.isDialogShown() || delegate.showPendingDialog()) {
					break;
				}
			}
		}

	}

	/**
	 * The delegates are destroyed after this presenter, then cleared so that later broadcasts
	 * reach none of them.
	 */
	public void onDestroy() {
		super.onDestroy();
		for (BaseSelectionView delegate : delegates) {
			delegate.onDestroy();
		}

		delegates.clear();
	}

	public void setItemSelected(int position, boolean selected) {
		super.setItemSelected(position, selected);
		for (BaseSelectionView delegate : delegates) {
			delegate.setItemSelected(position, selected);
		}
	}

	public void attachView(DialogAlerter view) {
		super.attachView(view);
		for (BaseSelectionView delegate : delegates) {
			delegate.attachView(view);
		}
	}

	public void setTitle(String text) {
		// Only the first delegate that is a ProgressView2 receives the title; with none, the title
		// is dropped and super is not called.
		ProgressView2 progressPresenter = (ProgressView2) CollectionsKt.firstOrNull(CollectionsKt.filterIsInstance(delegates, ProgressView2.class));
		if (null != progressPresenter) {
			progressPresenter.setTitle(text);
		}
	}

	public void onDialogTag(String tag, DialogView dialogView) {
		for (BaseSelectionView delegate : delegates) {
			delegate.showDialog(tag, dialogView);
		}
	}

	public void setSelectedPositions(List<Integer> positions) {
		for (BaseSelectionView delegate : delegates) {
			delegate.setSelectedPositions(positions);
		}
	}

	/**
	 * The minimum of the delegates' counts, for example [3, 1] gives 1. super's count is used only
	 * when the list is empty.
	 */
	public int getSelectedCount() {
		Integer count = (Integer) CollectionsKt.minOrNull(CollectionsKt.map(delegates, BaseSelectionView::getSelectedCount));
		if (null != count) {
			return count;
		}
		return super.getSelectedCount();
	}

	public List<String> getSelectedTags() {
		List<String> result = new ArrayList<>();
		for (BaseSelectionView delegate : delegates) {
			result.addAll(delegate.getSelectedTags());
		}

		return result;
	}

	public void applyAction(ContextMenuAction action, List<Integer> positions) {
		for (BaseSelectionView delegate : this.delegates) {
			delegate.applyAction(action, positions);
		}
	}

	public void onScreenResult(Screen location, ScreenData data) {
		super.onScreenResult(location, data);
		for (BaseSelectionView delegate : delegates) {
			delegate.onScreenResult(location, data);
		}
	}

	public void addDelegate(BaseSelectionView delegate) {
		delegates.add(delegate);
	}

	public boolean isItemSelected(int position) {
		// The predicate runs on each delegate in turn and stops at the first true result, so later
		// delegates are not queried.
		BaseSelectionView selectedDelegate = (BaseSelectionView) CollectionsKt.firstOrNull(delegates, (presenterDelegate) ->
				presenterDelegate.isItemSelected(position));
		return (null != selectedDelegate) || super.isItemSelected(position);
	}

	public boolean handleAction(MenuAction action) {
		BaseSelectionView canHandleDelegate = (BaseSelectionView) CollectionsKt.firstOrNull(delegates, (presenterDelegate) ->
				presenterDelegate.handleAction(action));
		// The first delegate that returns true consumes the action, and super.handleAction runs
		// only when none does.
		return (null != canHandleDelegate) || super.handleAction(action);
	}

	/** A hardware key goes to the first delegate that handles it, as an action does. */
	public boolean handleKeyDown(int keyCode) {
		BaseSelectionView keyDelegate = (BaseSelectionView) CollectionsKt.firstOrNull(delegates, (presenterDelegate) ->
				presenterDelegate instanceof BasePresenter2 && ((BasePresenter2) presenterDelegate).handleKeyDown(keyCode));
		return (null != keyDelegate) || super.handleKeyDown(keyCode);
	}

	public boolean isItemPickable(Item2 event) {
		BaseSelectionView pickableDelegate = (BaseSelectionView) CollectionsKt.firstOrNull(delegates, (presenterDelegate) ->
				presenterDelegate.isItemPickable(event));
		return (null != pickableDelegate) || super.isItemPickable(event);
	}

	public void setMessage(String text) {
		ProgressView2 progressPresenter = (ProgressView2) CollectionsKt.firstOrNull(CollectionsKt.filterIsInstance(delegates, ProgressView2.class));
		if (null != progressPresenter) {
			progressPresenter.setMessage(text);
		}
	}

	public void removeDelegate(BaseSelectionView delegate) {
		// List.remove(Object) removes only the first equal entry, so a delegate added twice stays
		// once.
		delegates.remove(delegate);
	}

	public boolean isItemEnabled(int position) {
		BaseSelectionView enabledDelegate = (BaseSelectionView) CollectionsKt.firstOrNull(delegates, (presenterDelegate) ->
				presenterDelegate.isItemEnabled(position));
		return (null != enabledDelegate) || super.isItemEnabled(position);
	}

	public boolean canPerformCommand(MenuAction action) {
		BaseSelectionView supportedDelegate = (BaseSelectionView) CollectionsKt.firstOrNull(delegates, (presenterDelegate) ->
				presenterDelegate.canPerformCommand(action));
		return (null != supportedDelegate) || super.canPerformCommand(action);
	}

	public boolean isEmpty() {
		BaseSelectionView emptyDelegate = (BaseSelectionView) CollectionsKt.firstOrNull(delegates, (presenterDelegate) ->
				presenterDelegate.isEmpty());
		// True when any single delegate is empty, not only when all of them are.
		return (null != emptyDelegate) || super.isEmpty();
	}

	public void setProgressVisible(boolean show) {
	}

	public void showLoading() {
		// isLoading() is read before super.showLoading() runs, so the delegates are told only when
		// this presenter was not already loading.
		if (!isLoading()) {
			for (BaseSelectionView delegate : delegates) {
				delegate.showLoading();
			}
		}

		super.showLoading();
	}

	public void showError() {
		// The delegates receive showError only while this presenter reports loading; super always
		// receives it.
		if (isLoading()) {
			for (BaseSelectionView delegate : delegates) {
				delegate.showError();
			}
		}

		super.showError();
	}

	/** The pending dialog of the first delegate of the lowest priority that has one. */
	public boolean showPendingDialog() {
		// getSelectedCount here is the delegates' minimum, so only delegates at that count are
		// asked, in order, until one shows its dialog.
		int lowestPriority = getSelectedCount();
		return null != CollectionsKt.firstOrNull(delegates, (delegate) ->
				delegate.getSelectedCount() <= lowestPriority && delegate.showPendingDialog());
	}

	public boolean isDialogShown() {
		BaseSelectionView shownDelegate = (BaseSelectionView) CollectionsKt.firstOrNull(delegates, (presenterDelegate) ->
				presenterDelegate.isDialogShown());
		// Only the delegates are checked; this presenter's own dialog state is not consulted.
		return null != shownDelegate;
	}

	public void detachView() {
		super.detachView();
		for (BaseSelectionView delegate : delegates) {
			delegate.detachView();
		}
	}

	public void refresh() {
		// The refresh goes only to the delegates, and super.refresh is not called.
		for (BaseSelectionView delegate : delegates) {
			delegate.refresh();
		}
	}

	/** The presenter's own onShow (e.g. FolderPickPresenter's menu item), then its delegates'. */
	public void showEmptyState() {
		onShow();
		for (BaseSelectionView delegate : delegates) {
			delegate.showEmptyState();
		}
	}

	public void updateMenuState() {
		for (BaseSelectionView delegate : delegates) {
			delegate.updateMenuState();
		}
	}
}
