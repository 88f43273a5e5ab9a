/*
 * Deprecated registry that accepts IO actions and connection futures.
 */
package unnamed;

@Deprecated
public interface Registry {

    void register(IOAction command);

    void register(ConnectionFuture future);

}
