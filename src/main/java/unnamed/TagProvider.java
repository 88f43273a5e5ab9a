/*
 * Supplies a map of setting keys to string tag values.
 */
package unnamed;

import java.util.Map;

public interface TagProvider {
  Map<RequestSettings.SettingKey, String> getTags();
}
