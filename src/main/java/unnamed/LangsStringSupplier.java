/*
 * Supplies the captured languages string, unchanged, as the argument of LanguageSongsQuery in
 * loadLanguageSongs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LangsStringSupplier extends Lambda<String> implements Function0<String> {
   final String selectedLangs;

   LangsStringSupplier(String selectedLangs) {
      super(0);
      this.selectedLangs = selectedLangs;
   }

   @Override
   public final String invoke() {
      return this.selectedLangs;
   }
}
