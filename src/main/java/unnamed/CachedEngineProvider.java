/*
 * Lazily creates one shared EmptyDataSource using double-checked locking on a volatile field, and
 * returns that same instance from every create call whatever document is passed.
 */
package unnamed;

public class CachedEngineProvider implements HandlerFactory {
    private volatile CookieSpec engine;

    @Override
    public CookieSpec create(Document document) {
        if (this.engine == null) {
            synchronized (this) {
                if (this.engine == null) {
                    this.engine = new EmptyDataSource();
                }
            }
        }
        return this.engine;
    }
}
