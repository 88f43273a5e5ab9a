/*
 * Builds a connection of type C for a target using the given config.
 */
package unnamed;

public interface ItemFactory<T, C extends HttpConnection> {
   C create(T target, ConnectionConfig config);
}
