/*
 * Dialog alerter that can also show a plain text message.
 */
package unnamed;

public interface MessageView2 extends DialogAlerter {

    public void showMessage(String message);
}
