/*
 * Looks up config sections, with or without a typed default value.
 */
package unnamed;

public interface ConfigProvider {
    ResultHandler getConfig(String section);

    <T> ResultTask<T> getConfigOrDefault(String section, T defaultValue);
}
