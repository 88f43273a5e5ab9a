package unnamed;

/**
 * A {@link ParseFailureException} whose message is built with {@link String#format}.
 */
public class FormattedException extends ParseFailureException {
	
	/** Creates the exception with the message formatted from format and args. */
    public FormattedException (String format, Object... args) {
        // The formatted text is passed through EscapedMessageException.escape before it becomes
        // the message.
        super(EscapedMessageException.escape(String.format(format, args)));
    }

	private static final long serialVersionUID = -23506263930279460L;

}
