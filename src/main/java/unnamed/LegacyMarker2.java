/*
 * An empty, deprecated interface with no members; it only marks the types that implement it.
 */
package unnamed;

@Deprecated
public interface LegacyMarker2 {}
