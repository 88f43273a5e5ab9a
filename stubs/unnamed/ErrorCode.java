/*
 * Wraps a user-message text that toString returns.
 */
package unnamed;

/**
 * Stand-in for the Dropbox SDK's message for the user that comes with an API error.
 */
public final class ErrorCode {
    private final String text;

    public ErrorCode(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
