/*
 * Options screen view that takes int values, a loading flag and an optional error message.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OptionsView extends SettingsView2 {
    void setValues(@NotNull int[] values);
    void setLoading(boolean loading);
    void showError(@Nullable String message);
}
