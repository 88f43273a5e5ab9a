/*
 * Makes a registrable property resolve to itself, so reading its getter or invoking it works
 * through this same object.
 */
package unnamed;

public abstract class AbstractRegistrable extends BaseLookup implements ReadableProperty {

    @Override
    public ReadableProperty.Getter getGetter() {
        // Because computeResolved returns this, the cast succeeds only while the concrete subclass
        // really implements ReadableProperty's getter.
        return ((ReadableProperty) getResolved()).getGetter();
    }

    @Override
    protected NamedCallable computeResolved() {
        // Runs before returning this; the resolved value is always the object itself.
        Reflection.a(this);
        return this;
    }

    @Override
    public Object invoke() {
        return get();
    }
}
