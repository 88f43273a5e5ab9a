/*
 * Keeps one AuthScheme per HttpHost, with lookup, store and removal.
 */
package unnamed;

public interface Storage {
    AuthScheme get(HttpHost httpHost);

    void put(HttpHost httpHost, AuthScheme authScheme);

    void remove(HttpHost httpHost);
}
