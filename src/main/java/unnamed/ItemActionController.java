/*
 * Presenter over an Author data source that copies the authors at chosen list positions and checks
 * whether they may be copied. Both methods first turn the positions, in order, into Author items
 * from dataSource. copyItems passes the items to insertAuthors and, when the result arrives, shows
 * a toast with the returned count if a view is attached. isCopyable returns true only if every
 * mapped item is active.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemActionController extends BaseSongPresenter {
    private final SortableDataSource<Author> dataSource;

    public ItemActionController(GsContext gsContext, AppSettings appPreferences,
                                Analytics2 analytics, SongListViewModel dbInteractor,
                                SortableDataSource<Author> dataSource, SongInteractor interactor) {
        super(gsContext, appPreferences, analytics, dbInteractor, interactor);
        this.dataSource = dataSource;
    }

    @Override
    public void copyItems(List<Integer> positions) {
        // positions is a List, so the capacity is its size; 10 is only the default for
        // non-collections.
        ArrayList<Author> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
        Iterator<Integer> iterator = positions.iterator();
        while (iterator.hasNext()) {
            // Unboxing means a null position throws a NullPointerException before any insert.
            int position = iterator.next().intValue();
            items.add(dataSource.getItem(position));
        }

        final class _a extends Lambda implements Converter2<Integer, Unit> {
            _a() {
                super(1);
            }

            @Override
            public Unit apply(Integer integer) {
                onResult(integer.intValue());
                return Unit.INSTANCE;
            }

            /**
             * The parameter is the count from insertAuthors and goes into the copiedSongs text.
             */
            public final void onResult(int duration) {
                DataSourceHost host = getView();
                // With no view attached the result is dropped and no toast is shown.
                if (host != null)
                    ContextExtensionsKt.showToast(host, getLocalizer().copiedSongs(duration));
            }
        }

        // The insert runs only through this subscribe, and the toast appears after it emits.
        getInteractor().insertAuthors(items).subscribe(new _a());
    }

    @Override
    public boolean isCopyable(List<Integer> positions) {
        ArrayList<Author> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
        Iterator<Integer> iterator = positions.iterator();
        while (iterator.hasNext()) {
            int position = iterator.next().intValue();
            items.add((Author) dataSource.getItem(position));
        }

        // 所有项目均为活动状态时返回 true
        for (Author item : items) {
            // An empty positions list skips this loop, so isCopyable returns true; [active,
            // inactive] returns false at the second item.
            if (!item.isActive()) {
                return false;
            }
        }
        return true;
    }
}
