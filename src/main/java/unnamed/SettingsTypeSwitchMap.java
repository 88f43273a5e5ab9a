package unnamed;

/**
 * Gives each of four SettingsType constants a case number from 1 to 4, keyed by its ordinal.
 */
public final class SettingsTypeSwitchMap {
  /**
   * Sized to the enum, so any constant not set stays zero.
   */
  public static final int[] $SwitchMap$unnamed$SettingsType = new int[SettingsType.values().length];

  static {
    $SwitchMap$unnamed$SettingsType[SettingsType.ViewSettings.ordinal()] = 1;
    $SwitchMap$unnamed$SettingsType[SettingsType.SyncSettings.ordinal()] = 2;
    $SwitchMap$unnamed$SettingsType[SettingsType.SystemSettings.ordinal()] = 3;
    $SwitchMap$unnamed$SettingsType[SettingsType.MiscSettings.ordinal()] = 4;
  }
}
