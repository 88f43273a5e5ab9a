/*
 * Creates an Observable response for a request id, with a disposal flag.
 */
package unnamed;

public interface ResponseFactory {

    Observable createResponse(Guid requestId, boolean canDispose);
}
