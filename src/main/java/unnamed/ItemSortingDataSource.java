/*
 * Presents a SortableDataSource of Playlist as a source of SongAuthorEntry, so callers work with
 * entries while the Playlist items stay where they are. Every operation delegates to the wrapped
 * source. getItem converts the stored Playlist through FolderContentsSource.toEntry. sort wraps
 * the entry comparator in ComparatorAdapter. Positions pass through unchanged, so index 3 names
 * the same item in both views.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class ItemSortingDataSource implements SortableDataSource<SongAuthorEntry> {
	private final SortableDataSource<Playlist> dataSource;

	public ItemSortingDataSource(SortableDataSource<Playlist> dataSource) {
		Intrinsics.checkNotNullParameter(dataSource, "dataSource");
		this.dataSource = dataSource;
	}

	@Override
	public void clear() {
		dataSource.clear();
	}

	@Override
	public void shuffle() {
		dataSource.shuffle();
	}

	@Override
	public void move(int from, int to) {
		// Indexes are the wrapped source's own; no translation happens here.
		dataSource.move(from, to);
	}

	@Override
	public void sort(Comparator<? super SongAuthorEntry> comparator) {
		Intrinsics.checkNotNullParameter(comparator, "comparator");
		// The wrapped source holds Playlist, so the song comparator is adapted to compare the
		// songs inside each wrapper.
		this.dataSource.sort(new ComparatorAdapter(comparator));
	}

	@Override
	public void delete(List<Integer> positions) {
		Intrinsics.checkNotNullParameter(positions, "positions");
		// The position list goes through unchanged, in whatever order the caller gave it.
		this.dataSource.delete(positions);
	}

	@Override
	public int getCount() {
		return this.dataSource.getCount();
	}

	@Override
	public SongAuthorEntry getItem(int position) {
		// The item is converted on each call from whatever the wrapped source holds at that
		// position.
		return FolderContentsSource.toEntry(this.dataSource.getItem(position));
	}

	@Override
	public String getSections() {
		return this.dataSource.getSections();
	}

	// Compares wrapped items by the songs they carry
	public static final class ComparatorAdapter implements Comparator<Playlist> {
		/**
		 * Raw Comparator, so compare hands it the converted entries without a generic check.
		 */
		final Comparator comparator;

		ComparatorAdapter(Comparator comparator) {
			this.comparator = comparator;
		}

		@Override
		public int compare(Playlist item1, Playlist item2) {
			// A null item throws here, before any conversion is tried.
			Intrinsics.checkNotNullParameter(item1, "p1");
			Intrinsics.checkNotNullParameter(item2, "p2");
			// Both sides are converted on every comparison, so sorting 1000 items with about 10000
			// comparisons calls toEntry about 20000 times.
			return this.comparator.compare(FolderContentsSource.toEntry(item1), FolderContentsSource.toEntry(item2));
		}
	}
}
