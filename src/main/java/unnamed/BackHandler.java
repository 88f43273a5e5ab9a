/*
 * Combines two inherited contracts with setters for back-enabled state, title and message.
 */
package unnamed;

public interface BackHandler extends Sync, DataSourceHost {
    void setBackEnabled(boolean isEnabled);

    void setTitle(String str);

    void setMessage(String str);
}
