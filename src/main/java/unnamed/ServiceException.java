package unnamed;

/**
 * Service exceptions.
 */
@Deprecated
public class ServiceException extends EscapedMessageException {

	/**
	 * Fixed, so serialized instances stay readable. Changing it breaks deserialization of existing
	 * data.
	 */
	private static final long serialVersionUID = -8646722842745617323L;

	/**
	 * The exception details.
	 */
	private final EntityHolder details;

	/**
	 * Creates a new service exception.
	 * @param message the exception message
	 * @param details the exception details
	 */
	public ServiceException(final String message, final EntityHolder details) {
		super(message);
		// Stored as given, with no null check.
		this.details = details;
	}

	/**
	 * Retrieves the exception details.
	 * @return the exception details
	 */
	public EntityHolder getDetails() {
		return this.details;
	}
}
