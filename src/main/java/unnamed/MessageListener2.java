/*
 * Callback that receives each text message through onMessage.
 */
package unnamed;

public interface MessageListener2 {
    void onMessage(String message);
}
