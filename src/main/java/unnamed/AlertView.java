/*
 * Marker interface that adds no members of its own to AlertBase.
 */
package unnamed;

public interface AlertView extends AlertBase {
}
