/*
 * Exception with a message and a comment, both passed unchanged to ExceptionBase.
 */
package unnamed;

public class StatusException extends ExceptionBase {
	private static final long serialVersionUID = 0L;

	public StatusException(String message, String comment) {
		super(message, comment);
	}
}
