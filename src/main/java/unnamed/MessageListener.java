/*
 * Dialog alerter that also receives a message together with a song.
 */
package unnamed;

public interface MessageListener extends DialogAlerter {
    void deliver(final String message, final GsSong gsSong);
}
