/*
 * Looks up the five child views of a song row once, at construction, so binding code reaches them
 * through the getters instead of searching the layout again. onClick splits clicks: an icon click
 * with a valid adapter position goes to the listener as that position, and every other click goes
 * through the base holder's handling.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of one song row: title, author, rating icon, section spacer and rating. A click
 * on the favourite icon goes to the listener's setSelectedPosition, not to the row.
 */
public final class SongViewHolder extends ItemViewHolder2 {
    private final TextView titleView;
    private final TextView authorView;
    private final ImageView iconView;
    private final View sectionView;
    private final TextView ratingView;

    public interface ViewHolderListener extends ItemViewHolder2.ItemListener {
        /** The favourite icon of the row at position was tapped. */
        void setSelectedPosition(int position);
    }

    /**
     * The constructor takes a ViewHolderListener rather than the base ItemListener, and the icon
     * branch of onClick relies on this when it casts the listener back.
     */
    public SongViewHolder(View view, ViewHolderListener listener) {
        super(view, listener);
        // The layout must contain tvName, tvDesc, ivIcon, vSpace and tvRating. findViewById
        // returns null for a missing id, and the matching getter then returns null.
        this.titleView = view.findViewById(R.id.tvName);
        this.authorView = view.findViewById(R.id.tvDesc);
        this.iconView = view.findViewById(R.id.ivIcon);
        this.sectionView = view.findViewById(R.id.vSpace);
        this.ratingView = view.findViewById(R.id.tvRating);
    }

    @Override
    public void onClick(View v) {
        int position = getAdapterPosition();
        // getAdapterPosition gives -1 while the row is being removed or is not yet bound to a
        // position. An icon click at that moment falls through to the base click handling instead
        // of reporting -1.
        if (v == iconView && position != -1) {
            ((ViewHolderListener) getListener()).setSelectedPosition(position);
        } else {
            super.onClick(v);
        }
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getAuthorView() {
        return authorView;
    }

    public ImageView getIconView() {
        return iconView;
    }

    public View getSectionView() {
        return sectionView;
    }

    public TextView getRatingView() {
        return ratingView;
    }
}
