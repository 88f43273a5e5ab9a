/*
 * Finds both text views once when built. It keeps the observer for button clicks and also passes
 * it to ItemViewHolder2 as the row listener.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Holds one language row: its name and its action button. A click on the button goes to the
 * observer's onActionClick, any other click to the row listener.
 */
public final class ItemViewHolder extends ItemViewHolder2 {
    private final ItemClickObserver observer;
    private final TextView nameView;
    private final TextView actionView;

    public interface ItemClickObserver extends ItemViewHolder2.ItemListener {
        void onActionClick(int position);
    }

    public ItemViewHolder(View view, ItemClickObserver observer) {
        super(view, observer);
        this.observer = observer;
        this.nameView = (TextView) view.findViewById(R.id.tvName);
        this.actionView = (TextView) view.findViewById(R.id.btAction);
    }

    public final TextView getNameView() {
        return nameView;
    }

    public final TextView getActionView() {
        return actionView;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is matched by identity against the button found in the constructor; all
        // other views fall through to ItemViewHolder2.
        if (v == actionView) {
            // Read at click time, so a row that moved since binding reports its current index.
            int position = getAdapterPosition();
            // -1 (NO_POSITION) means the row is being removed or rebound; such clicks are ignored.
            if (position != -1) {
                observer.onActionClick(position);
            }
            return;
        }
        super.onClick(v);
    }
}
