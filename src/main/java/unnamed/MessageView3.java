/*
 * A dialog-capable view that can also show a plain message string.
 */
package unnamed;

public interface MessageView3 extends DialogAlerter {
    public void showMessage(String message);
}
