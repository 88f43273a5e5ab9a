/*
 * Success callback for the content task: it passes the loaded pair to Intrinsics.b and takes no
 * other action, returning Unit so it fits Converter2.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Lambda;

final class ContentSuccessObserver extends Lambda implements Converter2 {

    public static final ContentSuccessObserver INSTANCE = new ContentSuccessObserver();

    ContentSuccessObserver() {
        super(1);
    }

    @Override
    public Object apply(Object o) {
        onContent((Pair) o);
        return Unit.INSTANCE;
    }

    public final void onContent(Pair<? extends List<SongAuthorEntry>, String> it) {
        Intrinsics.b(it, "it");
    }

}
