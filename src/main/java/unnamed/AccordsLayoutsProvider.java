package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Builds the chord label positions. Their order fixes the index of each position in the choice
 * dialog.
 */
final class AccordsLayoutsProvider extends Lambda<List<? extends LabelPosition>> implements Function0<List<? extends LabelPosition>> {
    public static final AccordsLayoutsProvider INSTANCE = new AccordsLayoutsProvider();

    @Override
    public final List<LabelPosition> invoke() {
        return CollectionsKt.listOf(new LabelPosition[]{LabelPosition.EAboveText, LabelPosition.EBelowText, LabelPosition.EHide});
    }

    AccordsLayoutsProvider() {
        super(0);
    }
}
