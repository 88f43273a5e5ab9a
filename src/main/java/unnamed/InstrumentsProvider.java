/*
 * Supplies, as a zero-argument Kotlin function, the five selectable instruments, three of them
 * balalaika tunings; the dialog shows them in this order, and a chosen index picks the entry at
 * that position.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import kotlin.collections.CollectionsKt;

final class InstrumentsProvider extends Lambda<List<? extends Instrument>> implements Function0<List<? extends Instrument>> {
    public static final InstrumentsProvider INSTANCE = new InstrumentsProvider();

    @Override
    public final List<Instrument> invoke() {
        return CollectionsKt.listOf(new Instrument[]{Instrument.EAcousticGuitar, Instrument.EUkulele, Instrument.EBalalaikaEEA, Instrument.EBalalaikaCEG, Instrument.EBalalaikaDFdA});
    }

    InstrumentsProvider() {
        super(0);
    }
}
