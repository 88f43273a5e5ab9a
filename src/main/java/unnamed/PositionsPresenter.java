/*
 * Presenter for a list whose rows carry an Author, handling the restore action for hidden authors.
 * setSelectedPositions enables RestoreItems only when every selected row's author is hidden.
 * applyAction collects the selected authors and hands them to the task service, and on success
 * updateViewState removes the saved rows, switching to the no-data text once the data source is
 * empty. The saved positions are state shared between applyAction and updateViewState.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PositionsPresenter extends BasePresenter2
{
	private final SortableDataSource<Item> dataSource;
	private final TaskServiceInteractor taskService;
	private DataSourceHost view;

	private List<Integer> selectedPositions;

	public PositionsPresenter(
		GsContext gsContext,
		AppSettings appPreferences,
		Analytics2 analytics,
		SongListViewModel dbInteractor,
		SortableDataSource<? extends Item> dataSource,
		TaskServiceInteractor taskServiceInteractor)
	{
		super(gsContext, appPreferences, analytics, dbInteractor);

		// The wildcard source is cast once, so that getItem can be read as Item throughout.
		this.dataSource = (SortableDataSource<Item>) dataSource;
		taskService = taskServiceInteractor;
		// Starts empty, so that updateViewState removes nothing if it runs before any restore.
		selectedPositions = CollectionsKt.emptyList();
	}

	@Override
	public void attachView(DialogAlerter view)
	{
		super.attachView(view);

		if (view instanceof DataSourceHost)
		{
			this.view = (DataSourceHost) view;
		}
	}

	@Override
	public void setSelectedPositions(List<Integer> positions)
	{
		super.setSelectedPositions(positions);

		// Holds the first selected position whose row is not a hidden author; it stays null when
		// none is found, including for an empty selection, which leaves restore enabled.
		Integer firstRestore = null;
		Iterator<Integer> iterator = positions.iterator();

		while (iterator.hasNext())
		{
			Integer position = iterator.next();
			boolean notHidden;
			Item item = ((Item) dataSource.getItem(position.intValue()));

			// A null item yields no secondary and counts as not hidden, so it disables restore.
			Item item2 = item instanceof Item ? (Item) item : null;
			Author secondary = item2 != null ? item2.getSecondary() : null;

			if (secondary != null)
			{
				notHidden = !secondary.isHidden();
			}
			else
			{
				notHidden = true;
			}

			if (notHidden)
			{
				firstRestore = position;
				break;
			}
		}

		// Restore is enabled only while every selected item is hidden
		boolean enabled = firstRestore != null
			? false
			: true;

		// Example: positions 1 and 4 with hidden authors give enabled true; if the author at 4 is
		// visible, the loop stops there and enabled is false.
		ItemActionsView actionView = getActionView();
		if (actionView != null)
		{
			actionView.onActionChanged(ContextMenuAction.RestoreItems, enabled);
		}
	}

	@Override
	public void applyAction(ContextMenuAction action, List<Integer> positions)
	{
		super.applyAction(action, positions);

		switch (action)
		{
			case RestoreItems:

				// Saved so that updateViewState can remove these rows once the restore
				// succeeds.
				selectedPositions = positions;

				// Pre-sized to the number of positions; authors are added in selection order.
				List<Author> list = new ArrayList<Author>(CollectionsKt.collectionSizeOrDefault(positions, 10));
				Iterator<Integer> iterator = positions.iterator();

				while (true)
				{
					if (!iterator.hasNext())
					{
						// Runs only once the iterator is exhausted, so every author is collected
						// first; the action mode then closes without waiting for the restore
						// result.
						taskService.restoreAuthors(list).subscribe(new RestoreSuccessCallback(), new RestoreErrorCallback());

						DataSourceHost host = view;
						if (host != null)
						{
							host.finishActionMode();
						}

						getAnalytics().logEvent("AuthLF::restore");
						break;
					}

					Integer num = iterator.next();
					// Each selected row's secondary is cast to Author, read from the data source
					// as it stands now.
					list.add((Author) dataSource.getItem(num.intValue()).getSecondary());
				}

				break;
		}
	}

	@Override
	public void detachView()
	{
		super.detachView();

		view = null;
	}

	private void updateViewState()
	{
		// view is read at call time, since this runs from the success callback and may come after
		// detachView has cleared it.
		DataSourceHost dataSourceView = view;
		if (dataSourceView != null)
		{
			// Removes the restored rows once, then clears the saved positions, so a later success
			// does not remove stale positions.
			dataSourceView.removeItems(selectedPositions);
		}

		selectedPositions = CollectionsKt.emptyList();

		// Once the data source reports no items, the list is hidden and the no-data text is shown.
		if (dataSource.getCount() == 0)
		{
			DataSourceHost dataSourceView1 =
				view;
			if (dataSourceView1 != null)
			{
				dataSourceView1.setSubViewVisible(ContentState.List, false);
			}

			DataSourceHost dataSourceView2 =
				view;
			if (dataSourceView2 != null)
			{
				dataSourceView2.setSubViewVisible(ContentState.NoDataText, true);
			}
		}
	}

	/**
	 * Inner classes so the callbacks reach this presenter's view and updateViewState; apply casts
	 * its argument and returns Unit for the Kotlin function contract.
	 */
	private final class RestoreSuccessCallback
		extends Lambda
		implements
		Converter2
	{

		RestoreSuccessCallback()
		{
			super(1);
		}

		public void onResult(ScreenData screenData)
		{
			updateViewState();
		}

		@Override
		public Object apply(Object obj)
		{
			onResult((ScreenData) obj);

			return Unit.INSTANCE;
		}
	}

	private final class RestoreErrorCallback
		extends Lambda
		implements
		Converter2
	{

		RestoreErrorCallback()
		{
			super(1);
		}


		public void onError(Exception error)
		{
			// Nothing is shown if the view was detached before the error arrived; the host is cast
			// to Screen2 for the error toast.
			DataSourceHost dataSourceView = view;
			if (dataSourceView != null)
			{
				ErrorToastsKt.showError((Screen2) dataSourceView, getLocalizer(), error, true);
			}
		}

		@Override
		public Object apply(Object obj)
		{
			onError((Exception) obj);

			return Unit.INSTANCE;
		}
	}
}
