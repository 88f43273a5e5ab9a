/*
 * Loads a Properties set from a URL as a PrivilegedAction, returning the Properties on success and
 * null when opening or reading fails or no stream is returned.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.PrivilegedAction;
import java.util.Properties;

final class UrlPropertiesLoader implements PrivilegedAction {

    private final URL url;

    UrlPropertiesLoader(URL url) {
        this.url = url;
    }

    @Override
    public Object run() {
        InputStream stream = null;
        try {
            URLConnection conn = url.openConnection();
            // Caching is off so each run reads what is currently at the URL.
            conn.setUseCaches(false);
            stream = conn.getInputStream();

            if (stream != null) {
                Properties props = new Properties();
                props.load(stream);
                stream.close();
                // already closed; keeps the finally block from closing it again
                stream = null;
                return props;
            }
        } catch (IOException e) {
            // A read failure ends in a null result instead of an exception; the message is built
            // only when tt.f() returns true.
            if (tt.f()) {
                tt.access$1900("Unable to read URL " + url);
            }
        } finally {
            // Only reached with an open stream on failure paths; a close failure is handled the
            // same way and leaves the null result.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e1) {
                    if (tt.f()) {
                        tt.access$1900("Unable to close stream for URL " + url);
                    }
                }
            }
        }
        return null;
    }
}
