/*
 * Holds the icon and name views of a simple list row, which are found once in the constructor and
 * handed out through getters. The listener goes both to the base holder and to getListener, so
 * click handling stays in the base class.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class IconRowHolder extends ItemViewHolder2 {
	private final ItemViewHolder2.ItemListener observer;
	private final ImageView icon;
	private final TextView name;

	public final ImageView getIcon() {
		return this.icon;
	}

	public final TextView getName() {
		return this.name;
	}

	@Override
	public ItemViewHolder2.ItemListener getListener() {
		return this.observer;
	}

	public IconRowHolder(View view, ItemViewHolder2.ItemListener observer) {
		super(view, observer);
		Intrinsics.b(view, "view");
		Intrinsics.b(observer, "observer");
		this.observer = observer;
		View child = view.findViewById(R.id.ivIcon);
		Intrinsics.a(child, "view.findViewById(R.id.ivIcon)");
		this.icon = (ImageView) child;
		child = view.findViewById(R.id.tvName);
		Intrinsics.a(child, "view.findViewById(R.id.tvName)");
		this.name = (TextView) child;
	}
}
