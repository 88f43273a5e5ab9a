/*
 * Final BaseException subtype built from a message string alone.
 */
package unnamed;

public final class MessageException2 extends BaseException {
	public MessageException2(String message) {
		super(message);
	}
}
