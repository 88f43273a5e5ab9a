/*
 * Writes the language id into the task's ScreenData under LangId; downloadLang passes it to
 * startTask, and apply casts the argument and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class DownloadLangConfigurer extends Lambda implements Converter2 {
    final int langId;

    DownloadLangConfigurer(int langId) {
        super(1);
        this.langId = langId;
    }

    @Override
    public Object apply(Object o) {
        configure((ScreenData) o);
        return Unit.INSTANCE;
    }

    public final void configure(ScreenData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        data.put(ExtraKey.LangId, langId);
    }


}
