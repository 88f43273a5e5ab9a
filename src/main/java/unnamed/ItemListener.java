/*
 * Callbacks that report the lifecycle of an action dialog: started, created, updated, removed or
 * failed.
 */
package unnamed;

public interface ItemListener {
    void onCreated(ActionDialogView dialogView);

    void onFailed(ActionDialogView dialogView);

    void onRemoved(ActionDialogView dialogView);

    void onStarted(ActionDialogView dialogView);

    void onUpdated(ActionDialogView dialogView);
}
