/*
 * Holds the screen currently attached and launches activities for result from it. Ads may take
 * over the launch. attach stores the screen and reports it as resumed to the ads interactor.
 * detach clears the screen, after which launch and finish do nothing. start only notifies the
 * interactor and does not store the screen. launch wraps the start in a deferred action and passes
 * it to the interactor only when ads are enabled and the intent asks for it. Otherwise it runs the
 * action immediately.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.content.Intent;

public final class ScreenNavigator {
    private Screen2 screen;
    private final AdsInteractor adsInteractor;
    private final boolean adsEnabled;

    public final void start(Screen2 screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.adsInteractor.onScreenStarted(screen);
    }

    public final void finish() {
        Activity activity;
        Screen2 screen = this.screen;
        // Does nothing when no screen is attached or the screen yields no activity.
        if (screen == null || (activity = ContextExtensionsKt.getActivity(screen)) == null) {
            return;
        }
        activity.finish();
    }

    public final void launch(Intent intent, int requestCode) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Screen2 screen = this.screen;
        if (screen != null) {
            // Reads the request flag before marking the intent, so every launched intent carries
            // the marker extra whatever the caller passed.
            boolean showAd = intent.getBooleanExtra("KFAAS", false);
            intent.putExtra("KFAA", true);
            Producer action = new StartScreenAction(screen, intent, requestCode);
            // The action runs here unless ads are enabled, the intent asked for them, and
            // onScreenShown returns true. In that case the interactor holds the action and it is
            // not started here.
            if (!this.adsEnabled || !showAd || !this.adsInteractor.onScreenShown(screen, action)) {
                action.invoke();
            }
        }
    }

    public final void attach(Screen2 screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.screen = screen;
        this.adsInteractor.onScreenResumed(screen);
    }

    public final void detach() {
        this.screen = null;
    }

    public ScreenNavigator(AdsInteractor adsInteractor, boolean adsEnabled) {
        Intrinsics.checkNotNullParameter(adsInteractor, "adsInteractor");
        this.adsInteractor = adsInteractor;
        this.adsEnabled = adsEnabled;
        final class FinishAction extends Lambda implements Producer {
            FinishAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                finishScreen();
                return Unit.INSTANCE;
            }

            public final void finishScreen() {
                Screen2 screen = ScreenNavigator.getScreen(ScreenNavigator.this);
                if (screen != null) {
                    Activity activity = ContextExtensionsKt.getActivity(screen);
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        }
        new FinishAction();
    }

    /**
     * Static accessor through which the nested action class reads the current screen.
     */
    public static final Screen2 getScreen(ScreenNavigator navigator) {
        return navigator.screen;
    }

    /**
     * Bit 2 of the mask marks an omitted request code, which then defaults to 120.
     */
    public static void launch$default(ScreenNavigator screenNavigator, Intent intent, int requestCode, int mask, Object marker) {
        if ((mask & 2) != 0) {
            requestCode = 120;
        }
        screenNavigator.launch(intent, requestCode);
    }
}
