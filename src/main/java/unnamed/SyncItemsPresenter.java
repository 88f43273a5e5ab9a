/*
 * Removes selected entries from storage. It collects authors from author-only entries and songs
 * from song entries, then chains the two removal operations using the current mix-mode preference.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SyncItemsPresenter extends BaseScreenPresenter implements ItemsHandler
{
    /**
     * Supplies both removal operations used by process.
     */
    private final SongListViewModel dbInteractor;
    
    public SyncItemsPresenter(final GsContext gsContext, final AppSettings appPreferences, final Analytics analytics, final SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics);
        Intrinsics.b(gsContext, "gsContext");
        Intrinsics.b(appPreferences, "appPreferences");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(dbInteractor, "dbInteractor");
        this.dbInteractor = dbInteractor;
    }
    
    /**
     * Splits items in two: songs with no song field give their author (if any), the rest give the
     * song field; the songs are removed after the authors.
     */
    @Override
    public Observable process(final List items) {
        Intrinsics.b(items, "items");
        // An entry that has a song never contributes its author, even if it has one.
        final ArrayList<Author> c = new ArrayList<Author>();
        for (final SongAuthorEntry song2 : (List<SongAuthorEntry>)items) {
            Author author;
            if (song2.getSongField() == null) {
                author = song2.getAuthor();
            }
            else {
                author = null;
            }
            // Entries with neither a song nor an author add nothing to either list.
            if (author == null) {
                continue;
            }
            c.add(author);
        }
        final ArrayList<GsSong> list = new ArrayList<GsSong>();
        final Iterator iterator2 = items.iterator();
        while (iterator2.hasNext()) {
            // The cast assumes every element is a SongAuthorEntry. Any other element type raises
            // ClassCastException.
            final GsSong songField = ((SongAuthorEntry)iterator2.next()).getSongField();
            if (songField == null) {
                continue;
            }
            list.add(songField);
        }
        // Read once per call, so a preference change affects only later removals.
        final boolean mixModeEnabled = this.getPreferences().isMixModeEnabled();
        // Both removals are requested even when a list is empty. An empty selection therefore
        // still yields a chained result.
        return ObservableMapper.andThen(this.dbInteractor.removeAuthors(c, true, mixModeEnabled), this.dbInteractor.removeSongs(list));
    }
}
