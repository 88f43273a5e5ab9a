/*
 * Hands out a Timer through one getter, so callers need not construct one.
 */
package unnamed;

/**
 * Makes the timers that the ad controllers run their load and show timeouts on.
 */
public interface ValueProvider {
    Timer getSource();
}
