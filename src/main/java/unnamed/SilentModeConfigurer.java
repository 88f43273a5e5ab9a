/*
 * Writes the silent-mode flag into the task's ScreenData under SilentMode; syncWithServer passes
 * it to startTask, and apply casts the argument and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class SilentModeConfigurer extends Lambda implements Converter2 {
    final boolean silentMode;

    SilentModeConfigurer(boolean silentMode) {
        super(1);
        this.silentMode = silentMode;
    }

    @Override
    public Object apply(Object o) {
        configure((ScreenData) o);
        return Unit.INSTANCE;
    }

    public final void configure(ScreenData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        data.put(ExtraKey.SilentMode, silentMode);
    }

}
