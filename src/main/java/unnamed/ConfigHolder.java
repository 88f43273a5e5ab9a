/*
 * A class with no members beyond a constructor that takes a config source.
 */
package unnamed;

public class ConfigHolder {

    public ConfigHolder(final ConfigSource tmp) {
    }

}
