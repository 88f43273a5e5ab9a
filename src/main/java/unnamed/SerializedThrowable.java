/*
 * Snapshot of a Throwable's message, class name and filtered stack trace, with each cause copied
 * recursively into a nested instance until the cause is null.
 */
package unnamed;

class SerializedThrowable {
    public final String message;
    public final String className;
    public final StackTraceElement[] stackTrace;
    public final SerializedThrowable cause;

    public SerializedThrowable(Throwable self, StackTraceFilter filter) {
        message = self.getLocalizedMessage();
        className = self.getClass().getName();
        stackTrace = filter.filterStackTrace(self.getStackTrace());
        Throwable throwable = self.getCause();
        this.cause = throwable != null ? new SerializedThrowable(throwable, filter) : null;
    }
}
