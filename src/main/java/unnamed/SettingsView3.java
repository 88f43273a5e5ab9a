/*
 * A view that can show dialogs and lets its presenter toggle the search, progress, empty and list
 * areas, enable its buttons and show an error.
 */
package unnamed;

public interface SettingsView3 extends DialogAlerter
{
	void setSearchVisible(boolean visible);

	void setProgressVisible(boolean visible);

	void setEmptyVisible(boolean visible);

	void setListVisible(boolean visible);

	void setButtonsEnabled(boolean enabled);

	void showError();
}
