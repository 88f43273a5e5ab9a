package unnamed;

/**
 * Contract for objects that provide Cancel actions.
 * 
 */
public interface Cancellable {
    
    /**
     * Tries to cancel and reports the outcome as a boolean.
     */
    boolean cancel();
}
