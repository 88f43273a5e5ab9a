/*
 * Unchecked, so parsers catch it where they choose; the org.json exception stays as its cause.
 */
package unnamed;

/**
 * A server answer that is not the JSON its parser expects; the parsers map it to their own codes.
 */
public final class JsonException extends RuntimeException {
	public JsonException(Throwable cause) {
		super(cause);
	}
}
