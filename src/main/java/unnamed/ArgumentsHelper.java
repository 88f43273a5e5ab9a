/*
 * Static helpers that screens call at start and while running. wrapContext and applyDesign apply
 * the stored language and design, and createModule and bind reattach retained state after
 * recreation. The get methods read fragment arguments, and the resolve methods read theme
 * attributes. Nothing is kept between calls; each method works only on the context, fragment or
 * manager it is given.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Locale;

import ru.garrimex.guitarsongs.activities.main.MainFragment;

/**
 * Context helpers used at the start of the application and its activities, and the screens' module.
 */
public final class ArgumentsHelper {
    private ArgumentsHelper() {
    }

    /**
     * A fragment's parcelable argument stored under key; null when it was not given.
     */
    public static final android.os.Parcelable getArgument(Fragment fragment, String key) {
        // requireArguments throws when the fragment has no arguments bundle at all; only a missing
        // key gives null.
        return fragment.requireArguments().getParcelable(key);
    }

    /**
     * Returns a context whose configuration carries the app language chosen in the settings
     * (PrefKey.EAppLanguage, a language id of AppLanguages). With no choice stored, or an id
     * that AppLanguages does not know, the base context is returned as it is.
     */
    public static final Context wrapContext(Context base) {
        Intrinsics.checkParameterIsNotNull(base, "base");
        String langId = PreferenceManager.getDefaultSharedPreferences(base).getString(PrefKey.EAppLanguage.getKey(), "");
        // A null stored value is passed on as an empty id rather than as null.
        String sign = AppLanguages.INSTANCE.getLangSign(langId == null ? "" : langId);
        if (sign.length() == 0) {
            return base;
        }
        Locale locale = new Locale(sign);
        // Locale.setDefault changes the process-wide default, so formatting elsewhere follows the
        // chosen language too, not only this context's resources.
        Locale.setDefault(locale);
        // The base configuration is copied, so the base context keeps its own configuration and
        // only the new context carries the locale.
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
        // setDefaultNightMode is an app-wide AppCompat setting, so the design reaches every
        // activity, not only one.
        AppCompatDelegate.setDefaultNightMode(design == BoardTheme.Black ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * The screens' module of an activity: the MainScreenController that its retained MainFragment
     * holds. The fragment is added on first use and outlives recreation, so the module does too.
     */
    public static final MainScreenController createModule(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Because the holder is looked up by tag first, only the first call adds a holder; later
        // calls and recreated activities reuse it.
        MainFragment holder = (MainFragment) fragmentManager.findFragmentByTag("AH.MF");
        if (holder == null) {
            holder = new MainFragment();
            // commitNow attaches the fragment synchronously, so the holder is added before
            // initMainModule and getMainModule run on it.
            fragmentManager.beginTransaction().add(holder, "AH.MF").commitNow();
        }
        // initMainModule runs on every call, for a new holder and a reused one alike, with the
        // current activity.
        holder.initMainModule(activity);
        return holder.getMainModule();
    }

    /**
     * A fragment shares the module of its activity.
     */
    public static final MainScreenController createModule(Fragment fragment) {
        return createModule(fragment.requireActivity());
    }

    /**
     * Hands a dialog still shown under tag (after the screen was recreated) back to its presenter.
     * Fragments show their dialogs in their child fragment manager, activities in their own.
     */
    public static final void bind(Fragment host, String tag, DialogTagListener presenter) {
        bind(host.getChildFragmentManager(), tag, presenter);
    }

    public static final void bind(FragmentActivity host, String tag, DialogTagListener presenter) {
        bind(host.getSupportFragmentManager(), tag, presenter);
    }

    private static void bind(FragmentManager fragmentManager, String tag, DialogTagListener presenter) {
        // A missing tag, or a fragment that is not a DialogView, is ignored, so onDialogTag is
        // only ever called with a DialogView.
        Fragment dialog = fragmentManager.findFragmentByTag(tag);
        if (dialog instanceof DialogView) {
            presenter.onDialogTag(tag, (DialogView) dialog);
        }
    }

    /**
     * Opens url in the app that handles it; when none does, opens fallbackUrl instead (if given).
     */
    public static final void openUrl(Context activity, String url, String fallbackUrl) {
        // Only the first start is guarded. If no app handles fallbackUrl either, that
        // ActivityNotFoundException goes to the caller.
        try {
            activity.startActivity(new android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse(url)));
        } catch (android.content.ActivityNotFoundException e) {
            if (fallbackUrl != null) {
                activity.startActivity(new android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse(fallbackUrl)));
            }
        }
    }

    /**
     * Opens the YouTube video that the id names (the FAQ's video links).
     */
    public static final void openLink(Context context, String videoId) {
        // No fallback is passed, so when no app handles the link nothing opens.
        openUrl(context, "https://www.youtube.com/watch?v=" + videoId, null);
    }

    /**
     * The colour a theme attribute names: a colour resource it refers to, or the colour it holds.
     */
    public static final int resolveColor(Resources resources, Resources.Theme theme, TypedValue typedValue, int attr) {
        // typedValue is the caller's buffer and this call overwrites it. The true argument follows
        // attribute references to their final value.
        theme.resolveAttribute(attr, typedValue, true);
        // A nonzero resourceId means the attribute led to a colour resource, which is read for
        // this theme. Otherwise data holds the colour itself, for example a literal colour value.
        return typedValue.resourceId != 0 ? ResourcesCompat.getColor(resources, typedValue.resourceId, theme) : typedValue.data;
    }

    /**
     * A fragment's argument stored under key; null when it was not given.
     */
    public static final String getString(Fragment fragment, String key) {
        return fragment.requireArguments().getString(key);
    }

    /**
     * A fragment's argument that must be given; throws when it is missing.
     */
    public static final String requireString(Fragment fragment, String key) {
        String value = getString(fragment, key);
        if (value == null) {
            throw new IllegalStateException("No argument " + key);
        }
        return value;
    }

    public static final int getInt(Fragment fragment, String key) {
        // Bundle.getInt gives 0 for a missing key, so a missing key and a stored 0 look the same.
        return fragment.requireArguments().getInt(key);
    }

    public static final boolean getBoolean(Fragment fragment, String key) {
        // A missing key gives false.
        return fragment.requireArguments().getBoolean(key);
    }

    public static final String[] getStringArray(Fragment fragment, String key) {
        // Null when the key is missing.
        return fragment.requireArguments().getStringArray(key);
    }

    public static final int[] getIntArray(Fragment fragment, String key) {
        return fragment.requireArguments().getIntArray(key);
    }

    /**
     * The drawable a theme attribute refers to.
     */
    public static final Drawable resolveDrawable(Context context, TypedValue typedValue, int attr) {
        context.getTheme().resolveAttribute(attr, typedValue, true);
        // The drawable is read by resourceId only, so the attribute has to refer to a drawable
        // resource rather than hold a value.
        return ResourcesCompat.getDrawable(context.getResources(), typedValue.resourceId, context.getTheme());
    }
}
