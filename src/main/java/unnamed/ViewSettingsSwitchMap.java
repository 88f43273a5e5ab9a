/*
 * Lookup table from SettingsAction ordinal to switch case number; ViewSettings maps to 1 and every
 * other constant to 0.
 */
package unnamed;

public final class ViewSettingsSwitchMap {
    public static final int[] $SwitchMap$unnamed$SettingsAction = new int[SettingsAction.values().length];

    static {
        $SwitchMap$unnamed$SettingsAction[SettingsAction.ViewSettings.ordinal()] = 1;
    }
}
