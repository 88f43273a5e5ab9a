/*
 * Reads and writes song URL rows in the GS_URLS table through the Database passed to
 * ConnectionGuard. Each public method calls requireConnected first. readUrlRow and toContentValues
 * convert between rows and SongUrl objects, storing the Guid as two long columns. Query cursors
 * are closed in finally blocks that swallow close errors, and read or count failures surface as
 * DbException without a throws clause.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class UrlTable extends ConnectionGuard {
    static {
        new Companion(null);
    }

    public UrlTable(Database dbConnection) throws DbException {
        super(dbConnection);
        Intrinsics.checkParameterIsNotNull(dbConnection, "dbConnection");
    }

    /**
     * The GUID halves and url_url are always read. url_id, url_modified and url_title are set only
     * when their index is non-negative, so narrower result sets still load. Any exception becomes
     * DbException 3003.
     */
    private final SongUrl readUrlRow(CursorReader cursor) {
        SongUrl result = new SongUrl();

        try {
            int songGuidHiIndex = cursor.getColumnIndex("url_guid_hi_id");
            int songGuidLoIndex = cursor.getColumnIndex("url_guid_lo_id");
            result.setGuid(new Guid(cursor.getLong(songGuidHiIndex), cursor.getLong(songGuidLoIndex)));
            result.setUrl(cursor.getString(cursor.getColumnIndex("url_url")));
            int idIndex = cursor.getColumnIndex("url_id");
            if (idIndex >= 0) {
                result.setId(cursor.getIntSafe(idIndex));
            }

            int modifiedIndex = cursor.getColumnIndex("url_modified");
            if (modifiedIndex >= 0) {
                result.setModified(cursor.getLong(modifiedIndex));
            }

            int titleIndex = cursor.getColumnIndex("url_title");
            if (titleIndex >= 0) {
                result.setTitle(cursor.getString(titleIndex));
            }

            return result;
        } catch (Exception e) {
            throw rethrowUnchecked(new DbException(3003, e, null, 4, null));
        }
    }

    /**
     * A null GUID throws NullPointerException before anything is written, and url_id is part of
     * every value set built here.
     */
    private final ContentValues2 toContentValues(SongUrl $this$toContentValues) {
        ContentValues2 values = new ContentValues2();
        Guid guid = $this$toContentValues.getGuid();
        if (guid == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        values.put("url_id", Integer.valueOf($this$toContentValues.getId()));
        values.put("url_guid_lo_id", guid.getLeastSignificantBits());
        values.put("url_guid_hi_id", guid.getMostSignificantBits());
        values.put("url_modified", $this$toContentValues.getModified());
        values.put("url_url", $this$toContentValues.getUrl());
        values.put("url_title", $this$toContentValues.getTitle());
        return values;
    }

    public final int deleteUrlById(int id) {
        this.requireConnected();
        // Ids of zero or less are rejected; the int id is concatenated straight into the WHERE
        // text.
        this.require(id > 0);
        String where = "url_id=" + id;
        return this.getConnection().delete("GS_URLS", where, null);
    }

    public final int deleteUrlByGuid(Guid guid) {
        Intrinsics.checkParameterIsNotNull(guid, "guid");
        this.requireConnected();
        // Low half then high half, matching the placeholder order in the WHERE clause.
        List args = CollectionsKt.listOf(new Object[]{guid.getLeastSignificantBits(), guid.getMostSignificantBits()});
        return this.getConnection().delete("GS_URLS", "url_guid_lo_id=? AND url_guid_hi_id=?", args);
    }

    public final long insertUrl(SongUrl urlData) {
        Intrinsics.checkParameterIsNotNull(urlData, "urlData");
        this.requireConnected();
        // Rejects a SongUrl without a GUID before toContentValues would throw on it.
        this.require(urlData.getGuid() != null);
        return this.getConnection().insert("GS_URLS", this.toContentValues(urlData));
    }

    public final List<SongUrl> findUrlsByGuid(Guid guid) {
        Intrinsics.checkParameterIsNotNull(guid, "guid");
        this.requireConnected();
        // Rows come back sorted by url_title; a GUID with no rows gives an empty list.
        CursorReader c = this.getConnection().rawQuery("SELECT * FROM GS_URLS WHERE url_guid_lo_id=? AND url_guid_hi_id=? ORDER BY url_title", CollectionsKt.listOf(new Long[]{guid.getLeastSignificantBits(), guid.getMostSignificantBits()}));
        List<SongUrl> urls = new ArrayList<>();

        try {
            while (c.moveNext()) {
                urls.add(this.readUrlRow(c));
            }

            return urls;
        } finally {
            try {
                c.close();
            } catch (Throwable e) {
            }

        }
    }

    public final int deleteAllUrls() {
        this.requireConnected();
        return this.getConnection().delete("GS_URLS", null, null);
    }

    public final int countUrls() {
        this.requireConnected();
        CursorReader cursor = this.getConnection().rawQuery("SELECT count(*) FROM GS_URLS", null);

        try {
            // count(*) always yields one row, so a missing row is treated as a failure and thrown
            // as DbException 3031.
            if (cursor.moveNext()) {
                int count = cursor.getIntSafe(0);
                return count;
            } else {
                throw rethrowUnchecked(new DbException(3031, null, null, 6, null));
            }
        } finally {
            try {
                cursor.close();
            } catch (Throwable e) {
            }

        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Lets DbException leave methods that declare no throws clause; this never returns, so the
        // throw at each call site only satisfies the compiler.
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
