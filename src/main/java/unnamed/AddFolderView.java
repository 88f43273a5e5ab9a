/*
 * Cancellable view offering listener wiring, dismissal, keyboard hiding and typed messages.
 */
package unnamed;

interface AddFolderView extends Cancellable {
   void setListener(FolderListener listener);

   void dismiss();

   void hideKeyboard();

   void showMessage(MessageType type, String message);
}
