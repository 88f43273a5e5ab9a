/*
 * HTTP client connection that carries a name, a thread-safe attribute map and a shutdown flag.
 * shutdown sets the volatile flag before delegating, so any later bind on any thread sees it,
 * closes the offered socket and throws InterruptedIOException instead of binding. getSSLSession
 * returns the TLS session only when the bound socket is an SSLSocket, and null for a plain or null
 * socket.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

public class ManagedConnection extends BufferedClientConnection implements ManagedClientConnection, Document {

    private final String connectionName;
    private volatile boolean shutdownRequested;
    private final Map<String, Object> attributes;

    public ManagedConnection(final String connectionName, int buffersize, int fragmentSizeHint, CharsetDecoder chardecoder,
            CharsetEncoder charencoder, MessageConstraints connStrategy, ContentLengthStrategy incomingContentStrategy,
            ContentLengthStrategy outgoingContentStrategy, ObjectFactory2<DataSource> requestWriterFactory,
            ParserFactory<EntityHolder> responseParserFactory) {
        super(buffersize, fragmentSizeHint, chardecoder, charencoder,
                connStrategy, incomingContentStrategy,
                outgoingContentStrategy, requestWriterFactory, responseParserFactory);
        this.connectionName = connectionName;
        // ConcurrentHashMap rejects null keys and values, so a null id or value makes setAttribute
        // throw NullPointerException, and a null id does the same in getAttribute.
        this.attributes = new ConcurrentHashMap<String, Object>();
    }

    @Override
    public Object getAttribute(final String id) {
        return this.attributes.get(id);
    }

    @Override
    public void setAttribute(final String id, final Object obj) {
        this.attributes.put(id,  obj);
    }

    @Override
    public void bind(Socket socket) throws IOException {
        if (this.shutdownRequested) {
            // The socket is closed here because it never reaches the base, so nothing else would
            // release it.
            socket.close();
            throw new InterruptedIOException("Connection already shutdown");
        }
        super.bind(socket);
    }

    public String getConnectionName() {
        return this.connectionName;
    }

    @Override
    public void shutdown() throws IOException {
        // Set before the base shutdown so that any bind checking afterwards refuses its socket.
        this.shutdownRequested = true;
        super.shutdown();
    }

    @Override
    public Socket getSocket() {
        return super.getSocket();
    }

    @Override
    public SSLSession getSSLSession() {
        Socket socket = super.getSocket();
        if (socket instanceof SSLSocket) {
            return ((SSLSocket) socket).getSession();
        } else {
            return null;
        }
    }

}
