/*
 * Singleton mapper that wraps a SongAuthorEntry into a pair with the integer 0, so an entry e
 * becomes (e, 0); a null entry fails the not-null check.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class PairMapper extends Lambda<Pair<SongAuthorEntry, Integer>>
        implements Converter2<SongAuthorEntry, Pair<SongAuthorEntry, Integer>> {
    public static final PairMapper INSTANCE = new PairMapper();

    PairMapper() {
        super(1);
    }

    @Override
    public final Pair<SongAuthorEntry, Integer> apply(final SongAuthorEntry sa) {
        Intrinsics.checkNotNullParameter(sa, "sa");
        return new Pair<SongAuthorEntry, Integer>(sa, 0);
    }
}
