/*
 * Builds an HTTP OPTIONS request whose target URI is parsed from a string.
 */
package unnamed;

import java.net.URI;

/**
 * HTTP OPTIONS request.
 */
public class OptionsRequest extends BaseRequest2 {
	public OptionsRequest(final String uri) {
		setUri(URI.create(uri));
	}

	@Override
	public String getMethod() {
		return "OPTIONS";
	}
}
