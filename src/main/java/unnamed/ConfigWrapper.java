/*
 * Holds no state: the constructor accepts a Config and ignores it.
 */
package unnamed;

public class ConfigWrapper {
    public ConfigWrapper(Config config) {}
}
