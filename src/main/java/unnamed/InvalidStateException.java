/*
 * Unchecked exception that carries only a message string.
 */
package unnamed;

public class InvalidStateException extends RuntimeException {
    public InvalidStateException(String message) {
        super(message);
    }
    private static final long serialVersionUID = 319558534317118022L;
}
