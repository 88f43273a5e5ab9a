package unnamed;

import java.io.IOException;

/**
 * Thrown when input cannot be parsed; being an IOException, it travels through stream-reading
 * signatures.
 */
public class ParseFailureException extends IOException {

    /**
     * Serialization UID
     */
    private static final long serialVersionUID = 2158560246948994524L;

    /**
     * Constructs a parse failure exception with the specified detail message.
     * 
     * @param msg
     *            The detail message.
     */
    public ParseFailureException(String msg) {
	super(msg);
    }
}
