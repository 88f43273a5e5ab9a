package unnamed;

/**
 * Each callback carries the settings dialog that raised the change.
 */
public interface SelectionListener3
{
	void onSelected(SettingsDialog dialog);

	void onPositionChanged(SettingsDialog dialog, int position);

	void onToggled(SettingsDialog dialog, boolean toggled);

	void onEnabledChanged(SettingsDialog dialog, boolean enabled);
}
