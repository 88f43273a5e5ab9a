/*
 * Reads and writes folder rows of the GS_FOLDERS table through the connection held by
 * ConnectionGuard, and every public method calls requireConnected before using it. Queries build
 * their SQL, run it through queryFolders or an equivalent cursor loop, and map each row with
 * readFolder. The cursor is closed in a finally block, and any error from close is ignored. Writes
 * turn a GsFolder into column values with toValues or toValuesWithoutId, storing the virtual and
 * removed flags as 1 or 0.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Works with GsFolder records stored in the GS_FOLDERS table.
 *
 * @see GsFolder
 */
public final class FolderDao extends ConnectionGuard {

    static {
        new Companion(null);
    }

    public FolderDao(Database connection) throws DbException {
        super(connection);
    }

    public int delete(GsFolder folder) {
        requireConnected();
        // The int id is concatenated into the SQL, so the where clause matches that single
        // folder_id value; the connection's delete result is returned unchanged.
        String where = "folder_id=" + folder.getId();
        return getConnection().delete("GS_FOLDERS", where, null);
    }

    /**
     * Returns all folders for given song.
     *
     * @param songGuid Song GUID.
     * @return List of folders.
     */
    public List<GsFolder> getFoldersForSong(Guid songGuid) {
        requireConnected();

        StringBuilder sb = new StringBuilder();
        // Joins playlist entries to their folders and matches the song GUID by its low and high 64
        // bits in two separate columns. GROUP BY folder_id collapses a folder that holds the song
        // in several live entries into one row. Removed folders and removed entries are excluded.
        sb.append("SELECT F.* FROM GS_PLAYLISTS P, GS_FOLDERS F")
                .append(" WHERE P.pl_folder_id=F.folder_id")
                .append(" AND P.song_guid_lo_id=").append(songGuid.getLeastSignificantBits())
                .append(" AND P.song_guid_hi_id=").append(songGuid.getMostSignificantBits())
                .append(" AND F.folder_removed=0")
                .append(" AND P.pl_removed=0")
                .append(" GROUP BY folder_id")
                .append(" ORDER BY folder_name");

        return queryFolders(sb.toString());
    }

    /**
     * Finds folder by id.
     *
     * @param folderId Folder id.
     * @return GsFolder with given id.
     */
    public GsFolder findById(int folderId) {
        requireConnected();
        // Ids of 0 or below are rejected before querying; if no row matches, null is returned.
        require(folderId > 0);
        GsFolder folder = null;

        CursorReader cursor = getConnection().rawQuery(
                "SELECT * FROM GS_FOLDERS WHERE folder_id = ?",
                CollectionsKt.listOf(Integer.valueOf(folderId)));
        try {
            if (cursor.moveNext()) {
                folder = readFolder(cursor);
            }
        } finally {
            // A failure while closing is swallowed, so it cannot replace the folder already read
            // or an exception from the query.
            try {
                cursor.close();
            } catch (Throwable e) {
            }
        }

        return folder;
    }

    /**
     * Inserts the folder into GS_FOLDERS table.
     *
     * @param folder GsFolder.
     * @return Result of the insert.
     */
    public long insert(GsFolder folder) {
        requireConnected();
        // With an id of 0 or less, toValues omits folder_id, so the inserted row gets whatever the
        // table supplies for that column.
        return getConnection().insert("GS_FOLDERS", toValues(folder));
    }

    public int deleteAll() {
        requireConnected();
        // No where clause is passed, so the delete is not limited to any folder.
        return getConnection().delete("GS_FOLDERS", null, null);
    }

    /**
     * Updates folder record by its id.
     *
     * @param folder GsFolder.
     * @return Result of the update.
     */
    public int update(GsFolder folder) {
        requireConnected();

        String where = "folder_id=" + folder.getId();
        // The id is used only in the where clause, so the row's folder_id itself is never
        // rewritten.
        return getConnection().update(
                "GS_FOLDERS",
                toValuesWithoutId(folder),
                where,
                null);
    }

    /**
     * Returns list of virtual folders.
     *
     * @return List of virtual folders.
     */
    public List<GsFolder> getVirtualFolders() {
        requireConnected();
        final String sql = "SELECT * FROM GS_FOLDERS"
                + " WHERE folder_virtual=1"
                + " ORDER BY folder_name";
        return queryFolders(sql);
    }

