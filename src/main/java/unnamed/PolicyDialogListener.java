/*
 * Callbacks for a privacy-policy dialog: rejection, shown, hidden and rejected-with-reason events.
 * DefaultImpls gives no-op bodies, which only null-check their arguments, for onDialogShown and
 * onDialogRejected; the other three methods have no default.
 */
package unnamed;

public interface PolicyDialogListener {
   void onRejected(PrivacyPolicy rejectedPolicy);

   void onDialogShown(ListenableDialogView dialog);

   void onDialogRejected(ListenableDialogView dialog, PrivacyPolicy rejectedPolicy);

   void onDialogRejectedWithReason(ListenableDialogView dialog, PrivacyPolicy rejectedPolicy, String reason);

   void onDialogHidden(ListenableDialogView dialog);

   public static final class DefaultImpls {
      public static void onDialogShown(PolicyDialogListener $this, ListenableDialogView dialog) {
         Intrinsics.checkNotNullParameter(dialog, "dialog");
      }

      public static void onDialogRejected(PolicyDialogListener $this, ListenableDialogView dialog, PrivacyPolicy rejectedPolicy) {
         Intrinsics.checkNotNullParameter(dialog, "dialog");
         Intrinsics.checkNotNullParameter(rejectedPolicy, "rejectedPolicy");
      }
   }
}
