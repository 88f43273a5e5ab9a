package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Shared zero-argument action that does nothing and returns hi.a.
 */
final class NoOpAction extends Lambda implements Function0
{
    public static final NoOpAction INSTANCE;
    
    static {
        INSTANCE = new NoOpAction();
    }
    
    NoOpAction() {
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
