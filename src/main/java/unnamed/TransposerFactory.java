/*
 * Builds the chord transposer from the user's notation setting and serves as the lazy initializer
 * for the presenter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TransposerFactory extends Lambda<AccordTransposer> implements Function0<AccordTransposer> {

    final AppSettings appPreferences;

    TransposerFactory(AppSettings appPreferences) {
        super(0);
        this.appPreferences = appPreferences;
    }

    @Override
    public final AccordTransposer invoke() {

        Notation tt = appPreferences.getUserNotation();
        // EPro is replaced by EDefault, and the result is passed as both constructor notations,
        // e.g. EPro gives AccordTransposer(EDefault, EDefault).
        if (tt == Notation.EPro) {
            tt = Notation.EDefault;
        }

        Notation tt2 = tt;

        // the key takes its default
        return new AccordTransposer(tt, tt2);
    }
}
