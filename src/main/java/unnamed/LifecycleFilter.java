/*
 * Accepts only start, resume, pause and stop events of states with no parent whose key hash is not
 * a multiple of modulus.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

class LifecycleFilter implements Filter {
    static final Set<LifecycleEvent.Kind> lifecycleEvents = new HashSet<LifecycleEvent.Kind>(){
        {
            add(LifecycleEvent.Kind.START);
            add(LifecycleEvent.Kind.RESUME);
            add(LifecycleEvent.Kind.PAUSE);
            add(LifecycleEvent.Kind.STOP);
        }
    };
    final int modulus;

    public LifecycleFilter(int modulus) {
        this.modulus = modulus;
    }

    @Override
    public boolean shouldProcess(LifecycleEvent lifecycleEvent) {
        boolean rootScope = lifecycleEvents.contains(lifecycleEvent.event) && lifecycleEvent.state.parent == null;
        // With modulus 4, a hash of 8 leaves 0 and is rejected, while -6 leaves -2, whose absolute
        // value is 2, and is kept. A modulus of 1 rejects every event, and 0 throws
        // ArithmeticException.
        boolean withinChunks = Math.abs(lifecycleEvent.state.key.hashCode() % modulus) != 0;
        return rootScope && withinChunks;
    }
}
