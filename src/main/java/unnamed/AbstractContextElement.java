/*
 * Adapts a single context element to the Context2 element contract by holding its fixed key and
 * handing every combining operation to the shared default behaviour in
 * Context2.Element.DefaultImpls. Subclasses only supply the key at construction; fold, get,
 * minusKey and plus all pass this element itself to DefaultImpls.
 */
package unnamed;

/**
 * Base class for {@link Context2.Element} implementations.
 */
public abstract class AbstractContextElement implements Context2.Element {
	/**
	 * Set once in the constructor; getKey returns it and DefaultImpls reads it through getKey when
	 * matching keys.
	 */
	private final Context2.Key<?> key;

	public AbstractContextElement(Context2.Key<?> key) {
		Intrinsics.checkParameterIsNotNull(key, "key");
		this.key = key;
	}

	@Override
	public <R> R fold(R initial, Function2<? super R, ? super Context2.Element, ? extends R> operation) {
		Intrinsics.checkParameterIsNotNull(operation, "operation");
		return Context2.Element.DefaultImpls.fold(this, initial, operation);
	}

	@Override
	public <E extends Context2.Element> E get(Context2.Key<E> key) {
		Intrinsics.checkParameterIsNotNull(key, "key");
		return Context2.Element.DefaultImpls.get(this, key);
	}

	@Override
	public Context2.Key<?> getKey() {
		return this.key;
	}

	@Override
	public Context2 minusKey(Context2.Key<?> key) {
		Intrinsics.checkParameterIsNotNull(key, "key");
		return Context2.Element.DefaultImpls.minusKey(this, key);
	}

	@Override
	public Context2 plus(Context2 context1) {
		// The null-check message names the argument "context", not the Java parameter name.
		Intrinsics.checkParameterIsNotNull(context1, "context");
		return Context2.Element.DefaultImpls.plus(this, context1);
	}
}
