/*
 * Builds an HTTP/1.1 request line from the method, the request target and the protocol version,
 * choosing between the full URL and only the path and query.
 */
package unnamed;

import java.net.Proxy;

public final class RequestLineBuilder {
   public static String buildRequestLine(HttpRequest request, Proxy.Type proxyType) {
      StringBuilder builder = new StringBuilder();
      builder.append(request.getMethod());
      builder.append(' ');
      // Only a plain HTTP request sent through an HTTP proxy uses the full URL; HTTPS requests and
      // other proxy types use the path form, giving for example "GET /a?b=1 HTTP/1.1".
      boolean absoluteUrl = shouldUseAbsoluteUrl(request, proxyType);
      RequestTarget target = request.getUrl();
      if(absoluteUrl) {
         builder.append(target);
      } else {
         builder.append(buildPath(target));
      }

      builder.append(" HTTP/1.1");
      return builder.toString();
   }

   public static String buildPath(RequestTarget target) {
      String path = target.getPath();
      String query = target.getQuery();
      // A null query leaves out the '?'; an empty query still adds it, as in "/a?".
      String retVal = query != null?path + '?' + query:path;

      return retVal;
   }

   private static boolean shouldUseAbsoluteUrl(HttpRequest request, Proxy.Type proxyType) {
      return !request.isHttps() && proxyType == Proxy.Type.HTTP;
   }
}
