/*
 * Holds the views of one list row and routes their clicks. The constructor looks up each child
 * view once by id, and the getters hand those views to whatever binds the row. onClick sends
 * favourite-star taps to ClickObserver.onFavouriteClicked and every other click to the base
 * ItemViewHolder2 handling. The observer goes to the base class and is also kept here, so
 * getListener can return the narrower ClickObserver type.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

public final class ViewHolder extends ItemViewHolder2 {
    private final ClickObserver observer;
    private final TextView arrowView;
    private final TextView descView;
    private final ImageView favouriteStar;
    private final TextView nameView;
    private final TextView newPosView;
    private final TextView oldPosView;
    private final TextView ratingView;
    private final Space spacer;

    /**
     * Adds to the base item listener a callback that receives the adapter position of the row
     * whose star was tapped.
     */
    public interface ClickObserver extends ItemViewHolder2.ItemListener {
        void onFavouriteClicked(int i);
    }

    public ViewHolder(View view, ClickObserver observer) {
        super(view, observer);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        this.observer = observer;
        // Each lookup is cast to its view type, so a layout whose view under one of these ids has
        // another type throws ClassCastException here rather than later during binding.
        View findViewById = view.findViewById(R.id.tvName);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.tvName)");
        this.nameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.ivFavouriteStar);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.findViewById(R.id.ivFavouriteStar)");
        this.favouriteStar = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvDesc);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "view.findViewById(R.id.tvDesc)");
        this.descView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tvRating);
        Intrinsics.checkExpressionValueIsNotNull(findViewById4, "view.findViewById(R.id.tvRating)");
        this.ratingView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tvOldPos);
        Intrinsics.checkExpressionValueIsNotNull(findViewById5, "view.findViewById(R.id.tvOldPos)");
        this.oldPosView = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.tvNewPos);
        Intrinsics.checkExpressionValueIsNotNull(findViewById6, "view.findViewById(R.id.tvNewPos)");
        this.newPosView = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.tvArrow);
        Intrinsics.checkExpressionValueIsNotNull(findViewById7, "view.findViewById(R.id.tvArrow)");
        this.arrowView = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.vSpace);
        Intrinsics.checkExpressionValueIsNotNull(findViewById8, "view.findViewById(R.id.vSpace)");
        this.spacer = (Space) findViewById8;
    }

    public final TextView getArrowView() {
        return this.arrowView;
    }

    public final TextView getDescView() {
        return this.descView;
    }

    /**
     * Narrows the return type to ClickObserver, so onClick can call onFavouriteClicked without a
     * cast.
     */
    @Override
    public ClickObserver getListener() {
        return this.observer;
    }

    public final ImageView getFavouriteStar() {
        return this.favouriteStar;
    }

    public final TextView getNameView() {
        return this.nameView;
    }

    public final TextView getNewPosView() {
        return this.newPosView;
    }

    public final TextView getOldPosView() {
        return this.oldPosView;
    }

    public final TextView getRatingView() {
        return this.ratingView;
    }

    public final Space getSpacer() {
        return this.spacer;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        // When the position is -1 the click is ignored entirely: neither the star callback nor the
        // base handler runs.
        int adapterPosition = getAdapterPosition();
        if (adapterPosition != -1) {
            switch (view.getId()) {
                // Only the star's id gets special routing; a click on any other view, including
                // the row itself, goes to super.onClick.
                case R.id.ivFavouriteStar :
                    getListener().onFavouriteClicked(adapterPosition);
                    return;
                default:
                    super.onClick(view);
                    return;
            }
        }
    }

    public final void setChecked(boolean z) {
    }
}
