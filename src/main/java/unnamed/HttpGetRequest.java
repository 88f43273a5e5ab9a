/*
 * HTTP request whose method is always GET, built from a URL string or a URI.
 */
package unnamed;

import java.net.URI;

public class HttpGetRequest extends BaseHttpRequest {
   public HttpGetRequest(String url) {
      this.setUri(URI.create(url));
   }

   public HttpGetRequest(URI uri) {
      this.setUri(uri);
   }

   @Override
   public String getMethod() {
      return "GET";
   }
}
