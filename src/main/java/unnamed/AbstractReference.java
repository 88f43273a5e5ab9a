/*
 * Holds a receiver object and lazily builds a reflected vm counterpart through the subclass hook
 * computeReflected. The result is cached in a transient field, so after deserialization the field
 * is null and getReflected computes it again. The default receiver is a singleton marker whose
 * readResolve keeps it a single instance across serialization.
 */
package unnamed;

import java.io.Serializable;

public abstract class AbstractReference implements vm, Serializable {
    public static final Object NO_RECEIVER = NoReceiver.instance;

    private transient vm reflected;

    protected final Object receiver;

    public AbstractReference() {
        this(NO_RECEIVER);
    }

    protected AbstractReference(Object receiver) {
        this.receiver = receiver;
    }

    public vm getReflected() {
        // The check and the store are not synchronized, so concurrent first calls may each run
        // computeReflected.
        vm result = this.reflected;
        if (result == null) {
            result = computeReflected();
            this.reflected = result;
        }
        return result;
    }

    protected abstract vm computeReflected();

    public Object getReceiver() {
        return receiver;
    }

    protected vm getReflectedOrThrow() {
        vm reflected = getReflected();
        // A subclass that returns this object itself makes the reference count as unresolved, and
        // xk is thrown instead of returning it.
        if (reflected == this) {
            throw new xk();
        }
        return reflected;
    }

    @Override
    public String getName() {
        throw new AbstractMethodError();
    }

    private static class NoReceiver implements Serializable {

        private static final NoReceiver instance = new NoReceiver();

        private Object readResolve() {
            return instance;
        }
    }
}
