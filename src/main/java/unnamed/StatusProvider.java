/*
 * Extends DialogAlerter with getters for a Chord config and an AccordTransposer status.
 */
package unnamed;

public interface StatusProvider extends DialogAlerter {
    Chord getConfig();
    AccordTransposer getStatus();
}
