/*
 * Deprecated interface with no members; implementing it adds no methods.
 */
package unnamed;

@Deprecated
public interface LegacyMarker {
}
