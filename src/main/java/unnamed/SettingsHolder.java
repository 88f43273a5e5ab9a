/*
 * Accepts a SettingsSource when constructed but keeps no state and exposes no members.
 */
package unnamed;

public class SettingsHolder {
    public SettingsHolder(SettingsSource settings) {}
}
