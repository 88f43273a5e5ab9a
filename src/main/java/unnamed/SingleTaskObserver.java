package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Result source fed by a single of task type and data pairs. Data whose
 * result is not 65535 is reported as an error.
 */
public final class SingleTaskObserver extends ResultSource<ScreenData> {
	private Subscription subscription;

	/**
	 * Create the observer and subscribe to the single.
	 *
	 * @param single The source single of task type and data pairs.
	 */
	public SingleTaskObserver(Observable2<Pair<ImportAction, ScreenData>> single) {
		super();
		Intrinsics.b(single, "single");

		final class SuccessHandler extends Lambda implements Converter2 {
			SuccessHandler() {
				super(1);
			}

			@Override
			public Object apply(Object o) {
				onResult((Pair) o);
				return Unit.INSTANCE;
			}

			public final void onResult(Pair<? extends ImportAction, ? extends ScreenData> result) {
				Intrinsics.b(result, "result");
				ScreenData data = result.getSecond();
				int resultCode = data.getResult();
				// Any result code other than 65535 is turned into an error carrying that code,
				// even though the single itself succeeded.
				if (resultCode != 65535) {
					onError(new DbException(resultCode, null, null, 6, null));
				} else {
					onSuccess(data);
				}

			}
		}
		Converter2 success = new SuccessHandler();
		final class ErrorHandler extends Lambda implements Converter2 {
			@Override
			public Object apply(Object o) {
				handleError((Exception) o);
				return Unit.INSTANCE;
			}

			public final void handleError(Exception e) {
				Intrinsics.b(e, "e");
				onError(e);
			}
			ErrorHandler() {
				super(1);
			}
		}
		// The subscription is kept so dispose can cancel it; it is set in the constructor, so it
		// is never null when dispose runs.
		this.subscription = single.subscribe((Converter2) success, (Converter2) (new ErrorHandler()));
	}

	/**
	 * Dispose of this source and cancel the subscription.
	 */
	@Override
	public void dispose() {
		super.dispose();
		// The base source is disposed before the subscription is cancelled.
		this.subscription.dispose();
	}
}
