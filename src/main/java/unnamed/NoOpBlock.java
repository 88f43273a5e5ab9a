/*
 * Shared stateless singleton used where a zero-argument callback is required but nothing should
 * happen; invoke returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

// Completion block that does nothing.
final class NoOpBlock extends Lambda implements Producer {
	public static final NoOpBlock INSTANCE;

	public final void invokeVoid() {
	}

	@Override
	public Object invoke() {
		this.invokeVoid();
		return Unit.INSTANCE;
	}

	NoOpBlock() {
		super(0);
	}

	static {
		NoOpBlock instance = new NoOpBlock();
		INSTANCE = instance;
	}
}
