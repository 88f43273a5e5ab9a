/*
 * Runs two ordered lists of hooks: request interceptors over a data source and its document, and
 * response processors over an entity holder and its document. Each hook is called in array order,
 * and an exception from one ends the loop and propagates to the caller. Every constructor stores
 * its own fresh array, so a null input becomes an empty array and the chain never holds a null
 * array.
 */
package unnamed;

import java.util.List;

public final class InterceptorChain implements Composite {
    private final ValueObserver[] requestInterceptors;
    private final Processor[] responseInterceptors;

    /**
     * Varargs form that sets request interceptors only; the response side becomes an empty array.
     */
    public InterceptorChain(ValueObserver... value) {
        this(value, null);
    }

    public InterceptorChain(List<ValueObserver> value, List<Processor> items) {
        // toArray is given an array of exactly the list's size, so the list's elements land in a
        // new array owned by this chain.
        this.requestInterceptors = value != null ? value.toArray(new ValueObserver[value.size()]) : new ValueObserver[0];
        this.responseInterceptors = items != null ? items.toArray(new Processor[items.size()]) : new Processor[0];
    }

    public InterceptorChain(ValueObserver[] value, Processor[] items) {
        if (value != null) {
            int length = value.length;
            this.requestInterceptors = new ValueObserver[length];
            // Copying the array means that later writes to the caller's array do not change which
            // hooks run.
            System.arraycopy(value, 0, this.requestInterceptors, 0, length);
        } else {
            this.requestInterceptors = new ValueObserver[0];
        }
        if (items != null) {
            int length = items.length;
            this.responseInterceptors = new Processor[length];
            System.arraycopy(items, 0, this.responseInterceptors, 0, length);
            // Returns early because the final field is already assigned here, and falling through
            // would assign it a second time.
            return;
        }
        this.responseInterceptors = new Processor[0];
    }

    @Override
    public void interceptRequest(DataSource response, Document metadata) throws BaseException2 {
        for (ValueObserver pipeline : this.requestInterceptors) {
            pipeline.interceptRequest(response, metadata);
        }
    }

    @Override
    public void interceptResponse(EntityHolder source, Document cable) throws EscapedMessageException {
        for (Processor session : this.responseInterceptors) {
            session.process(source, cable);
        }
    }
}
