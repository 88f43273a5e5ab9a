/*
 * Base for sinks that pass writes, flush, close and getBuffer straight to a wrapped DataSink, so
 * subclasses override only what they change.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSink implements DataSink {
    private final DataSink delegate;

    public ForwardingSink(DataSink delegate) {
        // Rejecting null here lets every forwarding method call the delegate without a check.
        if (delegate == null) {
            throw new IllegalArgumentException("delegate == null");
        } else {
            this.delegate = delegate;
        }
    }

    public void write2(Buffer source, long byteCount) {
        this.delegate.write2(source, byteCount);
    }

    public void flush() throws IOException {
        this.delegate.flush();
    }

    public void close() {
        this.delegate.close();
    }

    public Timeout getBuffer() {
        return this.delegate.getBuffer();
    }

    public String toString() {
        // A subclass Foo wrapping X prints as Foo(X).
        return this.getClass().getSimpleName() + "(" + this.delegate.toString() + ")";
    }

}
