/*
 * Adds no members to BaseListener; it serves only as a distinct subtype.
 */
package unnamed;

public interface ExtendedListener extends BaseListener {
}