    /**
     * Returns list of non-virtual folders whose sync time is 0.
     *
     * @return List of GsFolder.
     */
    public List<GsFolder> getUnsyncedFolders() {
        requireConnected();

        List<GsFolder> list = new ArrayList<>();

        final String sql = "SELECT * FROM GS_FOLDERS"
                + " WHERE folder_sync=0"
                + " AND folder_virtual=0";
        CursorReader cursor = getConnection().rawQuery(sql, null);
        try {
            while (cursor.moveNext()) {
                list.add(readFolder(cursor));
            }
        } finally {
            try {
                cursor.close();
            } catch (Throwable e) {
            }
        }

        return list;
    }

    /**
     * Returns list of folders that are neither removed nor virtual, with
     * their playlist entry counts.
     *
     * @return Folders.
     */
    public List<GsFolder> getRegularFolders() {
        requireConnected();

        // The LEFT OUTER JOIN keeps folders that have no live playlist entries. Because
        // pl_removed=0 sits in the ON clause, removed entries are not counted but their folder is
        // not dropped. COUNT(pl_folder_id) skips the null rows of unmatched folders: a folder with
        // two live entries and one removed entry gets folder_count 2, and a folder with only
        // removed entries gets 0.
        final String sql = "SELECT *, COUNT(pl_folder_id) "
                + "AS folder_count"
                + " FROM GS_FOLDERS"
                + " LEFT OUTER JOIN GS_PLAYLISTS"
                + " ON folder_id=pl_folder_id"
                + " AND pl_removed=0"
                + " WHERE folder_removed=0"
                + " AND folder_virtual=0"
                + " GROUP BY folder_id"
                + " ORDER BY folder_name";

        return queryFolders(sql);
    }

    private List<GsFolder> queryFolders(String sql) {
        List<GsFolder> list = new ArrayList<>();
        CursorReader cursor = getConnection().rawQuery(sql, null);
        try {
            while (cursor.moveNext()) {
                list.add(readFolder(cursor));
            }
        } finally {
            try {
                cursor.close();
            } catch (Throwable e) {
            }
        }
        return list;
    }

    private GsFolder readFolder(CursorReader cursor) {
        GsFolder folder = new GsFolder();
        // Any exception while reading columns is rethrown as a DbException with code 3003;
        // sneakyThrow lets it escape even though this method declares no checked exception.
        try {
            folder.setId(cursor.getIntSafe(cursor.getColumnIndex("folder_id")));
            folder.setName(
                    cursor.requireString(cursor.getColumnIndex("folder_name")));
            folder.setSyncTime(
                    cursor.getLong(cursor.getColumnIndex("folder_sync")));
            // Flags are stored as integers and read back as true for any value above 0.
            folder.setVirtual(cursor.getIntSafe(
                    cursor.getColumnIndex("folder_virtual")) > 0);
            folder.setRemoved(cursor.getIntSafe(
                    cursor.getColumnIndex("folder_removed")) > 0);
            folder.setCount(cursor.getIntSafe(cursor.getColumnIndex("folder_count")));
        } catch (Exception e) {
            throw sneakyThrow(new DbException(3003, e));
        }
        return folder;
    }

    /**
     * Builds values of the folder, including its id when it is set.
     */
    private ContentValues2 toValues(GsFolder folder) {
        ContentValues2 v = new ContentValues2();
        // Set means greater than 0; an id of 0 leaves folder_id out of the values.
        if (folder.getId() > 0) {
            v.put("folder_id", Integer.valueOf(folder.getId()));
        }
        v.put("folder_name", folder.getName());
        v.put("folder_sync", folder.getSyncTime());
        v.put("folder_virtual", Integer.valueOf(folder.isVirtual() ? 1 : 0));
        v.put("folder_removed", Integer.valueOf(folder.isRemoved() ? 1 : 0));
        return v;
    }

    private ContentValues2 toValuesWithoutId(GsFolder folder) {
        ContentValues2 v = new ContentValues2();
        v.put("folder_name", folder.getName());
        v.put("folder_sync", folder.getSyncTime());
        v.put("folder_virtual", Integer.valueOf(folder.isVirtual() ? 1 : 0));
        v.put("folder_removed", Integer.valueOf(folder.isRemoved() ? 1 : 0));
        return v;
    }

    /**
     * Returns maximum synchronization time stamp.
     *
     * @return Max sync-time.
     */
    public long getMaxSync() {
        requireConnected();
        final String sql = "SELECT MAX(folder_sync)"
                + " FROM GS_FOLDERS";

        // Stays 0 when the cursor yields no row.
        long maxSync = 0;
        CursorReader cursor = getConnection().rawQuery(sql, null);
        try {
            if (cursor.moveNext()) {
                maxSync = cursor.getLong(0);
            }
        } finally {
            try {
                cursor.close();
            } catch (Throwable e) {
            }
        }

        return maxSync;
    }

    // Throws a checked exception without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so the original throwable propagates as it is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (E) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
