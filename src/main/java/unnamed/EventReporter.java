package unnamed;

/**
 * Logs events as key and value string pairs, with a separate flush.
 */
public interface EventReporter extends ContractBase {

    /**
     * @param key event key
     * @param value event value
     */
    void logEvent(String key, String value);

    void flush();

}
