/*
 * Shared, stateless one-argument callback that accepts a loaded song list paired with a string and
 * discards it, returning Unit; it fits where only subscribing to a load matters.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class IgnoreSongsCallback extends Lambda implements Converter2<Pair<? extends List<SongAuthorEntry>, String>, Unit> {

    public static final IgnoreSongsCallback INSTANCE = new IgnoreSongsCallback();

    IgnoreSongsCallback() {
        super(1);
    }

    public final void onSongs(Pair<? extends List<SongAuthorEntry>, String> it) {
        // The loaded songs are not used here.
    }

    @Override
    public Unit apply(Pair<? extends List<SongAuthorEntry>, String> pair) {
        onSongs(pair);
        return Unit.INSTANCE;
    }
}
