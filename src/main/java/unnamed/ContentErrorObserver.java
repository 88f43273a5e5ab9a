package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ContentErrorObserver extends Lambda implements Function1 {

    public static final ContentErrorObserver INSTANCE = new ContentErrorObserver();

    ContentErrorObserver() {
        super(1);
    }

    @Override
    public Object a(Object o) {
        onError((Exception) o);
        return Unit.INSTANCE;
    }

    /**
     * Beyond a null check errors are discarded, so failures produce no output.
     */
    public final void onError(Exception it) {
        Intrinsics.b(it, "it");
    }

}
