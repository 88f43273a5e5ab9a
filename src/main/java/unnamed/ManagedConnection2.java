/*
 * Contract for a connection that exposes its repository and can be opened, tunnelled over a route,
 * or upgraded to a secure layer. It also carries an idle timeout and a state object and can be
 * marked reusable or non-reusable.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.util.concurrent.TimeUnit;

@Deprecated
public interface ManagedConnection2 extends RepositoryHolder, ReleasableConnection, ReleaseTrigger {

    void setIdleTimeout(long duration, TimeUnit unit);

    void setState(Object state);

    @Override
    Repository getRepository();

    void openConnection(HttpContext context, HttpParams params) throws IOException;

    void openTunnel(Repository route, HttpContext context,
                           HttpParams params);

    void upgradeLayer(boolean secure,
                             HttpParams params) throws InterruptedIOException, SocketException;

    void markReusable();

    void markNonReusable();

}
