/*
 * The data source and the selection observer go to MultiSelectAdapter. This class only supplies
 * the row layout, writes the folder's name into the holder and reports the ids.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Lists folders (FolderListFragment) by name, one row each, with selection from MultiSelectAdapter.
 */
public final class FolderListAdapter extends MultiSelectAdapter<GsFolder, IconRowHolder> {

    public FolderListAdapter(Context context, SortableDataSource<? extends GsFolder> dataSource, MultiSelectAdapter.MultiSelectObserver observer) {
        super(context, dataSource, observer);
    }

    @Override
    protected void bindItem(int position, IconRowHolder holder) {
        holder.getName().setText(getItem(position).getName());
    }

    @Override
    public long getItemId(int position) {
        // The item id is the folder's id, so a row keeps the same id when the folders change
        // position.
        return getItem(position).getId();
    }

    @Override
    public IconRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IconRowHolder(getInflater().inflate(R.layout.list_item_selectable, parent, false), this);
    }
}
