/*
 * Writes the language id into the task's ScreenData under LangId; removeLang passes it to
 * startTask, and apply casts and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class RemoveLangConfigurer extends Lambda implements Converter2 {
    final int langId;

    RemoveLangConfigurer(int langId) {
        super(1);
        this.langId = langId;
    }

    @Override
    public Object apply(Object o1) {
        configure((ScreenData) o1);
        return Unit.INSTANCE;
    }

    public final void configure(ScreenData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        data.put(ExtraKey.LangId,langId);
    }



}
