/*
 * Handles a response within an interceptor context and may fail with ResponseException.
 */
package unnamed;

public interface Processor {
    public void process(Response response, InterceptorContext context)
            throws ResponseException;
}
