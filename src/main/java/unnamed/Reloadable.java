/*
 * Declares a single callback for anything that can reload its contents on request.
 */
package unnamed;

public interface Reloadable {
    void reload();
}
