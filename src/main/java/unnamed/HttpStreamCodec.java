/*
 * Declares the steps of one HTTP exchange: write request headers, create a sink for the request
 * body, flush and finish the request, read the response header, open the response body and cancel.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public interface HttpStreamCodec {
   void cancel();

   DataSink createRequestBody(Request request, long contentLength);

   void finishRequest() throws IOException;

   void flushRequest() throws IOException;

   ResponseBody openResponseBody(Response response);

   Response.Builder readResponseHeader(boolean expectContinue) throws ProtocolException, StreamResetException;

   void writeRequestHeaders(Request request) throws IOException;
}
