package unnamed;

import android.content.Context;

/**
 * Keeps the last saved value in memory.
 *
 * @param <T> the type of the cached value.
 */
public class SingleValueCache<T> extends CachedProvider<T> {

  private T value;

  /**
   * With no loader, values come only from save.
   */
  public SingleValueCache() {
    this(null);
  }

  public SingleValueCache(Loader<T> loader) {
    super(loader);
  }

  @Override
  protected T loadCached(Context context) {
    // The value lives only in memory and the context is ignored. It is null until the first save.
    return value;
  }

  @Override
  protected void save(Context context, T item) {
    value = item;
  }
}
