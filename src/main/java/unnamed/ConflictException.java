/*
 * Exception for conflict errors that passes a log tag and a default message up to ExceptionBase.
 */
package unnamed;

public class ConflictException extends ExceptionBase {
    private static final long serialVersionUID = 0L;

    public ConflictException(String logtag, String defaultMessage, ErrorInfo errorInfo) {
        super(logtag, defaultMessage);
    }
}
