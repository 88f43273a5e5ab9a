/*
 * Kotlin zero-argument lambda singleton that does nothing and returns Unit, passed where a
 * callback is required but no action is wanted.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class EmptyAction extends Lambda implements Producer {
    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
    }
}
