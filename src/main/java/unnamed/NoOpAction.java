package unnamed;

/**
 * Shared zero-argument action that does nothing and returns hi.a.
 */
final class NoOpAction extends nl implements yk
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
        return hi.a;
    }
    
    public final void run() {
    }
}
