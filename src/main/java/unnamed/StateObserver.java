package unnamed;

/**
 * Callbacks for each lifecycle event of a dialog.
 */
public interface StateObserver {
   void onCreate(ItemsView dialog);

   void onDestroy(ItemsView dialog);

   void onPause(ItemsView dialog);

   void onResume(ItemsView dialog);

   void onStart(ItemsView dialog);

   void onStop(ItemsView dialog);
}
