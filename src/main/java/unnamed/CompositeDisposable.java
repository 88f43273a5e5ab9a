package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Simple wrapper for a collection of disposables.
 */
public final class CompositeDisposable implements Subscription {
    private final List<Subscription> disposables = new ArrayList<>();
    private boolean disposed;

    /**
     * Disposes all contained disposables.
     */
    @Override
    public void dispose() {
        // Each child is disposed in insertion order; if one throws, the rest stay in the list and
        // disposed stays false.
        Iterator<Subscription> it = disposables.iterator();
        while (it.hasNext()) {
            Subscription disposable = it.next();
            disposable.dispose();
        }
        disposables.clear();
        disposed = true;
    }

    /**
     * Adds one more disposable.
     * @param disposable The disposable to add
     */
    public final void add(Subscription disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        // Adding after dispose() only stores the subscription; it is not disposed right away.
        disposables.add(disposable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isDisposed() {
        return disposed;
    }

}
