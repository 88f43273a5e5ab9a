/*
 * Singleton one-argument Kotlin lambda for a pair of a song author entry list and a string. It
 * passes the pair to Intrinsics.b and otherwise ignores it, returning Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class SongListLoadedCallback extends Lambda implements Converter2 {
    public static final SongListLoadedCallback INSTANCE = new SongListLoadedCallback();

    SongListLoadedCallback() {
        super(1);
    }

    @Override
    public Object apply(Object o) {
        // The raw Pair cast is unchecked, so the pair's element types are not verified here.
        onItemsLoaded((Pair) o);
        return Unit.INSTANCE;
    }

    public final void onItemsLoaded(Pair<? extends List<SongAuthorEntry>, String> it) {
        Intrinsics.b(it, "it");
    }
}
