/*
 * Records the user's acceptance of a privacy policy by copying the policy asset's text and the
 * acceptance details into preferences. saveAcceptedPolicy opens the asset at the policy's path
 * through GsContext, readText drains it into a string, and three entries are written under keys
 * built from that path.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;

public final class PolicyStore {
   private final GsContext gsContext;
   private final PrefManager prefManager;

   public PolicyStore(GsContext gsContext, PrefManager prefManager) {
      Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
      Intrinsics.checkParameterIsNotNull(prefManager, "prefManager");
      this.gsContext = gsContext;
      this.prefManager = prefManager;
   }

   /**
    * Reads the stream in chunks of up to 2048 bytes until read returns 0 or less, and appends each
    * chunk to the result as characters.
    */
   private final String readText(AssetStream stream) {
      byte[] buffer = new byte[2048];
      StringBuilder result = new StringBuilder();

      while(true) {
         int read = stream.read(buffer, 0, buffer.length);
         if(read <= 0) {
            String text = result.toString();
            Intrinsics.checkExpressionValueIsNotNull(text, "result.toString()");
            return text;
         }

         Collection<Character> chars = new ArrayList<>(buffer.length);

         for(int i = 0; i < buffer.length; ++i) {
            // Each byte is widened to one char (U+0000..U+00FF), so single-byte text comes
            // through unchanged.
            chars.add(Character.valueOf((char)(buffer[i] & 0xFF)));
         }

         char[] charArray = CollectionsKt.toCharArray(chars);
         // Only the first read chars are appended, so bytes left in the buffer from a longer
         // earlier chunk are dropped; a read of 10 adds exactly 10 chars.
         result.append(new String(charArray, 0, read));
      }
   }

   public final void saveAcceptedPolicy(PrivacyPolicy policy, String acceptButton) {
      Intrinsics.checkParameterIsNotNull(policy, "policy");
      Intrinsics.checkParameterIsNotNull(acceptButton, "acceptButton");
      String name = policy.getPath();
      String text = this.readText(this.gsContext.openAsset(name));
      // For a path such as policy.html, the keys written are policy.html for the text,
      // policy.html_date for Clock.now() and policy.html_button for the accept button label.
      this.prefManager.put(name, text);
      int date = Clock.now();
      this.prefManager.put(name + "_date", date);
      PrefManager prefs = this.prefManager;
      StringBuilder key = new StringBuilder();
      key.append(name);
      key.append("_button");
      prefs.put(key.toString(), acceptButton);
   }
}
