/*
 * Reads and writes accord rows in the GS_ACCORDS table over the connection inherited from
 * ConnectionGuard. Each public method first calls requireConnected. Writes then build column
 * values with toContentValues, and queries turn each cursor row into an Accord with readAccord.
 * Every query closes its cursor in a finally block and swallows any failure from close, so that
 * failure cannot replace the method's own result or exception. The name searches keep only rows
 * whose notation code is 0 or 1.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AccordDao extends ConnectionGuard {
    public AccordDao(Database dbConnection) throws DbException {
        super(dbConnection);
        Intrinsics.checkNotNullParameter(dbConnection, "dbConnection");
    }

    /**
     * Writes every mapped column, including accord_id taken from the Accord itself, and passes the
     * connection's insert result back unchanged.
     */
    public final long insertAccord(Accord accord) {
        Intrinsics.checkNotNullParameter(accord, "accord");
        requireConnected();
        return getConnection().insert("GS_ACCORDS", toContentValues(accord));
    }

    public final int updateAccord(Accord accord) {
        Intrinsics.checkNotNullParameter(accord, "accord");
        requireConnected();
        // Targets the row whose accord_id equals the Accord's id and rewrites all its columns,
        // language columns included.
        String whereClause = "accord_id=" + accord.getId();
        return getConnection().update("GS_ACCORDS", toContentValues(accord), whereClause, null);
    }

    public final int deleteAccord(Accord accord) {
        Intrinsics.checkNotNullParameter(accord, "accord");
        requireConnected();
        // Only the id of the Accord is used to choose the row; its other fields play no part.
        String whereClause = "accord_id=" + accord.getId();
        return getConnection().delete("GS_ACCORDS", whereClause, null);
    }

    public final List<Accord> findByName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        requireConnected();
        // Exact name match; rows whose notation code is not 0 or 1 are left out, and an empty list
        // comes back when nothing matches.
        CursorReader client = getConnection().rawQuery("SELECT * FROM GS_ACCORDS WHERE (accord_notation=1 OR accord_notation=0) AND accord_name=?", CollectionsKt.listOf(name));
        try {
            List arrayList = new ArrayList();
            while (client.moveNext()) {
                arrayList.add(readAccord(client));
            }
            return arrayList;
        } finally {
            try {
                client.close();
            } catch (Throwable th) {
            }
        }
    }

    public final List<Accord> findByTypeAndName(Instrument type, String name) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        requireConnected();
        List arrayList = new ArrayList();
        // The name becomes a LIKE prefix by appending %, so a search for Am matches Am, Am7 and
        // Amaj, ordered by name.
        CursorReader client = getConnection().rawQuery("SELECT * FROM GS_ACCORDS WHERE accord_type=? AND (accord_notation=1 OR accord_notation=0) AND accord_name LIKE ? ORDER BY accord_name", CollectionsKt.listOf(new Object[]{Integer.valueOf(type.getCode()), name + "%"}));
        try {
            // When the search text has no '#', accords whose names contain '#' are dropped, so C
            // returns C and Cm but not C#. A search for C# keeps them.
            boolean hasHashTarget = kotlin.text.StringsKt.contains((CharSequence) name, (CharSequence) "#", false);
            while (client.moveNext()) {
                Accord accord = readAccord(client);
                if (!hasHashTarget && kotlin.text.StringsKt.contains((CharSequence) accord.getName(), (CharSequence) "#", false)) {
                    continue;
                } else {
                    arrayList.add(accord);
                }
            }
            Unit unit = Unit.INSTANCE;
            return arrayList;
        } finally {
            try {
                client.close();
            } catch (Throwable th) {
            }
        }
    }

    public final List<Accord> findByTypeAndNames(Instrument type, String name1, String name2) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name1, "name1");
        Intrinsics.checkNotNullParameter(name2, "name2");
        requireConnected();
        List arrayList = new ArrayList();
        // Same prefix search with two patterns joined by OR and without the '#' filter; a row
        // matching both patterns is still one row and appears once.
        CursorReader client = getConnection().rawQuery("SELECT * FROM GS_ACCORDS WHERE accord_type=? AND (accord_notation=1 OR accord_notation=0) AND (accord_name LIKE ? OR accord_name LIKE ?) ORDER BY accord_name", CollectionsKt.listOf(new Object[]{Integer.valueOf(type.getCode()), name1 + "%", name2 + "%"}));
        try {
            while (client.moveNext()) {
                arrayList.add(readAccord(client));
            }
            Unit unit = Unit.INSTANCE;
            return arrayList;
        } finally {
            try {
                client.close();
            } catch (Throwable th) {
            }
        }
    }

    public final Accord findById(int accordId) {
        requireConnected();
        // Returns null when no row has the id; LIMIT 1 stops at the first match.
        CursorReader client = getConnection().rawQuery("SELECT * FROM GS_ACCORDS WHERE accord_id=? LIMIT 1", CollectionsKt.listOf(Integer.valueOf(accordId)));
        try {
            if (client.moveNext()) {
                return readAccord(client);
            }
            return null;
        } finally {
            try {
                client.close();
            } catch (Throwable th) {
            }
        }
    }

    public final int countByType(Instrument type) {
        try {
            Intrinsics.checkNotNullParameter(type, "type");
            requireConnected();
            // count(*) always yields one row in SQL, so the DbException with code 3030 covers only
            // an empty cursor. Every Throwable, including that checked exception, leaves through
            // sneakyThrow, so the method declares nothing.
            CursorReader client = getConnection().rawQuery("SELECT count(*) FROM GS_ACCORDS WHERE accord_type=?", CollectionsKt.listOf(Integer.valueOf(type.getCode())));
            try {
                if (client.moveNext()) {
                    return client.getIntSafe(0);
                }
                throw new DbException(3030, null, null, 6, null);
            } finally {
                try {
                    client.close();
                } catch (Throwable th) {
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Fills an Accord from the cursor's current row by looking each column up by name. Any
     * Exception while reading is wrapped in a DbException with code 3003 and then rethrown
     * unchecked through sneakyThrow.
     */
    private final Accord readAccord(CursorReader cursor) {
        try {
            Accord accord = new Accord();
            try {
                accord.setId(cursor.getIntSafe(cursor.getColumnIndex("accord_id")));
                accord.setName(cursor.requireString(cursor.getColumnIndex("accord_name")));
                accord.setNotation(Notation.Companion.fromCode(cursor.getIntSafe(cursor.getColumnIndex("accord_notation"))));
                int typeCode = cursor.getIntSafe(cursor.getColumnIndex("accord_type"));
                accord.setType(Instrument.companion.fromCode(typeCode));
                // Reads one language column per entry of AccordColumns.names(), in order, and
                // skips null columns. The list can therefore be shorter than the column list: if
                // the second of three columns is null, the third value lands at index 1.
                Iterable indices = RangesKt.until(0, AccordColumns.names().length);
                ArrayList<String> langs = new ArrayList<>();
                Iterator iterator = indices.iterator();
                while (iterator.hasNext()) {
                    int index = ((kotlin.collections.IntIterator) iterator).nextInt();
                    String string = cursor.getString(cursor.getColumnIndex(AccordColumns.names()[index]));
                    if (string != null) {
                        langs.add(string);
                    }
                }
                accord.setLangs(langs);
                return accord;
            } catch (Exception e) {
                // Mask 4 keeps the cause e and clears the message, so the exception text is just
                // errorCode=3003.
                throw new DbException(3003, e, null, 4, null);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The first language is written without any check, so langs must hold at least one entry.
     * Later columns get null when the list is too short or the entry is empty, so langs en, empty,
     * fr is stored as en, null, fr and reads back as en, fr.
     */
    private final ContentValues2 toContentValues(Accord accord) {
        boolean missing;
        ContentValues2 values = new ContentValues2();
        values.put("accord_id", Integer.valueOf(accord.getId()));
        values.put("accord_notation", Integer.valueOf(accord.getNotation().getCode()));
        values.put("accord_type", Integer.valueOf(accord.getType().getCode()));
        values.put("accord_name", accord.getName());
        List langs = accord.getLangs();
        values.put(AccordColumns.names()[0], (String) langs.get(0));
        Iterator iterator = RangesKt.until(1, AccordColumns.names().length).iterator();
        while (iterator.hasNext()) {
            int index = ((kotlin.collections.IntIterator) iterator).nextInt();
            // For example, with langs of size 2 and three columns, index 1 keeps its value if it
            // is non-empty, while index 2 is past the end and is stored as null.
            if (index >= langs.size() || ((CharSequence) langs.get(index)).length() <= 0) {
                missing = true;
            } else {
                missing = false;
            }
            if (!missing) {
                values.put(AccordColumns.names()[index], (String) langs.get(index));
            } else {
                values.put(AccordColumns.names()[index], (String) null);
            }
        }
        return values;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
