/*
 * An exception carrying only a message, which is passed straight to BaseException.
 */
package unnamed;

public final class TextException extends BaseException {
	public TextException(String s) {
		super(s);
	}
}
