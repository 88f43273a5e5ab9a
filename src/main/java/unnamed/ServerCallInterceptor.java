/*
 * Sends one exchange over the codec: it writes the request headers and body, reads the response
 * headers, and attaches the response body stream. It never calls chain.proceed, so it ends the
 * interceptor chain. It casts the chain to RealInterceptorChain and relies on the codec,
 * connection and stream allocation carried by that chain. Each phase is reported to the event
 * listener, and the interceptor decides when the connection must stop taking new streams.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class ServerCallInterceptor implements Interceptor {

    /**
     * When true, a 101 response gets an empty body in place of a stream from the codec.
     */
    private final boolean webSocket;

    public ServerCallInterceptor(boolean webSocket) {
        this.webSocket = webSocket;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Any other Chain implementation makes this cast fail with ClassCastException.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;

        HttpCodec httpCodec;
        StreamAllocation streamAllocation = realChain.streamAllocation();
        RealConnection connection = (RealConnection) realChain.connection();
        Response response;
        Response.Builder responseBuilder;
        long sentRequestMillis;
        int code;
        Response fixedResponse;

        httpCodec = realChain.httpStream();

        Request request = realChain.request();

        // Taken before the headers are written and stored as the send time on every built
        // response.
        sentRequestMillis = System.currentTimeMillis();

        realChain.eventListener().requestHeadersStart(realChain.call());
        httpCodec.writeRequestHeaders(request);
        realChain.eventListener().requestHeadersEnd(realChain.call(), request);

        responseBuilder = null;
        // Only requests whose method allows a body and that have one take this path; all others go
        // straight to finishing the request.
        if (HttpMethod.permitsRequestBody(request.method()) && request.body() != null) {
            // If there's a "Expect: 100-continue" header on the request, wait for a "HTTP/1.1 100
            // Continue" response before transmitting the request body. If we don't get that, return
            // the response, saving the cost of sending the request body.
            if ("100-continue".equalsIgnoreCase(request.header("Expect"))) {
                // Flushing puts the headers on the wire so the server can answer before any body
                // is sent; readResponseHeaders(true) returns null when the reply is 100 Continue,
                // which selects the body-writing branch.
                httpCodec.flushRequest();
                realChain.eventListener().responseHeadersStart(realChain.call());
                responseBuilder = httpCodec.readResponseHeaders(true);
            }

            if (responseBuilder == null) {
                // Write the request body if the "Expect: 100-continue" expectation was met.
                realChain.eventListener().requestBodyStart(realChain.call());
                long contentLength = request.body().contentLength();
                // The counting wrapper tallies the bytes so that requestBodyEnd can report the
                // total actually written.
                CountingSink requestBodyOut = new CountingSink(
                        httpCodec.createRequestBody(request, contentLength));
                BufferedSink bufferedRequestBody = Okio.buffer(requestBodyOut);
                request.body().writeTo(bufferedRequestBody);
                // Closing the buffered sink flushes its remaining bytes into the codec's body sink
                // and closes it, which ends the request body.
                bufferedRequestBody.close();
                realChain.eventListener().requestBodyEnd(realChain.call(), requestBodyOut.bytesWritten);
            } else if (!connection.isMultiplexed()) {
                streamAllocation.noNewStreams();
            }
        }

        // Runs for every request, with or without a body.
        httpCodec.finishRequest();

        // A null builder means either no Expect header was sent or the expectation was met and the
        // body written, so the final headers are read here.
        if (responseBuilder == null) {
            realChain.eventListener().responseHeadersStart(realChain.call());
            responseBuilder = httpCodec.readResponseHeaders(false);
        }
        responseBuilder.request(request);
        responseBuilder.handshake(streamAllocation.connection().handshake());
        responseBuilder.sentRequestAtMillis(sentRequestMillis);
        responseBuilder.receivedResponseAtMillis(System.currentTimeMillis());
        response = responseBuilder.build();
        code = response.code();
        // Only one extra read is made, so a second 100 would be returned as the response.
        if (code == 100) {
            // server sent a 100-continue even though we did not request one.
            // try again to read the actual response
            responseBuilder = httpCodec.readResponseHeaders(false);
            responseBuilder.request(request);
            responseBuilder.handshake(streamAllocation.connection().handshake());
            responseBuilder.sentRequestAtMillis(sentRequestMillis);
            responseBuilder.receivedResponseAtMillis(System.currentTimeMillis());
            response = responseBuilder.build();
            code = response.code();
        }

        realChain.eventListener().responseHeadersEnd(realChain.call(), response);

        if (webSocket && code == 101) {
            // Connection is upgrading, but we need to ensure interceptors see a non-null response body.
            fixedResponse = response.newBuilder().body(Util.EMPTY_RESPONSE).build();
        } else {
            // The body streams from the codec for this response; the code and headers are already
            // fixed at this point.
            fixedResponse = response.newBuilder().body(httpCodec.openResponseBody(response)).build();
        }
        // "Connection: close" on either the request or the response stops new streams on this
        // connection, but the current response is still returned.
        if ("close".equalsIgnoreCase(fixedResponse.request().header("Connection"))
                || "close".equalsIgnoreCase(fixedResponse.header("Connection"))) {
            streamAllocation.noNewStreams();
        }
        // A 204 or 205 response must not carry content, so a positive length fails; an unknown
        // length of -1 passes.
        if ((code == 204 || code == 205) && fixedResponse.body().contentLength() > 0) {
            throw new ProtocolException(
                    "HTTP " + code + " had non-zero Content-Length: " + fixedResponse.body().contentLength());
        }
        return fixedResponse;
    }

    /**
     * Sink wrapper that forwards writes and keeps a running total of the bytes written.
     */
    static final class CountingSink extends ForwardingSink {
        long bytesWritten;

        CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) {
            // The count is added only after the delegate write returns, so a write that throws is
            // not counted.
            super.write(source, byteCount);
            bytesWritten += byteCount;
        }
    }
}
