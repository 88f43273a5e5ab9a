/*
 * Starts an ImportAction with an optional callback that receives the resulting ScreenData, and
 * lets callers cancel the work or ask whether a task is running.
 */
package unnamed;

public interface TaskRunner {
    void startTask(ImportAction task, Converter2<? super ScreenData, Unit> callback);

    void cancel();

    boolean isRunning();

    final class DefaultImpls {
        // Passes a null callback when bit 2 of flags is set.
        public static void startTask$default(TaskRunner thisObject, ImportAction task, Converter2  callback,
                                     int  flags,
                                     Object constructorMarker) {

            // A non-null marker signals a super call with defaults, which this path rejects with
            // UnsupportedOperationException.
            if (constructorMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: startTask"
                );
            }

            if ((flags & 2) != 0) {
                callback = null;
            }

            thisObject.startTask(task, callback);
        }

    }

}
