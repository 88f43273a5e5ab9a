/*
 * Unchecked exception type with an optional message and no added state.
 */
package unnamed;

public final class ParserException extends RuntimeException {
    public ParserException() {
    }

    public ParserException(String message) {
        super(message);
    }
}
