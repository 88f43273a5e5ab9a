/*
 * A CharacterCodingException that carries its own message, which getMessage returns.
 */
package unnamed;

import java.nio.charset.CharacterCodingException;

public class CharacterCodingMessageException extends CharacterCodingException {

    private static final long serialVersionUID = 6077207720446368695L;
    private final String message;

    public CharacterCodingMessageException(String exceptionMessage) {
        // CharacterCodingException has no constructor that takes a message, so the text is kept
        // here.
        message = exceptionMessage;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
