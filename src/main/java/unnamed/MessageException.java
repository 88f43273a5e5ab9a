/*
 * Exception whose message is required and must be non-null.
 */
package unnamed;

public final class MessageException extends BaseException {
   public MessageException(String message) {
      super(message);
      Intrinsics.checkParameterIsNotNull(message, "message");
   }
}
