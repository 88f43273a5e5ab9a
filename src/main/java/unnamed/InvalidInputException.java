/*
 * RequestException subtype that carries only a detail message, with no cause.
 */
package unnamed;

public class InvalidInputException extends RequestException {
    private static final long serialVersionUID = -6695462944287282185L;

    public InvalidInputException(String detailMessage) {
        super(detailMessage);
    }
}
