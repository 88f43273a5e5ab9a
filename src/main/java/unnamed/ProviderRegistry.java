/*
 * Abstract registry of Provider objects keyed by label. A ConcurrentHashMap lets lookups and
 * iteration run while other threads write. Subclasses fill it through the varargs constructor and
 * read it with getProvider and getProviders.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProviderRegistry implements MappedResult {
	private final Map<String, Provider> providers;

	public ProviderRegistry() {
		this.providers = new ConcurrentHashMap<>(10);
	}

	protected ProviderRegistry(Labeled ... providers) {
		this.providers = new ConcurrentHashMap<>(providers.length);
		for(Labeled item : providers){
			// An item with a label already in the map replaces the earlier one. A null label
			// throws, because ConcurrentHashMap rejects null keys.
			this.providers.put(item.getLabel(), item);
		}
	}

	protected Provider getProvider(String tag) {
		// An unknown tag gives null.
		return this.providers.get(tag);
	}

	protected Collection<Provider> getProviders() {
		// Live view of the map's values, not a snapshot.
		return this.providers.values();
	}
}
