/*
 * Binds a list of virtual files and folders to rows that show an icon, the name and, for files
 * only, a formatted size. The base adapter supplies items and the inflater; onCreateViewHolder
 * inflates a row and wraps it in a ViewHolder, and onBindItem fills that holder for a position.
 * Both icons are resolved once in the constructor and shared by every row.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class FileListAdapter extends BaseAdapter<VirtualFile, FileListAdapter.ViewHolder> {
    /**
     * Resolved once per adapter so binding never has to look up the theme again.
     */
    private final Drawable folderIcon;
    private final Drawable fileIcon;

    public FileListAdapter(Context context, SortableDataSource<? extends VirtualFile> dataSource,
            MultiSelectAdapter.MultiSelectObserver observer) {
        super(context, dataSource, observer);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(dataSource, "dataSource");
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        // One TypedValue is reused as scratch space for both drawable look-ups.
        TypedValue typedValue = new TypedValue();
        this.folderIcon = ArgumentsHelper.resolveDrawable(context, typedValue, 2130903088);
        this.fileIcon = ArgumentsHelper.resolveDrawable(context, typedValue, 2130903087);
    }

    @Override
    protected void onBindItem(int itemPosition, FileListAdapter.ViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // getItem is expected to return non-null, since the name is read from it straight away.
        VirtualFile virtualFile = getItem(itemPosition);
        holder.getNameView().setText(virtualFile.getName());
        // Directories get the folder icon and a hidden size; everything else is shown as a
        // file with its length.
        if (virtualFile.isDirectory()) {
            holder.getIconView().setImageDrawable(this.folderIcon);
            holder.getSizeView().setVisibility(8);
            return;
        }
        holder.getIconView().setImageDrawable(this.fileIcon);
        holder.getSizeView().setVisibility(0);
        // Only read for non-directories; NameFormatter turns the byte count into display text
        // using the adapter's context.
        long fileLength = virtualFile.length();
        holder.getSizeView().setText(NameFormatter.formatSize(getContext(), fileLength));
    }

    @Override
    public long getItemId(int pos) {
        // The id comes from the path's hash, so a row keeps its id when sorting moves it, as long
        // as its path stays the same.
        return getItem(pos).getPath().hashCode();
    }

    @Override
    public FileListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Inflated without attaching to the parent, because the list itself adds the row view.
        View view = getInflater().inflate(2131427449, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        // The adapter is passed as the holder's item listener, so clicks on the row report back to
        // this adapter.
        return new ViewHolder(view, this);
    }

    public static final class ViewHolder extends ItemViewHolder2 {
        private final ImageView iconView;
        private final TextView nameView;
        private final TextView sizeView;

        public ViewHolder(View view, ItemViewHolder2.ItemListener observer) {
            super(view, observer);
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            // Each child view is looked up once here and kept in a field, so binding does not
            // search the view tree again.
            View findViewById = view.findViewById(R.id.icon);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.icon)");
            this.iconView = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.file_name);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.findViewById(R.id.file_name)");
            this.nameView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.file_size);
            Intrinsics.checkExpressionValueIsNotNull(findViewById3, "view.findViewById(R.id.file_size)");
            this.sizeView = (TextView) findViewById3;
        }

        public final TextView getNameView() {
            return this.nameView;
        }

        public final TextView getSizeView() {
            return this.sizeView;
        }

        public final ImageView getIconView() {
            return this.iconView;
        }
    }
}
