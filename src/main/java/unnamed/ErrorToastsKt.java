/*
 * Shows error toasts on a screen, with text taken from a localizer.
 */
package unnamed;

public final class ErrorToastsKt {
   /**
    * Shows the localizer's generic error text for the given code.
    */
   public static final void showToastWithUnknownError(Screen2 screen, Localizer localizer, int code) {
      Intrinsics.b(screen, "$this$showToastWithUnknownError");
      Intrinsics.b(localizer, "localizer");
      ContextExtensionsKt.showToast(screen, localizer.errorHappened(code));
   }

   public static final void showError(Screen2 screen, Localizer localizer, Exception error, boolean extended) {
      Intrinsics.b(screen, "$this$showError");
      Intrinsics.b(localizer, "localizer");
      Intrinsics.b(error, "error");
      int errorCode;
      // Only a DbException supplies its own code; any other exception is reported as code 999.
      if(error instanceof DbException) {
         errorCode = ((DbException)error).getErrorCode();
      } else {
         errorCode = 999;
      }

      // Code 1 shows no toast at all; every other code is turned into text by NameFormatter.
      if(errorCode != 1) {
         ContextExtensionsKt.showToast(screen, NameFormatter.getErrorString(localizer, errorCode, extended));
      }

   }
}
