/*
 * A lifecycle participant that can also be told to shut down.
 */
package unnamed;

public interface Shutdownable extends Lifecycle {
    void shutdown();
}
