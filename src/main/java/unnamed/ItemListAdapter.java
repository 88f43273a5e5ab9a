/*
 * Binds Language items into a multi-select list whose rows show a name and an action button.
 * Clicks on the button reach onActionClick with the row position. It forwards the position to the
 * OnItemClickListener given at construction, the same object passed to the superclass as its
 * observer.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class ItemListAdapter extends MultiSelectAdapter<Language, ItemViewHolder>
		implements ItemViewHolder.ItemClickObserver
{
	private final ItemListAdapter.OnItemClickListener itemClickListener;

	public ItemListAdapter(Context context, SortableDataSource<Language> dataSource, ItemListAdapter.OnItemClickListener observer) {
		super(context, dataSource, observer);
		Intrinsics.b(context, "context");
		Intrinsics.b(dataSource, "dataSource");
		Intrinsics.b(observer, "observer");
		this.itemClickListener = observer;
	}

	@Override
	protected ItemListAdapter.OnItemClickListener getObserver() {
		return this.itemClickListener;
	}

	@Override
	public long getItemId(int position) {
		// Ids come from Language.getId, so a row keeps its id when the order changes.
		return this.getItem(position).getId();
	}

	@Override
	protected void bindItem(int position, ItemViewHolder holder) {
		Intrinsics.b(holder, "holder");
		Language item = this.getItem(position);
		holder.getNameView().setText(item.getName());
		// The label switches between two string resources by isEnabled, so rebinding after a
		// toggle refreshes the button text.
		holder.getActionView().setText(item.isEnabled() ? 2131689845 : 2131689646);
		holder.getActionView().setOnClickListener(holder);
	}

	@Override
	public void onActionClick(int position) {
		ItemListAdapter.OnItemClickListener listener = this.getObserver();
		listener.onItemClick(position);
	}

	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.b(parent, "parent");
		View view = getInflater().inflate(R.layout.list_language, parent, false);
		Intrinsics.a(view,"view");
		return new ItemViewHolder(view, this);
	}

	public interface OnItemClickListener extends MultiSelectAdapter.MultiSelectObserver {
		void onItemClick(int position);
	}
}
