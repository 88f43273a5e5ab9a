/*
 * Adapts a ReferenceBase to Converter3. Lookups go to get, builders come from the target cast to
 * Converter3, and register adds this instance to ReferenceRegistry and returns it.
 */
package unnamed;

public abstract class CachedMap extends ReferenceBase implements Converter3 {

    @Override
    public Object lookup(final Object key) {
        return get(key);
    }

    @Override
    public Lookup.Builder toBuilder() {
        return ((Converter3) getTarget()).toBuilder();
    }

    @Override
    protected NamedCallable register() {
        ReferenceRegistry.register(this);
        return this;
    }

}
