package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SyncItemsPresenter extends BaseScreenPresenter implements ItemsSaveable
{
    private final SongListViewModel dbInteractor;
    
    public SyncItemsPresenter(final GsContext gsContext, final AppSettings appPreferences, final Analytics analytics, final SongListViewModel dbInteractor) {
        Intrinsics.b(gsContext, "gsContext");
        Intrinsics.b(appPreferences, "appPreferences");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(dbInteractor, "dbInteractor");
        super(gsContext, appPreferences, analytics);
        this.dbInteractor = dbInteractor;
    }
    
    /**
     * Splits items in two: songs with no song field give their author (if any), the rest give the
     * song field; both saves run and their results are concatenated.
     */
    @Override
    public SongResult saveItems(final List items) {
        Intrinsics.b(items, "items");
        final ArrayList<Author> c = new ArrayList<Author>();
        for (final SongAuthorEntry song2 : (List<SongAuthorEntry>)items) {
            Author author;
            if (song2.getSongField() == null) {
                author = song2.getAuthor();
            }
            else {
                author = null;
            }
            if (author == null) {
                continue;
            }
            c.add(author);
        }
        final ArrayList<Song> list = new ArrayList<Song>();
        final Iterator iterator2 = items.iterator();
        while (iterator2.hasNext()) {
            final Song songField = ((SongAuthorEntry)iterator2.next()).getSongField();
            if (songField == null) {
                continue;
            }
            list.add(songField);
        }
        // The mix-mode preference is read once and passed to the author save only.
        final boolean mixModeEnabled = this.getPreferences().isMixModeEnabled2();
        return SongResults.concat(this.dbInteractor.saveAuthors(c, true, mixModeEnabled), this.dbInteractor.saveSongs(list));
    }
}
