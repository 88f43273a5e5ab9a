/*
 * Handles copying selected author-song entries. Selected positions are mapped to SongAuthorEntry
 * items from the sortable data source. isCopyable allows the copy only when each entry has a song
 * field and is active. copyItems passes the entries to the song interactor's insertSongs and
 * toasts the copied count when a view is attached.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class ItemActionPresenter extends BaseSongPresenter {
	private final SortableDataSource<SongAuthorEntry> dataSource;

	public ItemActionPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, SortableDataSource<SongAuthorEntry> dataSource, SongInteractor interactor) {
		super(gsContext, appPreferences, analytics, dbInteractor, interactor);
		Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
		Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
		Intrinsics.checkParameterIsNotNull(analytics, "analytics");
		Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
		Intrinsics.checkParameterIsNotNull(dataSource, "dataSource");
		Intrinsics.checkParameterIsNotNull(interactor, "interactor");
		this.dataSource = dataSource;
	}

	@Override
	public boolean isCopyable(List<Integer> positions) {
		Intrinsics.checkParameterIsNotNull(positions, "positions");
		// For a List, collectionSizeOrDefault gives its size, so the array is presized to the
		// number of positions.
		ArrayList<SongAuthorEntry> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
		for (Integer position : positions) {
			items.add(this.dataSource.getItem(position.intValue()));
		}

		// valid only when every selected entry has a song field and is active
		for (SongAuthorEntry entry : items) {
			if (entry.getSongField() == null || !entry.isActive()) {
				return false;
			}
		}
		// An empty selection also reaches here, so no positions counts as copyable.
		return true;
	}

	@Override
	public void copyItems(List<Integer> positions) {
		Intrinsics.checkParameterIsNotNull(positions, "positions");
		// Positions are read again here, not taken from isCopyable, so this method does not check
		// the entries itself.
		ArrayList<SongAuthorEntry> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
		for (Integer position : positions) {
			items.add(dataSource.getItem(position.intValue()));
		}

		final class OpenResultCallback extends Lambda implements Converter2 {
			OpenResultCallback() {
				super(1);
			}

			@Override
			public Object apply(Object value) {
				this.showItem(((Number) value).intValue());
				return Unit.INSTANCE;
			}

			public final void showItem(int stringRes) {
				DataSourceHost host = ItemActionPresenter.this.getView();
				if (host != null) {
					// The count fills the copiedSongs message, for example 3 gives that message
					// for three songs.
					ContextExtensionsKt.showToast(host, ItemActionPresenter.getHost(ItemActionPresenter.this).copiedSongs(stringRes));
				}

			}
		}
		// Only a success callback is subscribed, so this method shows no error toast.
		this.getInteractor().insertSongs(items).subscribe(new OpenResultCallback());
	}

	/**
	 * Static accessor that lets the inner callback reach the presenter's localizer.
	 */
	public static final Localizer getHost(ItemActionPresenter presenter) {
		return presenter.getLocalizer();
	}
}
