/*
 * Callbacks for removing or selecting an item of a given AdType, optionally with an index.
 */
package unnamed;

public interface ItemEventListener {
   void onItemRemoved(AdType adType);

   void onItemSelected(AdType adType);

   void onItemIndexSelected(AdType adType, int index);
}
