/*
 * Zero-argument producer that reports read-only mode as the negation of the quick-edit-song
 * setting, returned boxed as a Boolean when invoked.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class ReadOnlyModeSetting extends Lambda implements Producer {
    final AppSettings appPreferences;

    ReadOnlyModeSetting(AppSettings appPreferences) {
        super(0);
        this.appPreferences = appPreferences;
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(isEnabled());
    }

    public final boolean isEnabled() {
        return !appPreferences.getQuickEditSongAllowed();
    }
}
