/*
 * View contract extending CookieRecord that lets callers push a progress value, an enabled flag,
 * text fields and a date.
 */
package unnamed;

import java.util.Date;

public interface SettingsView2 extends CookieRecord {

    void setProgress(int progress);

    void setEnabled(boolean enabled);

    void setSubtitle(String subtitle);

    void setTitle(String title);

    void setDate(Date date);

    void setMessage(String message);

}
