package unnamed;

public final class OperationNotImplementedError extends Error {
   public OperationNotImplementedError(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      super(message);
   }

   // Uses the default message when bit 0 of the mask is set.
   public OperationNotImplementedError(String message, int mask, DefaultArgsMarker marker) {
      if((mask & 1) != 0) {
         message = "An operation is not implemented.";
      }

      this(message);
   }
}
