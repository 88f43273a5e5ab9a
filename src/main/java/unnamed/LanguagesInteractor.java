/*
 * Supplies the available languages as an Observable2, taking a useCache flag.
 */
package unnamed;

import java.util.List;

public interface LanguagesInteractor {
    
    Observable2<List<Language>> getLanguages(boolean useCache);
}
