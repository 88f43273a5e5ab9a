/*
 * Adds nothing to BaseException but its type, so callers can catch a lock failure apart from other
 * errors.
 */
package unnamed;

/**
 * A file that another user of it holds locked.
 */
public class LockException extends BaseException {
    public LockException(String message) {
        super(message);
    }
}
