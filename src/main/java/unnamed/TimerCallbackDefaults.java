/*
 * Holds the two calls a timer makes; DefaultImpls carries a static, empty onStart for
 * implementations that need nothing on start.
 */
package unnamed;

/**
 * What a {@link Timer} calls: onStart when it is started, onTick when its delay has passed.
 */
public interface TimerCallbackDefaults {
    void onStart();

    void onTick();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onStart(TimerCallbackDefaults callback) {
        }
    }
}
