package unnamed;

/**
 * Adds no members, so any implementing type is also an ExtendedMarker.
 */
public interface DerivedMarker extends ExtendedMarker {

}
