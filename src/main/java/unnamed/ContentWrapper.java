/*
 * Mapping step for the loaded song list: it turns each list into a pair of that list and an empty
 * second element, the shape ContentPresenter exposes.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Lambda;

final class ContentWrapper extends Lambda implements Converter2 {

    public static final ContentWrapper INSTANCE = new ContentWrapper();

    ContentWrapper() {
        super(1);
    }

    @Override
    public Object apply(Object o) {
        return wrap((List) o);
    }

    public final Pair<List<SongAuthorEntry>, String> wrap(List<SongAuthorEntry> it) {
        Intrinsics.b(it, "it");
        return new Pair<>(it, "");
    }

}
