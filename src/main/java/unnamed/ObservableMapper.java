package unnamed;


/**
 * Extension helpers: each returns a new wrapper object around the receiver and the given
 * arguments.
 */
public final class ObservableMapper {

    /**
     * Chains [source] after this one.
     */
    public static final Observable andThen(Observable $this$andThen, Observable source) {
        Intrinsics.b($this$andThen, "$this$andThen");
        Intrinsics.b(source, "source");
        return new AndThenObservable($this$andThen, source);
    }

    /**
     * Maps a single value signal into a completion signal.
     */
    public static final <T> Observable toCompletable(Observable2<T> $this$toCompletable) {
        Intrinsics.b($this$toCompletable, "$this$toCompletable");
        return new SingleToCompletable($this$toCompletable);
    }


    /**
     * Filters the values of a [Task] with the filter function.
     */
    public static final <T> Task<T> filter(Task<T> $this$filter, String name, Converter2<? super T, Boolean> filterBlock) {
        Intrinsics.b($this$filter, "$this$filter");
        Intrinsics.b(name, "name");
        Intrinsics.b(filterBlock, "filterBlock");
        return new FilteredSubscription<>(name, $this$filter, filterBlock);
    }

    /**
     * Maps the elements of the source [Task] with [f].
     */
    public static final <T, R> Task<R> map(Task<T> $this$map, Converter2<? super T, ? extends R> f) {
        // Applies to a Task; the overload taking Observable2 maps a single value instead.
        Intrinsics.b($this$map, "$this$map");
        Intrinsics.b(f, "f");
        return new MappedObservable<>($this$map, f);
    }

    /**
     * Takes the first element of the source [Task], or fails.
     */
    public static final <T> Observable2<T> firstOrError(Task<T> $this$firstOrError) {
        // Wraps the Task in a Subscriber, which yields an Observable2.
        Intrinsics.b($this$firstOrError, "$this$firstOrError");
        return new Subscriber<>($this$firstOrError);
    }

    /**
     * Maps the single value with [f].
     */
    public static final <T, R> Observable2<R> map(Observable2<T> $this$map, Converter2<? super T, ? extends R> f) {
        Intrinsics.b($this$map, "$this$map");
        Intrinsics.b(f, "f");
        return new MappedSingle<>($this$map, f);
    }

    /**
     * Maps a [Task] into a completion signal.
     */
    public static final <T> Observable toCompletable(Task<T> $this$toCompletable) {
        // Overload for Task; the one taking Observable2 wraps it in SingleToCompletable instead.
        Intrinsics.b($this$toCompletable, "$this$toCompletable");
        return new ObservableToCompletable($this$toCompletable);
    }

    /**
     * Turns a single value signal into a [Task].
     */
    public static final <T> Task<T> toObservable(Observable2<T> $this$toObservable) {
        Intrinsics.b($this$toObservable, "$this$toObservable");
        return new SingleToObservable<>($this$toObservable);
    }
}
