package unnamed;

/**
 * Creates authentication schemes.
 */
@Deprecated
public interface EntityFactory {
	/**
	 * Builds an authentication scheme from the given request parameters.
	 */
	AuthScheme createRequest(RequestParams params);
}
