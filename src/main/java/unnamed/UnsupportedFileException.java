/*
 * Carries only a message, passed unchanged to BaseException.
 */
package unnamed;

/**
 * A file of a kind that cannot be opened.
 */
public class UnsupportedFileException extends BaseException {
    public UnsupportedFileException(String message) {
        super(message);
    }
}
