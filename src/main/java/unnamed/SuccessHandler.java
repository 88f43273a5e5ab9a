/*
 * Singleton one-argument callback that receives a song-author pair, does nothing with it and
 * returns Unit; a null pair fails the not-null check first.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class SuccessHandler extends Lambda implements Converter2 {
    public static final SuccessHandler INSTANCE = new SuccessHandler();

    SuccessHandler() {
        super(1);
    }

    public final void handleSuccess(final Pair<SongAuthorEntry, Integer> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing to do here;
    }

    @Override
    public Object apply(Object p1) {
        this.handleSuccess((Pair) p1);
        return Unit.INSTANCE;
    }
}
