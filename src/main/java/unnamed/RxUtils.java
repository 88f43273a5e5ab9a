/*
 * Small adapters that wrap a task observable or task into a SingleTaskObserver or an
 * ObservableBridge.
 */
package unnamed;

public final class RxUtils {
    public static final SingleTaskObserver toObservable2(Observable2<Pair<ImportAction, ScreenData>> observable) {
        Intrinsics.checkParameterIsNotNull(observable, "$this$mapToTaskError");
        return new SingleTaskObserver(observable);
    }

    public static final <T> Task<T> debounce(Task<T> source, int i) {
        Intrinsics.checkParameterIsNotNull(source, "$this$debounce");
        // The integer is passed unchanged to the ObservableBridge constructor.
        return new ObservableBridge<>(source, i);
    }
}
