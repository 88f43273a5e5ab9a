/*
 * Wraps one row view and forwards clicks as adapter positions, so the listener works with indexes
 * rather than views.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A side panel row of ChordAdapter; a click reports the row's position to the adapter.
 */
public final class ChordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public interface ChordClickListener {
        void onItemClicked(int position);
    }

    private final ChordClickListener listener;

    public ChordViewHolder(View itemView, ChordClickListener listener) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition gives NO_POSITION while the row is removed or not yet bound. Such
        // clicks are dropped, so the listener never receives -1.
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            listener.onItemClicked(position);
        }
    }
}
