/*
 * Encodes a result without a wrapper object: a success is the raw value itself, and a failure is a
 * Failure holding the throwable.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public final class Result<T> implements Serializable {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final Throwable exceptionOrNull(Object $this$exceptionOrNull) {
        // Any object that is not a Failure counts as a success, so these helpers accept plain
        // values.
        return $this$exceptionOrNull instanceof Result.Failure ? ((Result.Failure) $this$exceptionOrNull).exception : null;
    }

    public static Object success(Object value) {
        // The value is returned as it is, so a Failure passed here would later read as a failure.
        return value;
    }

    public static final boolean isSuccess(Object $this$isSuccess) {
        return !($this$isSuccess instanceof Result.Failure);
    }

    public static final boolean isFailure(Object $this$isFailure) {
        return $this$isFailure instanceof Result.Failure;
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        @Override
        public boolean equals(Object other) {
            // Two failures are equal when their exceptions are equal, and hashCode is taken from
            // the same exception.
            return other instanceof Result.Failure && Intrinsics.areEqual(this.exception, ((Result.Failure) other).exception);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + this.exception + ')';
        }

        public Failure(Throwable exception) {
            super();
            this.exception = exception;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
