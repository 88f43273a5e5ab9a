/*
 * RequestException subtype for processing errors. All three constructors pass their arguments
 * straight to the superclass.
 */
package unnamed;

/**
 * Signals a processing error.
 */
public class ProcessingException extends RequestException {

    private static final long serialVersionUID = -6794031905674764776L;

    public ProcessingException() {
        super();
    }

    public ProcessingException(final String message) {
        super(message);
    }

    public ProcessingException(final String message, final Throwable cause) {
        super(message, cause);
    }

}
