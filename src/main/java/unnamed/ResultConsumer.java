/*
 * Success callback for HistorySource's history task: it casts its argument to a Pair, checks it is
 * non-null and returns Unit, and leaves the list unused.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class ResultConsumer extends Lambda implements Converter2 {
    public static final ResultConsumer INSTANCE = new ResultConsumer();

    ResultConsumer() {
        super(1);
    }

    public Object apply(Object arg) {
        this.onResult((Pair) arg);
        return Unit.INSTANCE;
    }

    public final void onResult(Pair<? extends List<SongAuthorEntry>, String> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }
}
