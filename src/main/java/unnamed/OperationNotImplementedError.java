package unnamed;

public final class OperationNotImplementedError extends Error {
   public OperationNotImplementedError(String message) {
      super(message);
      Intrinsics.checkNotNullParameter(message, "message");
   }

   // Uses the default message when bit 0 of the mask is set.
   public OperationNotImplementedError(String message, int mask, DefaultArgsMarker marker) {
      this((mask & 1) != 0 ? "An operation is not implemented." : message);
   }
}
