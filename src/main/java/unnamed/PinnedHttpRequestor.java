package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.logging.Logger;

import javax.net.ssl.HttpsURLConnection;

/**
 * HttpTransport implementation that uses {@link HttpURLConnection} to perform
 * HTTP requests, and performs certificate pinning.
 */
public class PinnedHttpRequestor extends HttpTransport {
    private static final Logger LOG =
            Logger.getLogger(PinnedHttpRequestor.class.getCanonicalName());
    public static final PinnedHttpRequestor DEFAULT = new PinnedHttpRequestor(RequestConfig.DEFAULT_CONFIG);

    private final RequestConfig config;

    public PinnedHttpRequestor(RequestConfig config) {
        this.config = config;
    }

    /**
     * Volatile so the warning is logged about once across threads; a race may still log it twice.
     */
    private volatile static boolean pinningWarned = false;
    private static void warnPinningDisabled() {
        if (pinningWarned) return;
        pinningWarned = true;
        LOG.warning("Certificate pinning disabled for HTTPS connections. This is likely because your JRE does not " +
                "return javax.net.ssl.HttpsURLConnection objects for https network connections. Be aware your app may be prone to man-in-the-middle attacks without proper SSL certificate validation. " +
                "If you are using Google App Engine, please configure DbxRequestConfig to use GoogleAppEngineRequestor.");
    }

    private HttpURLConnection openConnection2(String urlString, Iterable<Header> headers) throws IOException {
        URL url = new URL(urlString);
        // The proxy comes from the config, Proxy.NO_PROXY by default.
        HttpURLConnection conn = (HttpURLConnection) url.openConnection(config.getProxy());
        // The timeouts are longs narrowed to int, so values above Integer.MAX_VALUE milliseconds
        // wrap.
        conn.setConnectTimeout((int) config.getConnectTimeout());
        conn.setReadTimeout((int) config.getReadTimeout());
        // Caches and user interaction are turned off for every request.
        conn.setUseCaches(false);
        conn.setAllowUserInteraction(false);

        if (conn instanceof HttpsURLConnection) {
            HttpsURLConnection sconn = (HttpsURLConnection) conn;

            // Pinning is applied before the subclass hook, so an override of configureHttps runs
            // after the pins are set.
            SslPinning.pinCertificates(sconn);

            configureHttps(sconn);
        }
        else {
            // Connections that are not HTTPS get no pinning and only a one-time warning.
            warnPinningDisabled();
        }

        // The hook runs before headers are added, and for plain and HTTPS connections alike.
        configureConnection(conn);

        for (HttpTransport.Header header : headers) {
            // addRequestProperty keeps repeated header names instead of replacing them.
            conn.addRequestProperty(header.getName(),
                    header.getValue());
        }

        return conn;
    }

    private static OutputStream openOutputStream(HttpURLConnection conn) throws IOException {
        // setDoOutput must come before getOutputStream, or the connection rejects writes.
        conn.setDoOutput(true);
        return conn.getOutputStream();
    }

    private HttpTransport.Response readResponse(HttpURLConnection conn) throws IOException {
        int status = conn.getResponseCode();
        // Error statuses and -1 (no valid HTTP response) are read from the error stream, which may
        // be null.
        InputStream in = (status >= 400 || status == -1) ?
                conn.getErrorStream() : conn.getInputStream();

        // The hook runs after the status is known but before the Response is built.
        afterResponse(conn);

        return new HttpTransport.Response(status, in, conn.getHeaderFields());
    }

    @Override
    public UploadSession openTransaction(String urlString, Iterable<Header> headers) throws IOException {
        HttpURLConnection conn = openConnection2(urlString, headers);
        // Every transaction made here is a POST.
        conn.setRequestMethod("POST");
        return new UploadSession(conn);
    }

    /**
     * Override this method to configure the HTTP connection before a request is made (e.g. to change
     * the timeouts). The base implementation does nothing.
     *
     * @param connection HTTP connection you can configure
     */
    protected void configureConnection(HttpURLConnection connection) {}

