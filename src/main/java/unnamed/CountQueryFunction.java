/*
 * Two-argument function used by InfoInteractor's count query: it asks the SongDao for
 * countSongs(1) and for countAccords of the given instrument, and returns both as a Pair with the
 * total first.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class CountQueryFunction extends Lambda<Pair<? extends Integer, ? extends Integer>>
        implements Function2<Instrument, SongDao, Pair<? extends Integer, ? extends Integer>> {
    public static final CountQueryFunction INSTANCE = new CountQueryFunction();

    CountQueryFunction() {
        super(2);
    }

    @Override
    public final Pair<Integer, Integer> invoke(Instrument arg, SongDao dao) {
        Intrinsics.checkParameterIsNotNull(arg, "arg");
        Intrinsics.checkParameterIsNotNull(dao, "dao");
        int total = dao.countSongs(1);
        int forInstrument = dao.countAccords(arg);
        return new Pair<>(total, forInstrument);
    }
}
