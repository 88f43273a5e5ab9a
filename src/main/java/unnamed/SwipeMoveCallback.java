/*
 * Links ItemTouchHelper to a MoveSwipeListener. It allows vertical drags and horizontal swipes and
 * passes each move and swipe on as adapter positions. Drag on long press and swipe by touch are
 * both turned off, so a gesture begins only when other code starts it on the ItemTouchHelper.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SwipeMoveCallback extends ItemTouchHelper.Callback {
   private final MoveSwipeListener adapter;

   public SwipeMoveCallback(MoveSwipeListener adapter) {
      Intrinsics.checkParameterIsNotNull(adapter, "adapter");
      this.adapter = adapter;
   }

   public final void setEnabled(boolean enabled) {
   }

   @Override
   public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
      Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
      Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
      // drag: up | down, swipe: start | end
      return ItemTouchHelper.Callback.makeMovementFlags(3, 48);
   }

   @Override
   public boolean isItemViewSwipeEnabled() {
      return false;
   }

   @Override
   public boolean isLongPressDragEnabled() {
      return false;
   }

   @Override
   public boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
      Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
      Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
      Intrinsics.checkParameterIsNotNull(target, "target");
      this.adapter.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
      return true;
   }

   @Override
   public void onSwiped(ViewHolder viewHolder, int direction) {
      // Passes on only the adapter position; the swipe direction is not forwarded.
      Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
      this.adapter.onItemSwiped(viewHolder.getAdapterPosition());
   }

   public interface MoveSwipeListener {
      void onItemMoved(int fromPosition, int toPosition);

      void onItemSwiped(int position);
   }
}
