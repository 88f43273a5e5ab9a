/*
 * Zero-argument producer that reads the speed-buttons-swapped setting from the settings given at
 * construction and returns it boxed as a Boolean.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class SpeedButtonsSwapSetting extends Lambda implements Producer {
    final AppSettings appPreferences;

    SpeedButtonsSwapSetting(AppSettings appPreferences) {
        super(0);
        this.appPreferences = appPreferences;
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(isEnabled());
    }

    public final boolean isEnabled() {
        return appPreferences.isSpeedButtonsSwapped();
    }
}
