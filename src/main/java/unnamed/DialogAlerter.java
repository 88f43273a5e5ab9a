/*
 * Declares the dialogs a screen can show, each identified by a string tag, along with static
 * DefaultImpls helpers. The showAlertDialog helper fills in default argument values from a bit
 * mask before calling the interface method.
 */
package unnamed;

import kotlin.NotImplementedError;

import java.util.List;
import java.util.Set;

// Dialog operations of a screen
public interface DialogAlerter extends Screen2 {
   void showAcceptedPolicyDialog(String tag, PrivacyPolicy.AcceptedPolicy policy, Set<PrivacyPolicy.AcceptedPolicy> policies);

   /**
    * The three button texts and the title may be null when defaults are used through DefaultImpls.
    */
   void showAlertDialog(String tag, String title, String message, String positiveText, String negativeText, String neutralText, boolean cancelable);

   void showDelegateDialog(String tag, DialogTagListener delegate, String message, boolean cancelable);

   void showFlagsDialog(String tag, String delimiter, Set<? extends DialogFlag> flagSet, String title);

   void showListDialog(String tag, String title, List<String> items, int columns, String type);

   void showMultiChoiceDialog(String tag, String title, List<String> items, int[] positions, String type, boolean cancelable);

   void showPrivacyPolicyDialog(String tag, PrivacyPolicy policy);

   public final class DefaultImpls {
      /**
       * Each set bit in i replaces one argument with its default: 2 makes title null, 8
       * positiveText, 0x10 negativeText, 0x20 neutralText, and 0x40 makes cancelable false. For
       * example, i = 0x12 passes a null title and a null negativeText and keeps the other
       * arguments. Bits 1 and 4 are not checked, so tag and message are always passed as given. A
       * non-null o throws before anything is shown.
       */
      public static void showAlertDialog(DialogAlerter alerter, String tag, String title, String message, String positiveText, String negativeText, String neutralText, boolean cancelable, int i, Object o) {
         if (o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showAlertDialog");
         }

         alerter.showAlertDialog(tag, (i & 2) != 0 ? null : title, message, (i & 8) != 0 ? null : positiveText, (i & 0x10) != 0 ? null : negativeText, (i & 0x20) != 0 ? null : neutralText, (i & 0x40) != 0 ? false : cancelable);
      }

      public static void showDelegateDialog(DialogAlerter alerter, String tag, DialogTagListener delegate, String message, boolean cancelable) {
         Intrinsics.b(tag, "tag");
         Intrinsics.b(delegate, "delegate");
         Intrinsics.b(message, "message");
         throw new NotImplementedError("An operation is not implemented: " + "Not implemented yet");
      }

      public static void showListDialog(DialogAlerter alerter, String tag, String title, List<String> listNames, int selectedIndex, String message) {
         Intrinsics.b(tag, "tag");
         Intrinsics.b(title, "title");
         Intrinsics.b(listNames, "listNames");
         throw new NotImplementedError("An operation is not implemented: " + "Not implemented yet");
      }

      public static void showTextDialog(DialogAlerter alerter, String tag, String title, String message, String positiveText, String negativeText, String neutralText, boolean cancelable) {
         Intrinsics.b(tag, "tag");
         Intrinsics.b(message, "message");
         throw new NotImplementedError("An operation is not implemented: " + "Not implemented yet");
      }
   }
}
