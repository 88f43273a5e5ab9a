/*
 * Application exception that carries a detail message and a separate public message, with an
 * optional cause, all passed to AppException2.
 */
package unnamed;

public class StorageException extends AppException2 {
    private static final long serialVersionUID = 0L;

    public StorageException(String message, final String publicMessage) {
        super(message, publicMessage);
    }

    public StorageException(String message, final String publicMessage, Throwable cause) {
        super(message, publicMessage, cause);
    }
}
