/*
 * Callbacks for a notification with a title and body, and for a result with a success flag and a
 * message.
 */
package unnamed;

public interface StatusListener {
   void onNotify(String title, String body);

   void onResult(boolean success, String message);
}
