/*
 * Supplies, as a zero-argument Kotlin function, the three board themes offered in settings; list
 * position is the index the design dialog reports back when one is chosen.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import kotlin.collections.CollectionsKt;

final class DesignsProvider extends Lambda<List<? extends BoardTheme>> implements Function0<List<? extends BoardTheme>> {
    public static final DesignsProvider INSTANCE = new DesignsProvider();

    @Override
    public final List<BoardTheme> invoke() {
        return CollectionsKt.listOf(new BoardTheme[]{BoardTheme.Wood, BoardTheme.Black, BoardTheme.White});
    }

    DesignsProvider() {
        super(0);
    }
}
