package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.Locale;

/**
 * Context helpers used at the start of the application and its activities.
 */
public final class ArgumentsHelper {
    private ArgumentsHelper() {
    }

    /**
     * Returns a context whose configuration carries the app language chosen in the settings
     * (PrefKey.EAppLanguage, a language id of AppLanguages). With no choice stored, or an id
     * that AppLanguages does not know, the base context is returned as it is.
     */
    public static final Context wrapContext(Context base) {
        Intrinsics.checkParameterIsNotNull(base, "base");
        String langId = PreferenceManager.getDefaultSharedPreferences(base).getString(PrefKey.EAppLanguage.getKey(), "");
        String sign = AppLanguages.INSTANCE.getLangSign(langId == null ? "" : langId);
        if (sign.length() == 0) {
            return base;
        }
        Locale locale = new Locale(sign);
        Locale.setDefault(locale);
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }

    /**
     * The Black design uses the night resources, every other design the day ones.
     */
    public static final void applyDesign(Context context, BoardTheme design) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(design, "design");
        AppCompatDelegate.setDefaultNightMode(design == BoardTheme.Black ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
