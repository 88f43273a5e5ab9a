package unnamed;

import java.util.List;

final class ContentWrapper extends nl implements zk {

    public static final ContentWrapper INSTANCE = new ContentWrapper();

    ContentWrapper() {
        super(1);
    }

    @Override
    public Object a(Object o) {
        return wrap((List) o);
    }

    public final yh<List<SongAuthorEntry>, String> wrap(List<SongAuthorEntry> it) {
        Intrinsics.b(it, "it");
        // An empty string as the second element marks a load without an error message.
        return new yh<>(it, "");
    }

}
