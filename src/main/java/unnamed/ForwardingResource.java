/*
 * Adapts a ResourceSource to ExportSource by delegating the name, stream and file-name calls.
 */
package unnamed;

import java.io.InputStream;

class ForwardingResource implements ExportSource {
    private final ResourceSource delegate;

    public ForwardingResource(final ResourceSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getName() {
        return delegate.getName();
    }

    @Override
    public InputStream openStream() {
        return delegate.openStream();
    }

    @Override
    public String[] getFileNames() {
        return delegate.getFileNames();
    }

    @Override
    public long getSize() {
        // Returns -1 without asking the delegate.
        return -1;
    }
}
