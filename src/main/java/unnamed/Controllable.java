/*
 * Adds start and stop operations to the Lifecycle contract.
 */
package unnamed;

public interface Controllable extends Lifecycle {

    void start();

    void stop();

}
