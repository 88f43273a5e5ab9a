/*
 * Enumerates four touch action kinds: press down, release up, move and cancel.
 */
package unnamed;

public enum TouchAction {
    DOWN,
    UP,
    MOVE,
    CANCEL
}
