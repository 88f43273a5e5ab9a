package unnamed;

import java.net.URI;

/**
 * Strategy interface that allows API users to customize redirect handling.
 */
@Deprecated
public interface RedirectStrategy {

    /**
     * Determines if a request should be redirected to a new location given the response from the target
     * server.
     *
     * @param response the response received from the target server
     * @param context the context for the request execution
     *
     * @return {@code true} if the request should be redirected, {@code false} otherwise
     */
    boolean isRedirected(EntityHolder response, Document context);

    /**
     * Determines the location of the redirect given the response received from the target server.
     *
     * @param context the context for the request execution
     *
     * @return redirect URI
     */
    URI getLocationUri(EntityHolder response, Document context) throws BaseException2;

}
