/*
 * Shows NamedCount entries in a multi-select list, one row per entry with its 1-based position,
 * its name and its count. Empty names are replaced by the localized anonymous string, which is
 * looked up once when the adapter is built. Each row's views are found once in ViewHolder and
 * reused on every bind.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class NamedListAdapter extends MultiSelectAdapter<NamedCount, NamedListAdapter.ViewHolder>
{
	private final String anonymousName;

	public NamedListAdapter(Context context, SortableDataSource<NamedCount> dataSource, MultiSelectAdapter.BaseAdapterListener observer) {
		super(context, dataSource, observer);
		Intrinsics.b(context, "context");
		Intrinsics.b(dataSource, "dataSource");
		Intrinsics.b(observer, "observer");
		String anonymous = context.getString(R.string.anonymous);
		Intrinsics.a(anonymous,"context.getString(R.string.anonymous)");
		anonymousName = anonymous;
	}

	@Override
	public long getItemId(int position) {
		// Ids are the item's hashCode, so items with equal hash codes share an id.
		return (long)this.getItem(position).hashCode();
	}

	@Override
	protected void onBindItem(int position, ViewHolder holder) {
		Intrinsics.b(holder, "holder");
		NamedCount component = this.getItem(position);
		// Position is shown 1-based: the row at index 0 reads "1".
		holder.getPositionView().setText((CharSequence)String.valueOf(position + 1));
		TextView textView = holder.getNameView();
		String nameValue;
		// Entries without a name are shown as anonymous
		if (component.getName().length() > 0) {
			nameValue = component.getName();
		} else {
			nameValue = anonymousName;
		}

		textView.setText((CharSequence)nameValue);
		textView = holder.getCountView();
		nameValue = String.valueOf(component.getCount());
		textView.setText((CharSequence)nameValue);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.b(parent, "parent");
		View view = getLayoutInflater().inflate(R.layout.list_component, parent, false);
		Intrinsics.a(view,"view");
		// The adapter is passed as the holder's ItemListener, so row clicks come back through it.
		return new ViewHolder(view, this);
	}

	public static final class ViewHolder extends ClickableViewHolder
	{
		private final TextView positionView;
		private final TextView nameView;
		private final TextView countView;

		public final TextView getCountView() {
			return countView;
		}

		public final TextView getNameView() {
			return nameView;
		}

		public final TextView getPositionView() {
			return positionView;
		}

		/**
		 * Each TextView is found once here and kept for later binds; all three ids must exist in
		 * the inflated list_component layout.
		 */
		public ViewHolder(View view, ClickableViewHolder.ItemListener observer) {
			super(view, observer);
			Intrinsics.b(view, "view");
			Intrinsics.b(observer, "observer");
			View found = view.findViewById(R.id.tvPos);
			Intrinsics.a(found,"view.findViewById(R.id.tvPos)");
			positionView = (TextView)found;
			found = view.findViewById(R.id.tvName);
			Intrinsics.a(found,"view.findViewById(R.id.tvName)");
			nameView = (TextView)found;
			found = view.findViewById(R.id.tvCount);
			Intrinsics.a(found,"view.findViewById(R.id.tvCount)");
			countView = (TextView)found;
		}
	}
}
