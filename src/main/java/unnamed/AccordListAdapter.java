/*
 * Binds Playlist entries to accord list rows in a RecyclerView, with multi-selection inherited
 * from MultiSelectAdapter. Each row shows the song name, the author, a star icon, and either a
 * rating or, in section mode, the entry's old and new positions. The star is a click target routed
 * to onFavouriteClicked and also a drag handle: its touch listener, set in onCreateViewHolder,
 * reports to the DragStartListener. sectionMode is plain state read at bind and touch time;
 * setSectionMode only stores it and does not rebind rows.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AccordListAdapter extends MultiSelectAdapter<Playlist, ViewHolder> implements ViewHolder.ClickObserver {
    private final DragStartListener dragObserver;
    /**
     * These three icons are resolved once from theme attributes in the constructor and shared by
     * every row.
     */
    private final Drawable checkedDrawable;
    private final Drawable uncheckedDrawable;
    private final Drawable sectionDrawable;
    private boolean sectionMode;
    /**
     * Kept as the narrower PositionObserver type so that getObserver can offer onItemSelected.
     */
    private final PositionObserver observer;

    public AccordListAdapter(Context context, SortableDataSource<Playlist> dataSource, PositionObserver observer, DragStartListener dragObserver) {
        super(context, dataSource, observer);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        Intrinsics.checkNotNullParameter(observer, "observer");
        Intrinsics.checkNotNullParameter(dragObserver, "dragObserver");
        this.observer = observer;
        this.dragObserver = dragObserver;
        // One TypedValue is reused for all three lookups.
        TypedValue typedValue = new TypedValue();
        this.checkedDrawable = ArgumentsHelper.resolveDrawable(context, typedValue, R.attr.icFavoriteChecked);
        this.uncheckedDrawable = ArgumentsHelper.resolveDrawable(context, typedValue, R.attr.icFavoriteUnchecked);
        this.sectionDrawable = ArgumentsHelper.resolveDrawable(context, typedValue, R.attr.icBookmark);
    }

    @Override
    protected void bindItem(int position, ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Playlist item = getItem(position);
        GsSong song = item.getSong();
        // A Playlist without a song ends binding with the NullPointerException from throw null.
        if (song == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        holder.setChecked(this.sectionMode);
        holder.getNameView().setText(song.getName());
        holder.getNameView().setTextColor(song.isActive() ? getSelectedColor() : getDefaultColor());
        TextView descView = holder.getDescView();
        Author author = item.getAuthor();
        String name;
        // Falls back to the literal ERROR when there is no author or the author has no name.
        if (author == null || (name = author.getName()) == null) {
            name = "ERROR";
        }
        descView.setText(name);
        holder.getDescView().setVisibility(0);
        holder.getFavouriteStar().setVisibility(0);
        holder.getFavouriteStar().setImageDrawable(song.getSed().isFavorite() ? this.checkedDrawable : this.uncheckedDrawable);
        holder.getFavouriteStar().setVisibility(0);
        // In section mode the bookmark icon replaces the favourite star; this second assignment
        // decides what is shown.
        holder.getFavouriteStar().setImageDrawable(this.sectionMode ? this.sectionDrawable : song.getSed().isFavorite() ? this.checkedDrawable : this.uncheckedDrawable);
        holder.getFavouriteStar().setOnClickListener(holder);
        // The spacer is GONE (8) when the data source has no sections and VISIBLE (0) otherwise.
        holder.getSpacer().setVisibility(getDataSource().getSections().length() == 0 ? 8 : 0);
        if (this.sectionMode) {
            // Positions shown to the user start at 1. At adapter position 4, realPos is 5: if num
            // is also 5 the new-position text is blank and the arrow hidden; otherwise the old
            // column shows num and the new column shows 5 with the arrow.
            int realPos = position + 1;
            // INVISIBLE (4) rather than GONE, so the rating still takes up its space in the row.
            holder.getRatingView().setVisibility(4);
            holder.getOldPosView().setText(String.valueOf(item.getNum()));
            if (item.getNum() == realPos) {
                holder.getNewPosView().setText("");
                holder.getNewPosView().setVisibility(0);
                holder.getArrowView().setVisibility(8);
            } else {
                holder.getNewPosView().setText(String.valueOf(realPos));
                holder.getNewPosView().setVisibility(0);
                holder.getArrowView().setVisibility(0);
            }
            holder.getOldPosView().setVisibility(0);
            return;
        }
        // Outside section mode the row shows the rating and hides all three position views.
        bindRating(holder.getRatingView(), item.getRating());
        holder.getOldPosView().setVisibility(8);
        holder.getNewPosView().setVisibility(8);
        holder.getArrowView().setVisibility(8);
    }

    public final void setSectionMode(boolean sectionMode) {
        this.sectionMode = sectionMode;
    }

    @Override
    public void onFavouriteClicked(int position) {
        // During selection a star tap toggles selection like a row tap; otherwise the position
        // goes to the observer's onItemSelected.
        if (isSelectionMode()) {
            super.onItemClick(position);
        } else {
            getObserver().onItemSelected(position);
        }
    }

    @Override
    protected PositionObserver getObserver() {
        return this.observer;
    }

    @Override
    public long getItemId(int position) {
        // Stable ids come from the song guid, so two songs whose guids share the high bits would
        // collide.
        return getItem(position).getGuidSong().getMostSignificantBits();
    }

    public final boolean isSectionMode() {
        return this.sectionMode;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = getInflater().inflate(R.layout.listitem_accord, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        ViewHolder holder = new ViewHolder(view, this);
        holder.getFavouriteStar().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                Intrinsics.checkNotNullExpressionValue(event, "event");
                int action = event.getActionMasked();
                // ACTION_DOWN (0) starts a drag only in section mode, while ACTION_UP (1) starts
                // one in either mode. Returning false leaves the event to the view, so its click
                // listener still fires.
                if ((AccordListAdapter.this.isSectionMode() && action == 0) || action == 1) {
                    AccordListAdapter.this.dragObserver.onDragStarted(holder);
                }
                return false;
            }
        });
        return holder;
    }

    /**
     * Adds single-item selection to the multi-select callbacks.
     */
    public interface PositionObserver extends MultiSelectAdapter.MultiSelectObserver {
        void onItemSelected(int position);
    }

    /**
     * Receives the holder whose star was touched, so the caller can start dragging that row.
     */
    public interface DragStartListener {
        void onDragStarted(RecyclerView.ViewHolder viewHolder);
    }
}
