/*
 * Row holder for a name TextView and a count TextView, both looked up once by id in the
 * constructor. Its listener must be non-null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class NameCountViewHolder extends ItemViewHolder2 {
   private final ItemListener listener2;
   private final TextView nameView;
   private final TextView countView;

   public NameCountViewHolder(View view, ItemListener observer) {
      super(view, observer);
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(observer, "observer");
      this.listener2 = observer;
      View found = view.findViewById(R.id.tvName);
      Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.tvName)");
      this.nameView = (TextView)found;
      found = view.findViewById(R.id.tvCount);
      Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.tvCount)");
      this.countView = (TextView)found;
   }

   /**
    * Returns listener2, which holds the same observer that was passed to the base class. The
    * inherited click handlers call this method, so they use listener2.
    */
   @Override
   public ItemListener getListener() {
      return this.listener2;
   }

   public final TextView getCountView() {
      return this.countView;
   }

   public final TextView getNameView() {
      return this.nameView;
   }
}
