package unnamed;

/**
 * Creates an {@link EntityHolder} for a host and a request.
 */
@Deprecated
public interface ConnectionFactory {

    /**
     * Creates a new entity holder for the specified host.
     *
     * @param host the target host
     * @param request the request
     * @param context the context
     * @return the entity holder
     */
    EntityHolder create(final HttpHost host, final Request request, InterceptorContext context);

}
