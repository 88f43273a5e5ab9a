/*
 * Carries only a message, and it can be caught as BaseException.
 */
package unnamed;

/**
 * A file whose content cannot be read as the expected format.
 */
public class CorruptFileException extends BaseException {
    public CorruptFileException(String message) {
        super(message);
    }
}
