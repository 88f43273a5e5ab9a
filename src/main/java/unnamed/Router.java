/*
 * Refreshable navigation contract whose only own operation is going back.
 */
package unnamed;

public interface Router extends Refreshable {
    void navigateBack();
}
