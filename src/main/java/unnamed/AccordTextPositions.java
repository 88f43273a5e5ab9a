/*
 * Supplies, through one shared no-argument function instance, the fixed list of chord-text
 * positions in the order above text, below text, hidden; AccordsTextPresenter maps dialog indices
 * onto this order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class AccordTextPositions extends Lambda<List<? extends SongNotation>> implements Function0<List<? extends SongNotation>> {
    public static final AccordTextPositions INSTANCE = new AccordTextPositions();

    AccordTextPositions() {
        super(0);
    }

    @Override
    public final List<SongNotation> invoke() {
        return CollectionsKt.listOf(new SongNotation[]{SongNotation.EAboveText, SongNotation.EBelowText, SongNotation.EHide});
    }
}
