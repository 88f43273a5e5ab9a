/*
 * A zero-argument function singleton whose invoke does nothing and returns Unit.
 * OutOfDatePresenter passes it as the ignored success callback of a server sync.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE;

    NoOpAction() {
        super(0);
    }

    public final void invokeNoOp() {
    }

    @Override
    public Object invoke() {
        this.invokeNoOp();
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new NoOpAction();
    }
}
