/*
 * Tells a route to the target apart from one through a proxy.
 */
package unnamed;

public enum RouteKind {
    TARGET,
    PROXY;
}
