package unnamed;

/**
 * IllegalStateException subtype whose only constructor takes both a detail message and an
 * underlying cause.
 */
public class WrappedStateException extends IllegalStateException {
    private static final long serialVersionUID = -8243587425648536702L;

    public WrappedStateException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
