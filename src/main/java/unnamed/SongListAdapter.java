/*
 * Binds SongAuthorEntry rows to SongViewHolder views in a multi-select list and routes row events
 * to a Listener. Each holder is created with this adapter as its ViewHolderListener. While
 * selection mode is on, a click goes to the base selection handling; otherwise it goes to the
 * Listener. The display options and the two rating icons are fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter for the song list.
 */
public final class SongListAdapter extends
        MultiSelectAdapter<SongAuthorEntry, SongViewHolder>
        implements SongViewHolder.ViewHolderListener {

    private final boolean showAuthor;
    private final boolean showIcon;
    private final Listener observer;
    private final Drawable defaultIcon;
    private final Drawable selectedIcon;

    public SongListAdapter(Context context,
                           SortableDataSource<SongAuthorEntry> dataSource,
                           boolean showIcon, boolean showAuthor,
                           Listener observer) {
        super(context, dataSource, observer);

        this.showAuthor = showAuthor;
        this.showIcon = showIcon;
        this.observer = observer;
        TypedValue value = new TypedValue();
        // Both icons are resolved once here from R.attr.iconRating and R.attr.iconZeroRating, so
        // every bind reuses the same two drawables.
        selectedIcon = ArgumentsHelper.resolveDrawable(context, value,
                R.attr.iconRating);
        defaultIcon = ArgumentsHelper.resolveDrawable(context, value,
                R.attr.iconZeroRating);
    }


    @Override
    protected void bindItem(int position, SongViewHolder holder) {
        SongAuthorEntry entry = getItem(position);
        GsSong song = entry.getSongField();
        // An entry without a song makes binding throw a NullPointerException.
        if (song == null) {
            throw new NullPointerException();
        }

        holder.getTitleView().setText(song.getName());
        holder.getTitleView().setTextColor(song.isActive() ?
                getSelectedColor() : getDefaultColor());

        final int visible = View.VISIBLE;
        final int hidden = View.GONE;

        if (showAuthor) {
            // The author line is shown whenever showAuthor is set; an entry with no author gets
            // null text.
            holder.getAuthorView().setText(entry.getAuthor() != null ?
                    entry.getAuthor().getName() : null);
            holder.getAuthorView().setVisibility(visible);
        } else {
            holder.getAuthorView().setVisibility(hidden);
        }

        holder.getIconView().setVisibility(showIcon ? visible : hidden);
        if (showIcon) {
            // Picks the iconRating drawable when the song's rating is set and the zero-rating
            // drawable otherwise.
            holder.getIconView().setImageDrawable(!song.getSed().isRatingNull() ?
                    selectedIcon : defaultIcon);
        }
        // The click listener is attached on every bind, even when showIcon hides the icon.
        holder.getIconView().setOnClickListener(holder);

        // Section headers are hidden for every row when the data source has no sections.
        holder.getSectionView().setVisibility(
                getDataSource().getSections().length() == 0 ? hidden : visible);

        bindRating(holder.getRatingView(), entry.getRating());
    }

    /**
     * The rows carry no check boxes: a selected row shows as activated. Hiding them ends selection
     * mode and redraws the selected rows; showing them waits for the long press that starts it.
     */
    public final void setShowCheckboxes(boolean show) {
        if (!show) {
            clearSelection(true);
        }
    }

    @Override
    public void onItemClick(int position) {
        // In selection mode the base class handles the click; otherwise only the Listener is told
        // about it.
        if (isSelectionMode()) {
            super.onItemClick(position);
        } else {
            getObserver().onItemClick(position);
        }
    }

    @Override
    public void setSelectedPosition(int position) {
        // Forwards straight to the Listener passed at construction.
        observer.setSelectedPosition(position);
    }

    @Override
    protected Listener getObserver() {
        return observer;
    }

    @Override
    public long getItemId(int position) {
        SongAuthorEntry entry = getItem(position);
        // Only the high 64 bits of the song GUID form the id, so two songs that differ only in the
        // low bits share an id.
        return entry.requireGuidSong().getMostSignificantBits();
    }

    /**
     * Registers this adapter as the new holder's ViewHolderListener.
     */
    @Override
    public SongViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
        // create a new view
        View view = getInflater().inflate(R.layout.list_row_song, parent, false);

        // use this view to create ViewHolder
        return new SongViewHolder(view, this);
    }

    public interface Listener extends MultiSelectAdapter.MultiSelectObserver {
        /**
         * Called when the item at the given position is clicked.
         *
         * @param position Item position.
         */
        void onItemClick(int position);

        /** The favourite icon of the song at position was tapped. */
        void setSelectedPosition(int position);
    }
}
