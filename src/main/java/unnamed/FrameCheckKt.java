package unnamed;

public final class FrameCheckKt {
    /**
     * Returns the given completion unchanged after checking that it is not null.
     */
    public static final <T> ResultCallback3<T> passCompletion(ResultCallback3<? super T> completion) {
        Intrinsics.b(completion, "completion");
        // The cast is unchecked; it only widens the type parameter and performs no runtime
        // conversion.
        return (ResultCallback3<T>) completion;
    }

    /**
     * Only checks that the frame is not null.
     */
    public static final void checkFrameStart(ResultCallback3<?> frame) {
        Intrinsics.b(frame, "frame");
    }

    /**
     * Only checks that the frame is not null.
     */
    public static final void checkFrameEnd(ResultCallback3<?> frame) {
        Intrinsics.b(frame, "frame");
    }
}
