/*
 * Exposes the character at the current position and the Node it belongs to.
 */
package unnamed;

public interface Cursor {
    char current();

    Node getNode();
}
