package unnamed;

import android.content.Context;

/**
 * Caches a loaded value: a cached value is returned as is, and a missing one is loaded once and
 * then saved for later calls.
 */
public abstract class CachedProvider<T> implements Loader<T> {
	private final Loader<T> fallback;

	public CachedProvider(Loader<T> fallback) {
		super();
		this.fallback = fallback;
	}

	protected abstract void save(Context context, T value);

	/**
	 * Rejects null so that a failed load is never cached; the NullPointerException reaches the
	 * caller of load.
	 */
	private void store(Context context, T value) {
		if (value != null) {
			save(context, value);
		} else {
			throw new NullPointerException();
		}
	}

	protected abstract T loadCached(Context context);

	// Returns the cached value; otherwise loads it from the fallback loader or the provider and caches it.
	@Override
	final public T load(Context context, ContextProvider<T> provider) {
		synchronized (this) {
			T value = loadCached(context);
			if (value == null) {
				value = fallback != null ?
					fallback.load(context, provider) :
					provider.provide(context);
				store(context, value);
			}
			return value;
		}
	}
}
