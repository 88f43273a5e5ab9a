/*
 * An exception for request failures that carries a message and an optional cause, and adds no
 * state of its own.
 */
package unnamed;

public class ApiException extends RequestException {

    private static final long serialVersionUID = 82685265288806048L;
    
    public ApiException(String message) {
        super(message);
    }
    
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
