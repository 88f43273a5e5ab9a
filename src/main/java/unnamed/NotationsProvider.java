package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Builds the notation options. EPro is selectable here, but onChoiceSelected saves it only on the
 * "pro" plan.
 */
final class NotationsProvider extends Lambda<List<? extends NotationStyle>> implements Function0<List<? extends NotationStyle>> {
    public static final NotationsProvider INSTANCE = new NotationsProvider();

    @Override
    public final List<NotationStyle> invoke() {
        return ListUtils.asList(new NotationStyle[]{NotationStyle.EDefault, NotationStyle.EGerman, NotationStyle.ESpanish, NotationStyle.EPolish, NotationStyle.EPro});
    }

    NotationsProvider() {
        super(0);
    }
}
