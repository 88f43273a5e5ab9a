/*
 * Error callback for the content task: it passes the exception to Intrinsics.b, takes no other
 * action and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class ContentErrorObserver extends Lambda implements Converter2 {

    public static final ContentErrorObserver INSTANCE = new ContentErrorObserver();

    ContentErrorObserver() {
        super(1);
    }

    @Override
    public Object apply(Object o) {
        onError((Exception) o);
        return Unit.INSTANCE;
    }

    public final void onError(Exception it) {
        Intrinsics.b(it, "it");
    }

}
