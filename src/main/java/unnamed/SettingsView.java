/*
 * Combines the data-source host with several settings view interfaces into one type, adding no
 * members.
 */
package unnamed;

public interface SettingsView extends DataSourceHost, SyncSettingsView, MiscSettingsView, DisplaySettingsView, ItemListView2 {

}
