/*
 * Loads authors from the SongDao, sorts them with LocaleSorter for the configured languages, and
 * collapses runs of equal names into the first entry of each run. Duplicates are removed in place
 * through the iterator. When a removed duplicate is inactive, the kept entry gets
 * setSystem(false). Returns the shortened list paired with NameSummarizer's summary of it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AccordListBuilder {
    private final boolean includeHidden;
    private final SongDao dao;
    private final List<String> langs;

    public AccordListBuilder(SongDao dao, List<String> langs, boolean includeHidden) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(langs, "langs");
        this.dao = dao;
        this.langs = langs;
        this.includeHidden = includeHidden;
    }

    public final Pair<List<Author>, String> buildAccordList() {
        List elements = CollectionsKt.toMutableList((Collection) this.dao.findAuthors(this.includeHidden));
        new LocaleSorter(this.langs).sortInPlace(elements);
        Iterator it = elements.iterator();
        Author previous = null;
        while (it.hasNext()) {
            Author current = (Author) it.next();
            // Only neighbours are compared, so for A, A, B the first A and B remain, while equal
            // names left apart by the sort both stay.
            if (previous != null && Intrinsics.areEqual((Object) previous.getName(), (Object) current.getName())) {
                if (!current.isActive()) {
                    previous.setSystem(false);
                }
                it.remove();
            } else {
                previous = current;
            }
        }
        return new Pair<>(elements, NameSummarizer.INSTANCE.summarizeNames(elements));
    }
}
