package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TransposerFactory extends Lambda<AccordTransposer> implements Function0<AccordTransposer> {

    final AppPreferences appPreferences;

    TransposerFactory(AppPreferences appPreferences) {
        super(0);
        this.appPreferences = appPreferences;
    }

    @Override
    public final AccordTransposer invoke() {

        NotationStyle tt = appPreferences.getUserNotation();
        if (tt == NotationStyle.EPro) {
            tt = NotationStyle.EDefault;
        }

        NotationStyle tt2 = tt;

        // the third constructor argument takes its default (mask 4)
        return new AccordTransposer(tt, tt2, '\u0000', 4, null);
    }
}
