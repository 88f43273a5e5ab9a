package unnamed;

/**
 * A marker view interface.
 */
public interface ViewMarker extends DialogAlerter {
}
