/*
 * Builds the author list and a summary of their names. It copies the DAO's authors, optionally
 * appends the extra authors and sorts with the given languages. When extras are included, it drops
 * each author whose name equals the name just before it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SongListBuilder {

    private final SongDao dao;
    private final List<String> langs;
    private final boolean includeExtra;

    /** Creates a song list builder. */
    public SongListBuilder(SongDao dao, List<String> langs, boolean includeExtra) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(langs, "langs");
        this.dao = dao;
        this.langs = langs;
        this.includeExtra = includeExtra;
    }

    /** Builds the author list and its name summary. */
    public final Pair<List<Author>, String> buildSongList() {
        // toMutableList builds a new list, so the additions and removals below leave the list
        // returned by listAuthors untouched.
        List mutableAuthors = CollectionsKt.toMutableList((Collection) dao.listAuthors());
        if (includeExtra) {
            mutableAuthors.addAll(dao.listExtraAuthors());
        }
        // Sorting must come first, because the pass below only compares each author with its
        // neighbour. A duplicate is dropped only where the sort has placed it next to an equal
        // name.
        new LocaleSorter(langs).sortInPlace(mutableAuthors);
        if (this.includeExtra) {
            String lastName = null;
            Iterator authorsIterator = mutableAuthors.iterator();
            while (authorsIterator.hasNext()) {
                Author author = (Author) authorsIterator.next();
                if (lastName != null && Intrinsics.areEqual((Object) lastName, (Object) author.getName())) {
                    // lastName is still updated after a removal, so a run such as X, X, X
                    // collapses to the first X.
                    authorsIterator.remove();
                }
                lastName = author.getName();
            }
        }
        String summary = NameSummarizer.INSTANCE.summarizeNames(mutableAuthors);
        return new Pair<>(mutableAuthors, summary);
    }
}
