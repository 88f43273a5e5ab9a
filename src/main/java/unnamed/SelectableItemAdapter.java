/*
 * Binds VirtualFile items from a sortable data source into IconRowHolder rows of a multi-select
 * list. MultiSelectAdapter holds the item lookup and the observer wiring. This subclass supplies
 * the row layout, fills the icon and name for each position, and returns the observer it was
 * given. It also gives each row an id taken from the file path.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lists files with a folder icon shown only for folders, reporting clicks to the observer.
 */
public final class SelectableItemAdapter extends MultiSelectAdapter<VirtualFile, IconRowHolder> implements ItemViewHolder2.ItemListener {
    /**
     * Kept so getObserver can return the same observer that was handed to the superclass.
     */
    private final MultiSelectAdapter.MultiSelectObserver observer2;

    public SelectableItemAdapter(Context context, SortableDataSource<? extends VirtualFile> sortableDataSource, MultiSelectAdapter.MultiSelectObserver multiSelectObserver) {
        super(context, sortableDataSource, multiSelectObserver);
        Intrinsics.b(context, "context");
        Intrinsics.b(sortableDataSource, "dataSource");
        Intrinsics.b(multiSelectObserver, "observer");
        this.observer2 = multiSelectObserver;
    }

    @Override
    protected void bindItem(int i, IconRowHolder iconRowHolder) {
        Intrinsics.b(iconRowHolder, "holder");
        VirtualFile item = getItem(i);
        // Values 0 and 8 are View.VISIBLE and View.GONE, so non-folder rows take no space for the
        // icon.
        iconRowHolder.getIcon().setVisibility(item.isDirectory() ? 0 : 8);
        iconRowHolder.getName().setText(item.getName());
    }

    @Override
    protected MultiSelectAdapter.MultiSelectObserver getObserver() {
        return this.observer2;
    }

    @Override
    public long getItemId(int i) {
        // Ids come from the path's hash code, so a file keeps its id when the list is re-sorted.
        return (long) getItem(i).getPath().hashCode();
    }

    @Override
    public IconRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.b(viewGroup, "parent");
        // false leaves attaching the row to the caller. The adapter passes itself to the holder as
        // its ItemListener.
        View inflate = getInflater().inflate(2131427451, viewGroup, false);
        Intrinsics.a((Object) inflate, "view");
        return new IconRowHolder(inflate, this);
    }
}
