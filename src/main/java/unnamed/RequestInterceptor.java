/*
 * Interceptor step that opens a new stream for the request and passes it on down the chain. It
 * asks for extensive health checks on every method other than GET, and it requires the chain to be
 * an InterceptorChain.
 */
package unnamed;

import java.io.IOException;

public final class RequestInterceptor implements Fetcher {
    public final NetworkClient client;

    public RequestInterceptor(NetworkClient client) {
        this.client = client;
    }

    @Override
    public HttpResponse execute(Chain chain) throws IOException {
        InterceptorChain realChain = (InterceptorChain) chain;

        HttpRequest request = realChain.getRequest();
        StreamProvider exchange = realChain.getStreamProvider();

        boolean doExtensiveHealthChecks = !request.getMethod().equals("GET");

        return realChain.proceed(request, exchange,
                exchange.newStream(client, chain, doExtensiveHealthChecks), exchange.connection());
    }

}
