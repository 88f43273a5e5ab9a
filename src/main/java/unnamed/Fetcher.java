/*
 * An execute step receives a Chain that exposes the current Request with its priority, retry count
 * and timeout; the Chain's proceed passes a request on and returns the Response.
 */
package unnamed;

import java.io.IOException;

public interface Fetcher {

    Response execute(Chain chain) throws IOException;

    public interface Chain {
        int getPriority();

        Request getRequest();

        int getRetries();

        int getTimeout();

        Response proceed(Request request) throws IOException;
    }
}
