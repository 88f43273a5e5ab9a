/*
 * Loads the authors for a set of language codes from the song DAO, sorts them by locale order, and
 * returns them paired with a summary string of their names.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

public final class AuthorListSource {

    private final SongDao dao;
    private final List<String> langs;

    public AuthorListSource(SongDao dao, List<String> langs) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(langs, "langs");
        this.dao = dao;
        this.langs = langs;
    }

    public final Pair<List<Author>, String> load() {
        // Joins the codes with commas, so [en, de] becomes "en,de"; a limit of -1 means nothing is
        // truncated.
        String langList = CollectionsKt.joinToString(this.langs, ",", "", "", -1, "...", null);
        // Copied into a mutable list because the sorter reorders the list in place.
        List<Author> allAuthors = CollectionsKt.toMutableList((Collection) this.dao.findAuthorsByLangs(langList));
        new LocaleSorter(this.langs).sortInPlace(allAuthors);
        String str = NameSummarizer.INSTANCE.summarizeNames(allAuthors);
        return new Pair<>(allAuthors, str);
    }

}