    /**
     * Override this method to configure the HTTPS connection before a request is made (e.g. to change
     * the SSL socket factory). The base implementation does nothing.
     *
     * @param connection HTTPS connection you can configure
     */
    @Deprecated
    protected void configureHttps(HttpsURLConnection connection)
    {
        // No-op for compatibility.
    }

    /**
     * Override this method to run code after the server has responded but before {@link Response} is
     * returned to the caller.
     *
     * @param connection HTTP connection you can configure
     */
    protected void afterResponse(HttpURLConnection connection)
    {
        // No-op
    }

    private class UploadSession extends HttpTransport.Transaction {
        /** Non-null until closed. */
        private HttpURLConnection connection;

        private final OutputStream outputStream;

        public UploadSession(HttpURLConnection connection) throws IOException {
            this.connection = connection;
            // The output stream is opened before connect(), because the output setting cannot be
            // changed once connected.
            this.outputStream = PinnedHttpRequestor.openOutputStream(connection);
            connection.connect();
        }

        @Override
        public void close() {
            if (connection == null) return;

            // Only closes a body stream that was enabled; close errors are ignored and repeated
            // calls do nothing.
            if (connection.getDoOutput()) {
                try {
                    IoUtils.closeQuietly(connection.getOutputStream());
                }
                catch (IOException e) {
                }
            }

            connection = null;
        }

        @Override
        public OutputStream openBody() {
            return outputStream;
        }

        @Override
        public HttpTransport.Response getResponse() throws IOException {
            // A session gives exactly one response; later calls, or calls after close, throw.
            if (connection == null) throw new IllegalStateException("Can't finish().  Uploader already closed.");
            try {
                return PinnedHttpRequestor.this.readResponse(connection);
            }
            finally {
                // The connection is released even when reading fails, so the session cannot be
                // reused.
                connection = null;
            }
        }
    }

    /** Request configuration for {@link PinnedHttpRequestor} */
    public static final class RequestConfig {
        /**
         * Default uses no proxy, the standard connect timeout and the long read timeout.
         */
        public static final PinnedHttpRequestor.RequestConfig DEFAULT_CONFIG = builder().build();

        private final Proxy proxy;
        private final long connectTimeout;
        private final long readTimeout;

        private RequestConfig(Proxy proxy, long connectTimeout, long readTimeout)
        {
            this.proxy = proxy;
            this.connectTimeout = connectTimeout;
            this.readTimeout = readTimeout;
        }

        /**
         * Creates a {@link RequestConfigBuilder} with default values.
         *
         * @return The new builder
         */
        public static RequestConfigBuilder builder()
        {
            return new RequestConfigBuilder();
        }

        /**
         * Returns the timeout for establishing a new connection.
         *
         * @return The timeout value in milliseconds
         */
        public long getConnectTimeout()
        {
            return this.connectTimeout;
        }

        /**
         * Returns the proxy to use for the request. By default, this returns the value
         * {@link Proxy#NO_PROXY}.
         *
         * @return The proxy for the request.
         */
        public Proxy getProxy()
        {
            return this.proxy;
        }

        /**
         * Returns the timeout waiting for data, that is the maximum period of inactivity
         * between two consecutive data packets.
         *
         * @return The timeout value in milliseconds
         */
        public long getReadTimeout()
        {
            return this.readTimeout;
        }

        public static final class RequestConfigBuilder {
            private Proxy proxy;
            private long connectTimeout;
            private long readTimeout;

            private RequestConfigBuilder()
            {
                // Defaults: no proxy, DEFAULT_TIMEOUT_MS to connect and LONG_TIMEOUT_MS to read.
                this(Proxy.NO_PROXY, HttpTransport.DEFAULT_TIMEOUT_MS, HttpTransport.LONG_TIMEOUT_MS);
            }

            private RequestConfigBuilder(
                    Proxy proxy,
                    long connectTimeout,
                    long readTimeout
                    )
            {
                this.proxy = proxy;
                this.connectTimeout = connectTimeout;
                this.readTimeout = readTimeout;
            }

            /**
             * Builds a new {@link RequestConfig} with the parameters set into this builder.
             *
             * @return The new configuration
             */
            public RequestConfig build()
            {
                return new RequestConfig(
                        proxy,
                        connectTimeout,
                        readTimeout
                        );
            }


        }
    }
}
