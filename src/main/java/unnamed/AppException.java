/*
 * An exception type that only forwards its detail message to RequestException.
 */
package unnamed;

public class AppException extends RequestException {
	private static final long serialVersionUID = 6830063487001091803L;

	public AppException(String detailMessage) {
		super(detailMessage);
	}
}
