/*
 * Supplies, as a zero-argument Kotlin function, the five note-naming schemes, ending with EPro,
 * which SongSettingsPresenter refuses to save unless the app is unlocked; order equals dialog
 * index.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import kotlin.collections.CollectionsKt;

final class NotationsProvider extends Lambda<List<? extends Notation>> implements Function0<List<? extends Notation>> {
    public static final NotationsProvider INSTANCE = new NotationsProvider();

    @Override
    public final List<Notation> invoke() {
        return CollectionsKt.listOf(new Notation[]{Notation.EDefault, Notation.EGerman, Notation.ESpanish, Notation.EPolish, Notation.EPro});
    }

    NotationsProvider() {
        super(0);
    }
}
