/*
 * Keeps only the error text, dropping the request id and user message that the SDK's exception
 * keeps.
 */
package unnamed;

/**
 * Stand-in for the Dropbox SDK's API error (the SDK is not served): the request id, the message
 * for the user and the error text.
 */
public class ErrorBase extends Exception {
    private static final long serialVersionUID = 0L;

    public ErrorBase(String requestId, ErrorCode userMessage, String message) {
        super(message);
    }

    /** The error text: the route, the error value and the message for the user when there is one. */
    protected static String createDataMessage(String route, ErrorCode userMessage, ErrorValue errorValue) {
        return "Exception in " + route + ": " + errorValue + (userMessage == null ? "" : " (user message: " + userMessage + ")");
    }
}
