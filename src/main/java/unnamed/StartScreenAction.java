/*
 * Deferred action that starts the captured intent for a result from the captured screen's
 * activity, with the captured request code. invoke does the start and returns Unit, so the action
 * fits the navigator's Producer slot, which the ads interactor may run later instead of
 * immediately.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.content.Intent;

final class StartScreenAction extends Lambda implements Producer {
    final Intent intent;
    final Screen2 screen;
    final int requestCode;

    StartScreenAction(Screen2 screen, Intent intent, int requestCode) {
        super(0);
        this.screen = screen;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public Object invoke() {
        startActivity();
        return Unit.INSTANCE;
    }

    public final void startActivity() {
        ContextExtensionsKt.getActivity(this.screen).startActivityForResult(this.intent, this.requestCode);
    }
}
