/*
 * Abstract exception base that passes a title and message, and optionally a cause, straight to
 * ExceptionBase.
 */
package unnamed;

public abstract class AppException2 extends ExceptionBase {

    private static final long serialVersionUID = 0L;

    public AppException2(String title, String message) {
        super(title, message);
    }

    public AppException2(String title, String message, Throwable cause) {
        super(title, message, cause);
    }
}
