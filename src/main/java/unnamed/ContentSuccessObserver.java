package unnamed;

import java.util.List;

final class ContentSuccessObserver extends nl implements zk {

    public static final ContentSuccessObserver INSTANCE = new ContentSuccessObserver();

    ContentSuccessObserver() {
        super(1);
    }

    @Override
    public Object a(Object o) {
        onContent((yh) o);
        return hi.a;
    }

    /**
     * Beyond a null check the content is discarded; this just keeps the subscription alive.
     */
    public final void onContent(yh<? extends List<SongAuthorEntry>, String> it) {
        Intrinsics.b(it, "it");
    }

}
