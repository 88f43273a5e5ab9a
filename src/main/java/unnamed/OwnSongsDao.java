/*
 * Keeps the set of own songs in the GS_OWN_SONGS table, storing each Guid as two long columns for
 * its low and high bits, plus a sync number. Every public method first calls requireConnected and
 * then works through getConnection. Each query closes its cursor in a finally block and ignores
 * failures while closing. listSongs returns only the entries that also have a row in GS_SONGS2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class OwnSongsDao extends ConnectionGuard {
    public OwnSongsDao(Database database) throws DbException {
        super(database);
        Intrinsics.b(database, "dbConnection");
    }

    /**
     * Both halves of the Guid are stored so that lookups can match on the pair; os_sync keeps the
     * caller's value unchanged.
     */
    private final ContentValues2 buildParams(Guid guid, long sync) {
        ContentValues2 $this$apply = new ContentValues2();
        $this$apply.put("os_guid_lo_id", guid.getLeastSignificantBits());
        $this$apply.put("os_guid_hi_id", guid.getMostSignificantBits());
        $this$apply.put("os_sync", sync);
        return $this$apply;
    }

    public final long insertOwnSong(Guid guid, long sync) {
        Intrinsics.b(guid, "guid");
        requireConnected();
        return getConnection().insert("GS_OWN_SONGS", buildParams(guid, sync));
    }

    public final boolean containsSong(Guid songGuid) {
        Intrinsics.b(songGuid, "songGuid");
        requireConnected();
        // The low and high bits are bound in the same order as the placeholders in the WHERE
        // clause.
        CursorReader songs = getConnection().rawQuery("SELECT os_guid_hi_id, os_guid_lo_id FROM GS_OWN_SONGS WHERE os_guid_lo_id=? AND os_guid_hi_id=?", CollectionsKt.listOf(new Long[]{Long.valueOf(songGuid.getLeastSignificantBits()), Long.valueOf(songGuid.getMostSignificantBits())}));
        try {
            // Returns true as soon as one matching row exists, so duplicate rows do not change the
            // result.
            return songs.moveNext();
        } finally {
            try {
                songs.close();
            } catch (Throwable e) {
                // failures while closing are ignored
            }
        }
    }

    public final int deleteAll() {
        requireConnected();
        return getConnection().delete("GS_OWN_SONGS", null, null);
    }

    public final List<Guid> listSongs() {
        try {
            requireConnected();
            List<Guid> result = new ArrayList<>();
            // The join drops own-song rows whose Guid has no matching song row, so the result can
            // be shorter than the table.
            CursorReader songs = getConnection().rawQuery("SELECT os_guid_hi_id, os_guid_lo_id FROM GS_OWN_SONGS W, GS_SONGS2 S WHERE W.os_guid_lo_id=S.song_guid_lo_id AND W.os_guid_hi_id=S.song_guid_hi_id", null);
            try {
                CursorReader it = songs;
                while (it.moveNext()) {
                    try {
                        // A failure to find or read a column aborts the whole listing with
                        // DbException code 3003 instead of skipping that row.
                        int hi = it.getColumnIndex("os_guid_hi_id");
                        int lo = it.getColumnIndex("os_guid_lo_id");
                        result.add(new Guid(it.getLong(hi), it.getLong(lo)));
                    } catch (Exception e) {
                        throw new DbException(3003, e, null, 4, null);
                    }
                }
                Unit unit = Unit.INSTANCE;
            } finally {
                try {
                    songs.close();
                } catch (Throwable e) {
                    // failures while closing are ignored
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Every failure, that DbException included, leaves this method unchanged even though
            // the method has no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public final long getMaxSync() {
        requireConnected();
        // An aggregate without GROUP BY yields one row even for an empty table, so the 0 fallback
        // applies only when the cursor reports no row at all.
        CursorReader songs = getConnection().rawQuery("SELECT MAX(os_sync) FROM GS_OWN_SONGS", null);
        try {
            CursorReader it = songs;
            return it.moveNext() ? it.getLong(0) : 0L;
        } finally {
            try {
                songs.close();
            } catch (Throwable e) {
                // failures while closing are ignored
            }
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
