/*
 * Shared one-argument callback that casts its argument to ScreenData, discards it and returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class IgnoreResultCallback extends Lambda implements Converter2 {
    public static final IgnoreResultCallback INSTANCE = new IgnoreResultCallback();

    IgnoreResultCallback() {
        super(1);
    }

    // The result is ignored.
    public final void onResult( ScreenData it) {
    }

    @Override
    public Object apply(Object p1) {
        // An argument that is not ScreenData fails this cast.
        onResult((ScreenData) p1);
        return Unit.INSTANCE;
    }
}
