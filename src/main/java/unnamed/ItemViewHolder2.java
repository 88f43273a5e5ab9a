/*
 * RecyclerView view holder that turns click and long-click events on a row into calls on an
 * optional ItemListener, passing the row's adapter position. Subclasses may override getListener,
 * and both handlers read the listener through that method.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
   private final ItemViewHolder2.ItemListener listener;

   public ItemViewHolder2(View view, ItemViewHolder2.ItemListener listener) {
      super(view);
      Intrinsics.checkParameterIsNotNull(view, "view");
      this.listener = listener;
   }

   public ItemViewHolder2.ItemListener getListener() {
      return this.listener;
   }

   @Override
   public void onClick(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      int i = this.getAdapterPosition();
      // -1 is RecyclerView.NO_POSITION; clicks on a row with no adapter position are ignored.
      if (i != -1) {
         ItemViewHolder2.ItemListener itemListener = this.getListener();
         if (itemListener != null) {
            itemListener.onItemClick(i);
         }
      }

   }

   @Override
   public boolean onLongClick(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      int i = this.getAdapterPosition();
      // For a row with no adapter position, returns false so the long press is not consumed.
      // Otherwise returns true, even when there is no listener.
      if (i == -1) {
         return false;
      } else {
         ItemViewHolder2.ItemListener itemListener = this.getListener();
         if (itemListener != null) {
            itemListener.onItemLongClick(v, i);
         }

         return true;
      }
   }

   public interface ItemListener {
      void onItemClick(int position);

      void onItemLongClick(View view, int position);
   }
}
