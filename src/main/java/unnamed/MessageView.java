/*
 * View contract adding one call to show a text message to DialogAlerter.
 */
package unnamed;

public interface MessageView extends DialogAlerter {
    void displayMessage(String text);
}
