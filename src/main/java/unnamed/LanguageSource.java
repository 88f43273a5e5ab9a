/*
 * Supplies the language list as a Observable2 of strings.
 */
package unnamed;

import java.util.List;

public interface LanguageSource {
    Observable2<List<String>> loadLanguages();
}
