/*
 * Alert-capable view that can show or hide a refreshing indicator.
 */
package unnamed;

public interface ProgressView extends DialogAlerter {
    void setRefreshing(boolean refreshing);
}
