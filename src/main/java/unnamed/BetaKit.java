/*
 * A kit whose background step only logs a line and returns true. It reports an empty tag map and a
 * fixed identifier and version string.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public class BetaKit extends BaseKit<Boolean> implements TagProvider {

  @Override
  public Map<RequestSettings.SettingKey, String> getTags() {
    return Collections.emptyMap();
  }

  @Override
  protected Boolean doInBackground() {
    Sdk.getLogger().d("Beta", "Beta kit initializing...");
    return true;
  }

  @Override
  public String getIdentifier() {
    return "com.crashlytics.sdk.android:beta";
  }

  @Override
  public String getVersion() {
    return "1.2.10.27";
  }
}
