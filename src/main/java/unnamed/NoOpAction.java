/*
 * A shared zero-argument Producer that does nothing and returns Unit.INSTANCE. It serves as the
 * ignored success callback when a sync starts.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Producer
{
    public static final NoOpAction INSTANCE;
    
    static {
        INSTANCE = new NoOpAction();
    }
    
    NoOpAction() {
        // The 0 passed to Lambda is the arity: this function takes no arguments.
        super(0);
    }
    
    @Override
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }
    
    public final void run() {
    }
}
