/*
 * Binds one detailed list row. The constructor looks up the name, favourite star, description,
 * rating and progress views once and keeps them for the adapter to fill through the getters. A
 * click on the star goes to the favourite listener with the row's position, and any other click
 * falls through to the base holder.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class DetailedRowHolder extends ItemViewHolder2 {
	private final DetailedRowHolder.FavouriteListener observer;
	private final TextView name;
	private final ImageView favouriteStar;
	private final TextView description;
	private final TextView rating;
	private final View progressRow;

	public final TextView getName() {
		return this.name;
	}

	public final ImageView getFavouriteStar() {
		return this.favouriteStar;
	}

	public final TextView getDescription() {
		return this.description;
	}

	public final TextView getRating() {
		return this.rating;
	}

	public final View getProgressRow() {
		return this.progressRow;
	}

	@Override
	public void onClick(View v) {
		Intrinsics.b(v, "v");
		int position;
		// A position of -1 means the holder has no adapter position, so the click is dropped
		// rather than reported with an index that matches no item.
		if ((position = this.getAdapterPosition()) == -1) {
			return;
		}

		if (v.getId() == R.id.ivFavouriteStar) {
			this.getListener().onFavouriteClick(position);
		} else {
			super.onClick(v);
		}
	}

	/**
	 * Narrows the listener type so onClick can call onFavouriteClick without a cast.
	 */
	@Override
	public DetailedRowHolder.FavouriteListener getListener() {
		return this.observer;
	}

	public DetailedRowHolder(View view, DetailedRowHolder.FavouriteListener observer) {
		super(view, observer);
		Intrinsics.b(view, "view");
		Intrinsics.b(observer, "observer");
		this.observer = observer;
		// Each cast assumes the layout's view at that id has the matching widget type; a mismatch
		// fails here with a ClassCastException.
		View child = view.findViewById(R.id.tvName);
		Intrinsics.a(child, "view.findViewById(R.id.tvName)");
		this.name = (TextView) child;
		child = view.findViewById(R.id.ivFavouriteStar);
		Intrinsics.a(child, "view.findViewById(R.id.ivFavouriteStar)");
		this.favouriteStar = (ImageView) child;
		child = view.findViewById(R.id.tvDesc);
		Intrinsics.a(child, "view.findViewById(R.id.tvDesc)");
		this.description = (TextView) child;
		child = view.findViewById(R.id.tvRating);
		Intrinsics.a(child, "view.findViewById(R.id.tvRating)");
		this.rating = (TextView) child;
		child = view.findViewById(R.id.rowProgress);
		Intrinsics.a(child, "view.findViewById(R.id.rowProgress)");
		this.progressRow = child;
	}

	public interface FavouriteListener extends ItemViewHolder2.ItemListener {
		void onFavouriteClick(int position);
	}
}
