/*
 * Supplies, as a zero-argument Kotlin function, the fixed list of three chord-layout options
 * (above text, below text, hidden); list order sets each option's index in the settings dialog.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import kotlin.collections.CollectionsKt;

final class AccordsLayoutsProvider extends Lambda<List<? extends SongNotation>> implements Function0<List<? extends SongNotation>> {
    public static final AccordsLayoutsProvider INSTANCE = new AccordsLayoutsProvider();

    @Override
    public final List<SongNotation> invoke() {
        return CollectionsKt.listOf(new SongNotation[]{SongNotation.EAboveText, SongNotation.EBelowText, SongNotation.EHide});
    }

    AccordsLayoutsProvider() {
        super(0);
    }
}
