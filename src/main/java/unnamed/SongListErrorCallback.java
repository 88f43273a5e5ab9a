/*
 * Singleton one-argument Kotlin lambda that takes an Exception, passes it to Intrinsics.b and
 * otherwise ignores it, returning Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class SongListErrorCallback extends Lambda implements Converter2 {
    public static final SongListErrorCallback INSTANCE = new SongListErrorCallback();

    SongListErrorCallback() {
        super(1);
    }

    @Override
    public Object apply(Object o) {
        // An argument that is not an Exception fails this cast with ClassCastException.
        onError((Exception) o);
        return Unit.INSTANCE;
    }

    public final void onError(Exception it) {
        Intrinsics.b(it, "it");
    }
}
