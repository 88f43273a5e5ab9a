package unnamed;

import com.google.errorprone.annotations.MustBeClosed;

public abstract class Tracer {
    private static final NoopTracer NOOP_TRACER = new NoopTracer();

    protected Tracer() {
    }

    /**
     * Starts building a span with the given name, using the current span as parent.
     *
     * @param spanName The name of the returned Span.
     */
    public final NamedState spanBuilder(String spanName) {
        // The parent is whatever span is current on the calling thread when the builder is
        // created.
        BaseSpan parent = SpanContext.currentSpan();
        return spanBuilderWithParent(spanName, parent);
    }


    public abstract NamedState spanBuilderWithParent(String spanName, final BaseSpan parent);

    /**
     * Opens a scope in which the given span is the current one.
     *
     * @param span the span to make current.
     */
    @MustBeClosed
    public final Scope withSpan(BaseSpan span) {
        Require.requireNonNull(span, "span");
        // false is passed unchanged to openScope.
        return SpanContext.openScope(span, false);
    }


    /**
     * Returns the no-operation tracer.
     */
    static Tracer getInstance() {
        return NOOP_TRACER;
    }

    private static final class NoopTracer extends Tracer {

        NoopTracer() {
        }

        @Override
        public NamedState spanBuilderWithParent(String spanName, BaseSpan parent) {
            // Even the no-op tracer keeps the name and parent in what it returns.
            return NamedState.NamedStateImpl.create(spanName, parent);
        }

    }
}
