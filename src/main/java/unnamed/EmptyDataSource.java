/*
 * Answers every query with nothing: both lists come back empty and immutable, the default item is
 * null, no record is compatible and the version is 0.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Data source that never yields or matches anything.
 */
public class EmptyDataSource extends BaseDataSource {

    @Override
    public List<HeaderElement> convertToList(List<CookieRecord> list) {
        return Collections.emptyList();
    }

    @Override
    public List<CookieRecord> findMatches(HeaderElement element,
                                          InputData inputData) {
        return Collections.emptyList();
    }

    @Override
    public HeaderElement getDefaultItem() {
        // Callers must handle null here, since there is no item to fall back on.
        return null;
    }

    @Override
    public boolean isCompatible(CookieRecord source, InputData inputData) {
        return false;
    }

    @Override
    public int getVersion() {
        return 0;
    }

}
