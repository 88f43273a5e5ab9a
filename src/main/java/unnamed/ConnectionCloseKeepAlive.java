/*
 * Refuses connection reuse when the request stored under "http.request" has a Connection header
 * whose value is Close, compared ignoring case; otherwise the i20 decision applies.
 */
package unnamed;

public class ConnectionCloseKeepAlive extends i20 {
    public static final ConnectionCloseKeepAlive INSTANCE = new ConnectionCloseKeepAlive();

    @Override
    public boolean a(nu response, rb0 context) {
        ku request = (lu) context.a("http.request");

        if (request != null) {
            yt[] headers = request.b("Connection");
            if (headers.length != 0) {
                bv it = new la0(new aa0(headers, null));

                // a "Connection: Close" request header forbids reuse
                while (it.hasNext()) {
                    if ("Close".equalsIgnoreCase(it.b())) {
                        return false;
                    }
                }
            }
        }

        // Also reached when no request is stored or it has no Connection header.
        return super.a(response, context);
    }
}
