/*
 * Unsupported-file exception for validation failures that passes location and cause to its parent
 * constructor.
 */
package unnamed;

public class ValidationException extends UnsupportedFileException {
    private static final long serialVersionUID = 0L;

    public ValidationException(final String location, final String cause, final int lineNumber) {
        super(location, cause);
    }
}
