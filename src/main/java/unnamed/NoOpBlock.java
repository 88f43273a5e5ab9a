package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Completion block that does nothing.
final class NoOpBlock extends Lambda implements Function0 {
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
