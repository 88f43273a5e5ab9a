/*
 * Holds one shared factory whose invoke builds a fresh, empty folder-list DiffCallback; the
 * fragment passes INSTANCE to a lazy holder, so it runs once per fragment.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Creates the diff callback of the folder list.
 */
final class DiffCallbackFactory extends Lambda<FolderListFragment.DiffCallback> implements Producer<FolderListFragment.DiffCallback> {
    public static final DiffCallbackFactory INSTANCE = new DiffCallbackFactory();

    DiffCallbackFactory() {
        super(0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final FolderListFragment.DiffCallback invoke() {
        return new FolderListFragment.DiffCallback();
    }
}
