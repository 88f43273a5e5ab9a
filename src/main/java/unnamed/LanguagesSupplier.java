/*
 * Supplies the Pair of language id and languages string that SongsByLangIdQuery unpacks into
 * dao.getSongsByLangs; loadSongsByLang creates a new supplier on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LanguagesSupplier extends Lambda<Pair<? extends Integer, ? extends String>>
      implements Function0<Pair<? extends Integer, ? extends String>> {
   final int langId;
   final String selectedLangs;

   LanguagesSupplier(int langId, String selectedLangs) {
      super(0);
      this.langId = langId;
      this.selectedLangs = selectedLangs;
   }

   @Override
   public final Pair<Integer, String> invoke() {
      return new Pair<>(this.langId, this.selectedLangs);
   }
}
