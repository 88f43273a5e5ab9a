/*
 * Keeps a completion's context and lazily caches an interceptor-wrapped view of itself.
 * intercepted() asks the context's CoroutineContextElement to wrap this continuation once and
 * stores the result for later calls. releaseIntercepted() hands a real wrapper back to that
 * element and then parks the cache on ContinuationState.INSTANCE. getContext() throws when no
 * context was supplied.
 */
package unnamed;

public abstract class ContextualContinuation extends BaseContinuation {
    private final Context2 coroutineContext;
    private transient ResultCallback3<Object> intercepted;

    public ContextualContinuation(ResultCallback3<Object> completion) {
        // A null completion yields a null context, so any later getContext() call throws.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public ContextualContinuation(ResultCallback3<Object> completion, Context2 coroutineContext) {
        super(completion);

        this.coroutineContext = coroutineContext;
    }

    @Override
    protected void releaseIntercepted() {
        ResultCallback3<Object> intercepted = this.intercepted;
        // Null means intercepted() never ran, and this means no element wrapped it, so there is
        // nothing to release.
        if (!(intercepted == null || intercepted == this)) {
            Context2.Element element = getContext().get(CoroutineContextElement.KEY);
            if (element != null) {
                ((CoroutineContextElement) element).releaseResource(intercepted);
            } else {
                Intrinsics.throwNpe();
            }
        }
        this.intercepted = ContinuationState.INSTANCE;
    }

    public final ResultCallback3<Object> intercepted() {
        ResultCallback3 intercepted = this.intercepted;
        if (intercepted == null) {
            CoroutineContextElement element = getContext().get(CoroutineContextElement.KEY);
            // With no element, or when the element returns no wrapper, the continuation stands for
            // itself.
            if (element == null || (intercepted = element.interceptContinuation(this)) == null) {
                intercepted = this;
            }
            this.intercepted = intercepted;
        }
        return intercepted;
    }

    @Override
    public Context2 getContext() {
        Context2 context = this.coroutineContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
