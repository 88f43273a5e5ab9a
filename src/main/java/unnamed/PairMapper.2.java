package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Wraps a song list as (list, "") for HistorySource. The string half is always empty here.
 */
final class PairMapper extends Lambda implements Function1 {
    public static final PairMapper INSTANCE = new PairMapper();

    PairMapper() {
        super(1);
    }

    public Object apply(Object arg) {
        return this.toPair((List) arg);
    }

    public final Pair<List<SongAuthorEntry>, String> toPair(List<SongAuthorEntry> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new Pair<>(it, "");
    }
}
