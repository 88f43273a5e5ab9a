/*
 * Constructor accepts a client config and keeps none of it.
 */
package unnamed;

public class ConfigWrapper2 {
    public ConfigWrapper2(final ClientConfig config) {

    }
}
