/*
 * Zero-argument function that hands the first picked path to
 * AudioSettingsPresenter.applyPickedLink. The presenter posts it only after checking that the list
 * is non-null and non-empty, so get(0) always finds an element.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class PickedFileCallback extends Lambda implements Function0 {
    final List list;
    final AudioSettingsPresenter presenter;

    PickedFileCallback(List list, AudioSettingsPresenter presenter) {
        super(0);
        this.list = list;
        this.presenter = presenter;
    }

    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        presenter.applyPickedLink((String) list.get(0));
    }
}
