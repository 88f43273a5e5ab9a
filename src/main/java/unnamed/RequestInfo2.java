/*
 * Request source that exposes its method, an enabled flag and the target URI.
 */
package unnamed;

import java.net.URI;

public interface RequestInfo2 extends DataSource {
	public String getMethod();
	public boolean isEnabled();
	public URI getUri();
}
