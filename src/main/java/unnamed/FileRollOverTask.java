/*
 * Timed roll-over job that logs the attempt and cancels the given Cancellable unless it is already
 * cancelled; it logs any exception instead of letting it escape run.
 */
package unnamed;

import android.content.Context;

public class FileRollOverTask implements Runnable {
    private final Context context;
    private final Cancellable rollingFile;

    public FileRollOverTask(Context context, Cancellable rollingFile) {
        this.context = context;
        this.rollingFile = rollingFile;
    }

    @Override
    public void run() {
        try {
            DeviceIdProvider.logInfo(context, "Performing time based file roll over.");
            if (!rollingFile.isCancelled()) {
                rollingFile.cancel();
            }
        } catch (Exception e) {
            DeviceIdProvider.logError(context, "Failed to roll over file", e);
        }
    }
}
