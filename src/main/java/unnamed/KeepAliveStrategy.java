/*
 * Works out how long a connection may be kept alive from a response's Keep-Alive header. The first
 * timeout parameter whose value parses as a whole number gives the duration in milliseconds;
 * otherwise the result is -1.
 */
package unnamed;

public class KeepAliveStrategy implements DurationProvider {

    public static final KeepAliveStrategy INSTANCE = new KeepAliveStrategy();

    @Override
    public long getDuration(final Response response, final InterceptorContext context) {
        ArgumentChecks.checkNotNull(response, "HTTP response");

        // If response contains the "Keep-Alive" header, use its value.
        ElementIterator it = new z90(
                response.getHeaders("Keep-Alive"));
        while (it.hasNext()) {
            HeaderElement2 he = it.nextElement();
            String param = he.getName();
            String value = he.getValue();
            if (value != null && param.equalsIgnoreCase("timeout")) {
                try {
                    // Header seconds become milliseconds: timeout=5 gives 5000. An unparsable
                    // value is skipped and the search goes on.
                    return Long.parseLong(value) * 1000L;
                } catch(NumberFormatException ignore) {
                }
            }
        }
        return -1;
    }

}
