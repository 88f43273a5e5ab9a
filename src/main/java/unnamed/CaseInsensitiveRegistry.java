package unnamed;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implementation of {@link Registry} that looks entries up by the lower-cased key.
 * <p>
 * Please note that this class does not support {@code null} elements.
 */
public final class CaseInsensitiveRegistry<I> implements Registry<I> {
    private final Map<String, I> entries;

    CaseInsensitiveRegistry(final Map<String, I> entries) {
        super();
        // The entries are copied once here, and ConcurrentHashMap rejects null keys and values, so
        // the source map must hold none.
        this.entries = new ConcurrentHashMap<String, I>(entries);
    }

    @Override
    public I lookup(final String key) {
        if (key == null) {
            return null;
        }
        // Only the lookup key is lower-cased, so entries are found only if stored under lower-case
        // keys.
        return this.entries.get(key.toLowerCase(Locale.ROOT));
    }

    @Override
    public String toString() {
        return this.entries.toString();
    }

}
