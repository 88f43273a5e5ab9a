package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * One-time {@link ValueObservable} bridge which emits the result of an {@link Observable}.
 */
public final class ObservableBridge<T>  extends ValueObservable<T> implements TimerCallbackDefaults {

	/**
	 * The index handed to the {@link Timer} once a value arrives.
	 */
	private final int index;
	 
	private final Timer disposables;
	
	private Subscription subscription;
	
	private T value2;
	
	public ObservableBridge(Task<T> observable, int index) {
		 this.index = index;
	     disposables = new Timer();
		// A value is stored first and emitted only when the timer fires, through onTick.
		class onValue extends Lambda implements Converter2{
              onValue() {
                   super(1);
              }

              @Override
              public Object apply(Object o) {
                   // The cast is unchecked; a value of the wrong type fails only where it is later
                   // used.
                   handleValue((T)o);
                   return Unit.INSTANCE;
              }
              
              public final void handleValue(T value) {
            	  ObservableBridge.this.value2 = value;
            	  disposables.start(index);
              }
		}

		class onError extends Lambda implements Converter2 {
			onError() {
				super(1);
			}

			@Override
			public Object apply(Object o) {
				handleError((Exception) o);
				return Unit.INSTANCE;
			}

			public final void handleError(@NotNull Exception error) {
				Intrinsics.checkParameterIsNotNull(error, "error");
				// Errors are passed on at once instead of waiting for the timer.
				fail(error);
			}
		}
              
        this.subscription = observable
        		.onSuccessOrFailure(new onValue(),new onError());
        // The callback is set after subscribing, so a timer firing before this line would reach no
        // callback.
        disposables.setCallback(this);
        
    }

	@Override
	public void dispose() {
		super.dispose();
        // clear releases the subscription, stops the timer and removes the callback so onTick
        // cannot emit after clearing.
        this.subscription.dispose();
        disposables.stop();
        disposables.setCallback((TimerCallbackDefaults) null);
	}
	
	/**
     * Uses the default behaviour of {@link TimerCallbackDefaults}.
     */
	@Override
	public void onStart() {
		TimerCallbackDefaults.DefaultImpls.onStart(this);
	}
	
	/**
     * Emits the value which was provided by the wrapped observable.
     */
	@Override
	public void onTick() {
		emit(value2);
	}
	
}
