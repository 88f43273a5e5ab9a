/*
 * Bridges a Task into this result source. Subscription happens in the constructor. Each value the
 * task delivers is forwarded to onSuccess and each exception to onError, through two small
 * function objects. The returned subscription is kept so that dispose can release the upstream
 * task. The field is nulled after release, so repeated disposal disposes it only once.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class Subscriber<T> extends ResultSource<T> {
    private Subscription subscription;

    public Subscriber(Task<T> observable) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        // Arity-1 function that passes each delivered value on as a success.
        final class ValueForwarder extends Lambda implements Converter2 {
            ValueForwarder() {
                super(1);
            }

            @Override
            public Object apply(Object obj) {
                onValue((T) obj);
                return Unit.INSTANCE;
            }

            public final void onValue(T t) {
                Subscriber.forwardValue(Subscriber.this, t);
            }
        }
        // Arity-1 function that casts its argument to Exception and passes it on as a failure; a
        // null error is rejected first.
        final class ErrorForwarder extends Lambda implements Converter2 {
            ErrorForwarder() {
                super(1);
            }

            @Override
            public Object apply(Object obj) {
                onError((Exception) obj);
                return Unit.INSTANCE;
            }

            public final void onError(Exception error) {
                Intrinsics.checkNotNullParameter(error, "error");
                Subscriber.forwardError(Subscriber.this, error);
            }
        }
        // If disposal occurs while onSuccessOrFailure runs, for example from a forwarded callback,
        // dispose sees a null field, so the check below releases the subscription returned here.
        this.subscription = observable.onSuccessOrFailure(new ValueForwarder(), new ErrorForwarder());
        if (isDisposed()) {
            Subscription subscription = this.subscription;
            if (subscription != null) {
                subscription.dispose();
            }
            this.subscription = null;
        }
    }

    @Override
    public void dispose() {
        // Marks this source disposed before releasing the upstream subscription; an unset field is
        // skipped.
        super.dispose();
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
        this.subscription = null;
    }

    /**
     * Static bridges through which the nested forwarders call this instance's onError and
     * onSuccess.
     */
    public static final void forwardError(Subscriber subscriber, Exception error) {
        subscriber.onError(error);
    }

    public static final void forwardValue(Subscriber subscriber, Object value) {
        subscriber.onSuccess(value);
    }
}
