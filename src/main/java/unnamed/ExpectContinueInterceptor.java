/*
 * Adds "Expect: 100-continue" to a request only when all of these hold: it carries an entity, the
 * body length is nonzero, the protocol is newer than HTTP/1.0, the request config enables it, and
 * no Expect header is already present.
 */
package unnamed;

public class ExpectContinueInterceptor implements HttpRequestInterceptor {

    @Override
    public void process(final HttpRequest request, final HttpContext context) {
        Args.notNull(request, "HTTP request");
        if (request.containsHeader("Expect")) {
            return; // application already set the directive
        }
        if (!(request instanceof HttpEntityEnclosingRequest)) {
            return; // only supported for entity enclosing requests
        }
        final ProtocolVersion ver = request.getRequestLine().getProtocolVersion();
        final HttpEntity entity = ((HttpEntityEnclosingRequest) request).getEntity();
        // An unknown content length of -1 still qualifies, and only a known zero length is
        // skipped, so a request with an empty body never waits for a 100 response.
        if (entity != null && entity.getContentLength() != 0 && !ver.lessEquals(HttpVersion.HTTP_1_0)) {
            final HttpClientContext clientContext = HttpClientContext.adapt(context);
            final RequestConfig config = clientContext.getRequestConfig();
            if (config.isExpectContinueEnabled()) {
                request.addHeader("Expect", "100-continue");
            }
        }
    }

}
