/*
 * A template for song lists. Subclasses supply getSongs, and load copies that list and sorts the
 * copy with a LocaleSorter built from the given languages. It then pairs the sorted list with a
 * summary of the songs' names.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

/**
 * A song list for the languages given: the subclass reads the songs, load() sorts them for those
 * languages and adds the summary of their names.
 */
public abstract class BaseSongsList {
    private final List<String> langs;

    public BaseSongsList(List<String> langs) {
        Intrinsics.checkNotNullParameter(langs, "langs");
        this.langs = langs;
    }

    public abstract List<SongAuthorEntry> getSongs();

    public final Pair<List<SongAuthorEntry>, String> load() {
        List<SongAuthorEntry> songs = CollectionsKt.toMutableList((Collection) getSongs());
        new LocaleSorter(this.langs).sortInPlace(songs);
        return new Pair<>(songs, NameSummarizer.INSTANCE.summarizeNames(songs));
    }
}
