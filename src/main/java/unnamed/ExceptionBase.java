/*
 * Checked exception built from a message and an optional cause; the message-and-cause constructor
 * passes a null prefix on to the three-argument one.
 */
package unnamed;

public class ExceptionBase extends Exception {
    private static final long serialVersionUID = 0L;

    public ExceptionBase(String prefix, String message) {
        super(message);
    }

    public ExceptionBase(String prefix, String message, Throwable cause) {
        super(message, cause);
    }

    public ExceptionBase(String message, Throwable cause) {
        this(null, message, cause);
    }
}
