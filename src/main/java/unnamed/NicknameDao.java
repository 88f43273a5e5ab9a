/*
 * Reads and writes rows of the GS_NICKNAMES table. Each nickname is stored as a name plus a guid
 * split into hi and lo long columns. Every public method calls requireConnected before it touches
 * the connection. The lookup returns the first matching row or null, and read failures become a
 * DbException thrown unchecked.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class NicknameDao extends ConnectionGuard {
    public NicknameDao(Database dbConnection) throws DbException {
        super(dbConnection);
        Intrinsics.checkParameterIsNotNull(dbConnection, "dbConnection");
    }

    private final SocialLink readNickname(CursorReader cursor) {
        // Starts from a default SocialLink; only the source guid and the name are filled in from
        // the row.
        SocialLink nickname = new SocialLink(null, null, 0L, false, 15, null);
        try {
            int columnIndex = cursor.getColumnIndex("nickname_guid_hi_id");
            int columnIndex2 = cursor.getColumnIndex("nickname_guid_lo_id");
            nickname.setSource(new Guid(cursor.getLong(columnIndex), cursor.getLong(columnIndex2)));
            nickname.setName(cursor.requireString(cursor.getColumnIndex("nickname_name")));
            return nickname;
        } catch (Exception e) {
            // Any failure while reading a column is wrapped in DbException code 3003.
            throw rethrow(new DbException(3003, e, null, 4, null));
        }
    }

    private final ContentValues2 toValues(SocialLink nickname) {
        ContentValues2 values = new ContentValues2();
        Guid guid = nickname.getSource();
        // A nickname without a source guid cannot be stored; a null guid throws
        // NullPointerException.
        if (guid == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // This column mapping must match readNickname, which passes the hi column and then the lo
        // column to Guid.
        values.put("nickname_guid_lo_id", guid.getLeastSignificantBits());
        values.put("nickname_guid_hi_id", guid.getMostSignificantBits());
        values.put("nickname_name", nickname.getName());
        return values;
    }

    public final int deleteNickname(SocialLink nickname) {
        Intrinsics.checkParameterIsNotNull(nickname, "nickname");
        requireConnected();
        Guid guid = nickname.getSource();
        if (guid == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Object[] args = new Object[3];
        args[0] = Long.valueOf(guid.getLeastSignificantBits());
        args[1] = Long.valueOf(guid.getMostSignificantBits());
        args[2] = nickname.getName();
        // Only rows whose guid halves and name all match are deleted; the return value is the
        // count that delete reports.
        return getConnection().delete("GS_NICKNAMES", "nickname_guid_lo_id=? AND nickname_guid_hi_id=? AND nickname_name=?", CollectionsKt.listOf(args));
    }

    public final SocialLink findByName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        requireConnected();
        // The name is used as a LIKE pattern, so any % or _ in it acts as a wildcard, and only the
        // first matching row is read.
        CursorReader rawQuery = getConnection().rawQuery("SELECT * FROM GS_NICKNAMES WHERE nickname_name LIKE ?", CollectionsKt.listOf(name));
        try {
            if (rawQuery.moveNext()) {
                return readNickname(rawQuery);
            }
        } finally {
            // Errors from closing the cursor are swallowed so they cannot replace the result or an
            // exception thrown inside the try.
            try {
                rawQuery.close();
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    public final long insertNickname(SocialLink nickname) {
        Intrinsics.checkParameterIsNotNull(nickname, "nickname");
        requireConnected();
        return getConnection().insert("GS_NICKNAMES", toValues(nickname));
    }

    public final int deleteAll() {
        requireConnected();
        // A null where clause and null arguments delete every row in the table.
        return getConnection().delete("GS_NICKNAMES", null, null);
    }

    // Throws the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the return type is RuntimeException, callers can write "throw rethrow(...)" so
        // the compiler sees that the path ends.
        throw (T) thrown;
    }
}
