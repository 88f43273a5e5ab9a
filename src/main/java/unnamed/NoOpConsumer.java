/*
 * Single-argument converter that ignores its input and returns Unit; Observable2 uses it as the
 * default onNext handler.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class NoOpConsumer extends Lambda implements Converter2<Object, Unit>{
	public static final NoOpConsumer INSTANCE = new NoOpConsumer();

	NoOpConsumer() {
		super(1);
	}

	@Override
	public Unit apply(Object t) {
		accept(t);
		return Unit.INSTANCE;
	}

	public final void accept(Object it) {
	}
}
