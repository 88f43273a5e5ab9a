/*
 * Builds one author list from the user's own authors plus every author found on the user's songs,
 * with no guid appearing twice. It then sorts the list and summarizes the names. The song pass
 * reuses MySongsLoader with the same dao, languages and mix setting.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The user's own authors, and the authors of the user's songs (see MySongsLoader), sorted for the
 * languages, with the summary of their names.
 */
public final class MyAuthorsLoader {
    private final SongDao dao;
    private final List<String> langs;
    private final boolean mixOwned;

    public MyAuthorsLoader(SongDao dao, List<String> langs, boolean mixOwned) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(langs, "langs");
        this.dao = dao;
        this.langs = langs;
        this.mixOwned = mixOwned;
    }

    public final Pair<List<Author>, String> load() {
        // The authors are copied into a new list because authors found on songs are appended to
        // it.
        List<Author> authors = new ArrayList<>(this.dao.getAuthors(0, false, true, false));
        Set<Guid> guids = new HashSet<>();
        for (Author author : authors) {
            guids.add(author.getGuid());
        }
        for (SongAuthorEntry entry : new MySongsLoader(this.dao, this.langs, this.mixOwned).getSongs()) {
            Author author = entry.getAuthor();
            // Set.add returns false for a guid already seen. With own authors A and B and songs by
            // B, C and C, only C is added, and only once.
            if (author != null && guids.add(author.getGuid())) {
                authors.add(author);
            }
        }
        new LocaleSorter(this.langs).sortInPlace(authors);
        // The summary is built from the already sorted list.
        return new Pair<>(authors, NameSummarizer.INSTANCE.summarizeNames(authors));
    }
}
