package unnamed;

/**
 * Combines every settings section view into one view type.
 */
public interface SettingsView extends DataSourceHost, GeneralSettingsView, SyncSettingsView, MiscSettingsView, SystemSettingsView, DisplaySettingsView, AccountSettingsView, ItemListView2, TextView2 {

}
