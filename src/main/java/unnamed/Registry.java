package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Builder of a registry that maps string IDs, compared without regard to
 * case, to items.
 *
 */
public final class Registry<I> {
    private final Map<String, I> items;

    Registry() {
        // The map is handed to FrozenRegistry on every build, and items registered after a build
        // are added to that same map.
        items = new HashMap<String, I>();
    }

    /**
     * Create an empty builder.
     *
     */
    public static <I> Registry<I> create() {
        return new Registry<I>();
    }

    /**
     * Create the lookup from the registered items.
     *
     * @return the lookup
     */
    public FrozenRegistry<I> build() {
        return new FrozenRegistry<I>(items);
    }

    /**
     * Register item by ID; the ID is stored in lower case.
     *
     * @param id
     *            the ID by which the item is identified
     * @param item
     *            the item that can be retrieved using the ID
     * @return <code>this</code> for chaining
     */
    public Registry<I> register(final String id, final I item) {
        ArgumentChecks.checkNotBlank(id, "ID");
        ArgumentChecks.checkNotNull(item, "Item");

        // IDs differing only in case overwrite each other; Locale.ROOT keeps the lowercasing the
        // same in every locale.
        items.put(id.toLowerCase(Locale.ROOT), item);
        return this;
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
