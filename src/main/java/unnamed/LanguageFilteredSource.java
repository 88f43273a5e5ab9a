/*
 * Supplies a song list from a SongDao to a LanguageSource built from the given language list. It
 * can optionally append the DAO's database items after its regular items.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class LanguageFilteredSource extends LanguageSource
{
    private final SongDao itemDao;
    /**
     * Chosen at construction and never changed, so every getSongs call uses the same mode.
     */
    private final boolean includeDbItems;
    
    public LanguageFilteredSource(final SongDao dao, final List<String> langs, final boolean includeDbItems) {
        Intrinsics.b(dao, "dao");
        Intrinsics.b(langs, "langs");
        super(langs);
        this.itemDao = dao;
        this.includeDbItems = includeDbItems;
    }
    
    @Override
    public List<SongAuthorEntry> getSongs() {
        List<SongAuthorEntry> list;
        if (this.includeDbItems) {
            // Copies the DAO's list into a new mutable list before appending, so the list the DAO
            // returned is not changed. Regular items come first, then database items.
            list = (List<SongAuthorEntry>)CollectionsKt.toMutableList((Collection<?>)this.itemDao.getItems(false));
            list.addAll(this.itemDao.getDbItems(false));
        }
        else {
            // Without the extra items, the DAO's own list is returned as is, not a copy.
            list = this.itemDao.getItems(false);
        }
        return list;
    }
}
