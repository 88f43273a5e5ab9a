/*
 * Abstract HTTP client layer: a subclass opens a Transaction for a URL and request headers, the
 * caller writes the request body through openBody or one of the write helpers, then reads a
 * Response holding the status code, body stream and headers, and finally closes the transaction.
 * Response header names are looked up without regard to case.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public abstract class HttpTransport {

    /**
     * Two timeouts in milliseconds: 20000 for the default and 120000 for the long one.
     */
    public static final long DEFAULT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(20L),
            LONG_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(2L);

    public static abstract class Transaction {

        public abstract OutputStream openBody();
        public abstract Response getResponse() throws IOException;
        public abstract void close();

        /**
         * The body stream is closed in finally, so it is closed even when the copy throws.
         */
        public void writeStream(InputStream in) throws IOException  {
            OutputStream out = openBody();
            try {
                IoUtils.copy(in, out);
            } finally {
                out.close();
            }
        }

        public void writeBytes(byte[] in) throws IOException {
            OutputStream out = openBody();
            try {
                out.write(in);
            } finally {
                out.close();
            }
        }
    }

    public static final class Response {

        private final int statusCode;
        private final InputStream body;
        private final Map<String, List<String>> headers;

        public Response(int statusCode, InputStream body, Map<String, ? extends List<String>> headers) {
            this.statusCode = statusCode;
            this.body = body;
            this.headers = normalizeHeaders(headers);
        }

        public InputStream getBody() {
            return body;
        }

        public Map<String, List<String>> getHeaders() {
            return headers;
        }

        public int getStatusCode() {
            return statusCode;
        }

        /**
         * Uses a case-insensitive TreeMap, so get("content-type") finds a "Content-Type" entry; if
         * two names differ only in case, the later one in iteration order replaces the earlier
         * value. Null or whitespace-only names are skipped, which also keeps a null key away from
         * the comparator. The map and each value list are wrapped read-only.
         */
        private static final Map<String, List<String>> normalizeHeaders(Map<String, ? extends List<String>> originalHeaders) {
            Map<String, List<String>> headers = new TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, ? extends List<String>> headerEntry : originalHeaders.entrySet()) {
                if (headerEntry.getKey() == null || headerEntry.getKey().trim().length() == 0)
                    continue;
                headers.put(headerEntry.getKey(), Collections.unmodifiableList(headerEntry.getValue()));
            }
            return Collections.unmodifiableMap(headers);
        }
    }

    public static final class Header {

        private final String name, value;

        public Header(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
    
    public abstract Transaction openTransaction(final String url, final Iterable<Header> headers) throws IOException;
    
}
