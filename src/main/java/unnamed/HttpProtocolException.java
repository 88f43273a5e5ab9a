/*
 * A processing exception for HTTP protocol errors, built from a message and optionally a cause.
 */
package unnamed;

public class HttpProtocolException extends ProcessingException {
   private static final long serialVersionUID = -4834003835215460648L;

   public HttpProtocolException(String msg) {
      super(msg);
   }

   public HttpProtocolException(String msg, Throwable cause) {
      super(msg, cause);
   }
}
