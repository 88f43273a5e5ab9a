/*
 * Executes a RequestSpec and returns an EntityHolder, and also exposes its HttpParams and
 * ConnectionManager.
 */
package unnamed;

import java.io.IOException;

public interface RequestExecutor {
    @Deprecated
    HttpParams getParams();

    @Deprecated
    ConnectionManager getConnectionManager();

    EntityHolder execute(RequestSpec request) throws IOException;
}
