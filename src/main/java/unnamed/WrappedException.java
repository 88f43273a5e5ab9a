/*
 * Runtime exception that keeps its cause and appends the cause's text to the message.
 */
package unnamed;

public class WrappedException extends RuntimeException {

    private static final long serialVersionUID = 8486587136871052495L;

    protected Throwable cause = null;

    public WrappedException() {
        super();
    }

    public WrappedException(final String message, final Throwable cause) {
        // With message "read" and cause X, the message becomes "read (Caused by X)"; a null cause
        // appears as "null".
        super(message + " (Caused by " + cause + ")");
        this.cause = cause;
    }

    public WrappedException(final Throwable cause) {
        this(cause == null ? null : cause.toString(), cause);
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }

}
