/*
 * Adds multi-selection to a list adapter and tracks selected items by id, so a selection stays
 * with an item whose id is stable. While selection mode is on, a click toggles an item instead of
 * reaching the base handling, and a long click is ignored. Each toggle redraws the row and reports
 * the selected positions to the observer. Binding marks a row as activated when its id is
 * selected. startSelection turns the mode on with a first item, and clearSelection empties the
 * selection and turns the mode off.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.ranges.RangesKt;

public abstract class MultiSelectAdapter<E, VH extends ItemViewHolder2> extends BaseListAdapter<E, VH> implements ListAdapter {
   /**
    * Ids no longer in the data stay here but map to no position.
    */
   private final HashSet<Long> selectedIds;
   private final MultiSelectObserver observer;
   /**
    * While true, clicks toggle selection instead of reaching the base handler.
    */
   private boolean selectionMode;

   
   protected boolean isItemSelected(int position) {
      long key = this.getItemId(position);
      return this.selectedIds.contains(key);
   }

   public List<Integer> getSelectedPositions() {
      // Checks every position from 0 to itemCount - 1. For example, selected ids 7 and 9 at
      // positions 0 and 3 give [0, 3].
      Iterable positions = (Iterable)RangesKt.until(0, this.getItemCount());
      Collection selected = (Collection)(new ArrayList());
      Iterator iterator = positions.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         int position = ((Number)element).intValue();
         if(this.isItemSelected(position)) {
            selected.add(element);
         }
      }

      return (List)selected;
   }

   public void clearSelection(boolean updateList) {
      // Positions are captured before the ids are cleared, because afterwards no row would count
      // as selected and the changed rows could not be found.
      Iterable positions = (Iterable)this.getSelectedPositions();
      this.selectedIds.clear();
      if(updateList) {
         Iterator iterator = positions.iterator();

         while(iterator.hasNext()) {
            int position = ((Number)iterator.next()).intValue();
            this.notifyItemChanged(position);
         }
      }

      // The observer's onSelectionChanged is not called here.
      this.selectionMode = false;
   }

   public final boolean isSelectionMode() {
      return this.selectionMode;
   }

   public void startSelection(int position) {
      if(!this.selectionMode) {
         this.selectionMode = true;
         // The mode is now on, so this toggles the item: startSelection(2) on an empty selection
         // selects position 2 and reports [2].
         this.onItemClick(position);
      }

   }

   public void onItemLongClick(View view, int position) {
      Intrinsics.checkNotNullParameter(view, "view");
      if(!this.selectionMode) {
         super.onItemLongClick(view, position);
      }

   }

   public void onBindViewHolder(VH holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      View itemView = holder.itemView;
      Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
      // Set before the base binding runs.
      itemView.setActivated(this.isItemSelected(position));
      super.onBindViewHolder(holder, position);
   }

   public void onItemClick(int position) {
      if(!this.selectionMode) {
         super.onItemClick(position);
      } else {
         long id = this.getItemId(position);
         if(this.selectedIds.contains(id)) {
            this.selectedIds.remove(id);
         } else {
            this.selectedIds.add(id);
         }

         // Redrawing the row makes onBindViewHolder update its activated state.
         this.notifyItemChanged(position);
         this.observer.onSelectionChanged(this.getSelectedPositions());
      }

   }

   public MultiSelectAdapter(Context context, SortableDataSource<? extends E> dataSource, MultiSelectObserver multiSelectObserver) {
      // The observer is also passed to the base as its click listener.
      super(context, dataSource, (BaseListAdapter.ItemClickListener)multiSelectObserver);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(dataSource, "dataSource");
      Intrinsics.checkNotNullParameter(multiSelectObserver, "multiSelectObserver");
      this.observer = multiSelectObserver;
      this.selectedIds = new HashSet();
   }

   public interface MultiSelectObserver extends BaseListAdapter.ItemClickListener {
      void onSelectionChanged(List<Integer> positions);
   }
}
