/*
 * Sends app telemetry to a Google Analytics tracker, Firebase Analytics and Crashlytics, gated by
 * two flags: analyticsEnabled, switched by setAnalyticsEnabled, and crashlyticsEnabled, which the
 * first call of setAnalyticsEnabled raises after starting Crashlytics. Many log methods also write
 * a debug line through LogUtils. When analytics is on and test mode is off, they send an event
 * whose category is a fixed word plus categorySuffix and whose action and label carry the caller's
 * data. In test mode some methods post a toast through the handler instead, and others send
 * nothing. All logAd* callbacks go through trackAdEvent, and warnings carry a short caller stack
 * trace built from findCallerElement.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.os.Handler;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.atomic.AtomicBoolean;

import io.fabric.sdk.android.Fabric;

public final class Analytics implements Analytics2 {
    /**
     * Supplies the install date, app start count and user GUID, and the preference values reported
     * by logPrefString and logPrefBoolean.
     */
    private final AppSettings appPreferences;
    private final Context context;
    /**
     * False until setAnalyticsEnabled has started Crashlytics, so the setCrashlytics* methods and
     * logCrashlyticsMessage do nothing before then; nothing sets it back to false.
     */
    private AtomicBoolean crashlyticsEnabled;
    /**
     * Set after the preference snapshot in logScreenShown, so that snapshot goes out at most once
     * per instance.
     */
    private boolean defaultsSent;
    /**
     * Always "1". It is appended to every event category: after a space in most cases, and
     * directly after the ad type in trackAdEvent.
     */
    private final String categorySuffix;
    /**
     * Every log method sends to the tracker or Firebase only while this is true. The test-mode
     * toast in logInternalError ignores it.
     */
    private AtomicBoolean analyticsEnabled;
    private final LogTag logger;
    /**
     * The no-argument constructor binds this handler to the Looper of the thread that builds the
     * object, so that thread must have a Looper, and test-mode toasts run on it.
     */
    private final Handler handler;
    private final Tracker tracker;
    // When set, messages are shown as toasts instead of being tracked.
    private boolean testMode;

    static {
        new Companion(null);
    }

    public Analytics(Context context, AppSettings appPreferences, LogTag logger) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(logger, "logger");
        this.crashlyticsEnabled = new AtomicBoolean(false);
        this.analyticsEnabled = new AtomicBoolean(false);
        this.context = context;
        this.appPreferences = appPreferences;
        this.logger = logger;
        this.handler = new Handler();
        this.categorySuffix = String.valueOf(1);
        Tracker tracker = GoogleAnalytics.getInstance(this.context).newTracker("UA-00000000-0");
        Intrinsics.checkExpressionValueIsNotNull(tracker, "analytics.newTracker(\"UA-00000000-0\")");
        this.tracker = tracker;
        // Advertising ID collection and automatic activity tracking are on, while the tracker's
        // own exception reporting is off.
        this.tracker.enableAdvertisingIdCollection(true);
        this.tracker.enableExceptionReporting(false);
        this.tracker.enableAutoActivityTracking(true);
    }

    /**
     * Static accessor that the anonymous Runnables use to reach context when they show a toast.
     */
    public static final Context getContext(Analytics $this) {
        return $this.context;
    }

    // Finds the frame of the stack-trace helper and returns the one `offset` frames below it.
    private final StackTraceElement findCallerElement(int offset) {
        Thread thr = Thread.currentThread();
        Intrinsics.checkExpressionValueIsNotNull(thr, "Thread.currentThread()");
        StackTraceElement[] ste = thr.getStackTrace();
        int index = 0;
        int i = 0;

        // Counts frames up to the first one named findCallerElement. If none matches, index ends
        // at ste.length and the lookup below goes out of range.
        for (int length = ste.length; i < length; ++i) {
            StackTraceElement anSte = ste[i];
            Intrinsics.checkExpressionValueIsNotNull(anSte, "ste");
            if (Intrinsics.areEqual(anSte.getMethodName(), "findCallerElement")) {
                break;
            }

            ++index;
        }

        // Steps past findCallerElement to its caller, so offset 0 names the method that called it
        // and each higher offset moves one frame further out.
        ++index;
        int elementIndex = index + offset;

        // ArrayIndexOutOfBoundsException is a subclass of the caught type, so an index past the
        // end yields null instead of throwing, and callers must skip nulls.
        try {
            return ste[elementIndex];
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Sends one preference as an event with category "Prefs 1", the preference key as action, and
     * as label the string getStringPref returns for that key with defaultValue.
     */
    private final void logPrefString(PrefKey key, String defaultValue) {
        if (this.analyticsEnabled.get() && !this.testMode) {
            String value = this.appPreferences.getStringPref(key, defaultValue);
            this.tracker.send(new HitBuilders.EventBuilder().setCategory("Prefs " + this.categorySuffix).setAction(key.getKey()).setLabel(value).build());
        }

    }

    /**
     * Boolean counterpart of logPrefString; the label is "true" or "false".
     */
    private final void logPrefBoolean(PrefKey key, boolean defaultValue) {
        if (this.analyticsEnabled.get() && !this.testMode) {
            boolean value = this.appPreferences.getBooleanPref(key, defaultValue);
            this.tracker.send(new HitBuilders.EventBuilder().setCategory("Prefs " + this.categorySuffix).setAction(key.getKey()).setLabel(String.valueOf(value)).build());
        }

    }

    /**
     * Builds up to three lines, outermost first, for the frames five, four and three levels above
     * this method, where offset 0 is buildCallerTrace itself. Missing frames are left out, so a
     * shallow stack gives fewer lines or an empty string.
     */
    private final String buildCallerTrace() {
        StringBuilder place = new StringBuilder();

        for (int level = 5; level >= 3; --level) {
            StackTraceElement el = this.findCallerElement(level);
            if (el != null) {
                // Each line is the method name, " (", the file name, "() : " and the line number,
                // for example onClick (Main.java() : 42.
                place.append(el.getMethodName()).append(" (").append(el.getFileName()).append("() : ").append(el.getLineNumber()).append("\n");
            }
        }

        String trace = place.toString();
        Intrinsics.checkExpressionValueIsNotNull(trace, "place.toString()");
        return trace;
    }

    /**
     * Shared path for every logAd* method. The debug line always goes out. With analytics on and
     * test mode off, the event has category type + "1" with no space, action provider and the ad
     * stage as label; for example ("prov", "banner", "shown") becomes category "banner1", action
     * "prov", label "shown".
     */
    private final void trackAdEvent(String provider, String type, String label) {
        LogUtils.debug(this.getLogger(), provider + ", " + type + ", " + label);
        if (this.analyticsEnabled.get() && !this.testMode) {
            if (this.testMode) {
                this.handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        ToastUtils.showToast(Analytics.getContext(Analytics.this), type);
                    }
                });
            } else {
                this.tracker.send(new HitBuilders.EventBuilder().setCategory(type + this.categorySuffix).setAction(provider).setLabel(label).build());
            }

        }
    }

    @Override
    public LogTag getLogger() {
        return this.logger;
    }

    /**
     * In test mode the message is shown as a toast even when analytics is off. Otherwise the debug
     * line is always written, and the "InAppInventory 1" / "Error" event is sent only when
     * analytics is on.
     */
    @Override
    public void logInternalError(String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        if (this.testMode) {
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    ToastUtils.showToast(Analytics.getContext(Analytics.this), message);
                }
            });
        } else {
            LogUtils.debug(this.getLogger(), "inverr: " + message);
            if (!this.analyticsEnabled.get()) {
                return;
            }

            this.tracker.send(new HitBuilders.EventBuilder().setCategory("InAppInventory " + this.categorySuffix).setAction("Error").setLabel(message).build());
        }
    }

    /**
     * setAnalyticsEnabled calls this right after starting Crashlytics, which is why that method
     * raises crashlyticsEnabled before the call.
     */
    public void setCrashlyticsInt(String key, int value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        if (!(crashlyticsEnabled.get())) {
            return;
        }
        Crashlytics.setInt(key, value);
    }

    /**
     * Writes the exception and each of its stack frames to the debug log. When analytics is on and
     * test mode is off, it then reports methodName and e.toString() through logError, which checks
     * the enabled flag again itself.
     */
    @Override
    public void logException(String methodName, Exception e) {
        Intrinsics.checkParameterIsNotNull(methodName, "methodName");
        Intrinsics.checkParameterIsNotNull(e, "e");
        LogUtils.debug(this.getLogger(), "EE: " + methodName + ", " + e);
        StackTraceElement[] trace = e.getStackTrace();
        int i = 0;

        for (int length = trace.length; i < length; ++i) {
            StackTraceElement it = trace[i];
            LogUtils.debug(this.getLogger(), it.toString());
        }

        if (this.analyticsEnabled.get() && !this.testMode) {
            this.logError(methodName, e.toString());
        }

    }

    @Override
    public void logAdShowing(String provider, String type) {
        Intrinsics.checkParameterIsNotNull(provider, "provider");
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.trackAdEvent(provider, type, "showing");
    }

    @Override
    public void logInAppPurchase(String sku, String orderId, int time1) {
        Intrinsics.checkParameterIsNotNull(sku, "sku");
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        if (this.analyticsEnabled.get() && !this.testMode) {
            // The difference is divided by 60, 60 and 24 with integer division, treating it as
            // seconds. For example, 200000 gives 2 days, and a time1 before the install date gives
            // zero or a negative count.
            int dwa = (time1 - this.appPreferences.getInstallDate()) / 60 / 60 / 24;
            // The action combines sku and day count, e.g. "sku, days_with_ads=2"; the order id is
            // the label.
            this.tracker.send(new HitBuilders.EventBuilder().setCategory("InAppPurchase " + this.categorySuffix).setAction(sku + ", days_with_ads=" + dwa).setLabel(orderId).build());
        }

    }

    @Override
    public void logAdShowFailed(String provider, String type, String error) {
        Intrinsics.checkParameterIsNotNull(provider, "provider");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(error, "error");
        this.trackAdEvent(provider, type, "show_failed(" + error + ")");
    }

    @Override
    public void setCrashlyticsBool(String key, boolean value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        if (!(crashlyticsEnabled.get())) {
            return;
        }
        Crashlytics.setBool(key, value);
    }

    @Override
    public void logScreenShown(Screen2 screen) {
        Intrinsics.checkParameterIsNotNull(screen, "screen");
        LogUtils.info(this.getLogger(), "screenShowed " + screen.getName());
        if (this.analyticsEnabled.get() && !this.testMode) {
            this.tracker.setScreenName("Screen");
            this.tracker.send(new HitBuilders.ScreenViewBuilder().build());
            FirebaseAnalytics.getInstance(this.context).logEvent(screen.getName(), null);
            // The first screen logged while sending is allowed also reports seven preferences. The
            // second argument of each call is passed to the getter as its default.
            if (!this.defaultsSent) {
                this.logPrefString(PrefKey.EDesign, "1");
                this.logPrefString(PrefKey.EInstrument, "0");
                this.logPrefString(PrefKey.EUserNotation, "0");
                this.logPrefBoolean(PrefKey.EIsFixedSongTextSize, false);
                this.logPrefBoolean(PrefKey.EIsAbusiveAllowed, false);
                this.logPrefBoolean(PrefKey.EShowSongPaused, false);
                this.logPrefBoolean(PrefKey.EMetronomeEnabled, false);
                this.defaultsSent = true;
            }
        }

    }

    @Override
    public void setAnalyticsEnabled(boolean isEnabled) {
        // This block runs only while Crashlytics hasn't been started, whatever isEnabled is.
        // Fabric is therefore set up at most once per instance, even by a first call with false.
        if (!(crashlyticsEnabled.get())) {
            Crashlytics.Builder builder = new Crashlytics.Builder();
            CrashlyticsCore.Builder coreBuilder = new CrashlyticsCore.Builder();
            coreBuilder.disabled(false);
            builder.core(coreBuilder.build());
            Crashlytics crashlytics = builder.build();
            Fabric.with(context, crashlytics);
            // The flag must be raised before the two setCrashlyticsInt calls below, because they
            // return early while it is false.
            crashlyticsEnabled.getAndSet(true);
            Crashlytics.b(appPreferences.getUserGuid());
            setCrashlyticsInt("inst", appPreferences.getInstallDate());
            setCrashlyticsInt("asc", appPreferences.getAppStartCount());
        }

        // Firebase is touched only on a change. On-to-off resets its collected data, off-to-on
        // enables collection, and a repeated value only stores the flag again.
        boolean wasEnabled = analyticsEnabled.get();
        if (wasEnabled && !isEnabled) {
            FirebaseAnalytics.getInstance(this.context).resetAnalyticsData();
        } else if (!wasEnabled && isEnabled) {
            FirebaseAnalytics.getInstance(this.context).setAnalyticsCollectionEnabled(true);
        }

        this.analyticsEnabled.getAndSet(isEnabled);
    }

    @Override
    public void logUnknownAction(String action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        // Reported as a usage event with the screen set to "Unknown".
        this.logUsage("Unknown", action);
    }

    @Override
    public void logAdShown(String provider, String type) {
        Intrinsics.checkParameterIsNotNull(provider, "provider");
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.trackAdEvent(provider, type, "shown");
    }

    @Override
    public void logAdLoadFailed(String provider, String type, String error) {
        Intrinsics.checkParameterIsNotNull(provider, "provider");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(error, "error");
        this.trackAdEvent(provider, type, "load_failed(" + error + ")");
    }

    @Override
    public void logCrashlyticsMessage(String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        if (!(crashlyticsEnabled.get())) {
            return;
        }
        Crashlytics.a(message);
    }

    @Override
    public void logAdReady(String provider, String type) {
        Intrinsics.checkParameterIsNotNull(provider, "provider");
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.trackAdEvent(provider, type, "ready");
    }

    /**
     * Unlike the other error paths, this returns before logging anything, toast included, while
     * analytics is off. Otherwise it logs the message, then shows a toast in test mode or sends it
     * through logWarningTrace with the caller trace as label.
     */
    @Override
    public void logWarning(String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        if (!(analyticsEnabled.get())) {
            return;
        }
        LogUtils.debug(this.getLogger(), "EW: " + message);
        if (this.testMode) {
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    ToastUtils.showToast(Analytics.getContext(Analytics.this), message);
                }
            });
        } else {
            // buildCallerTrace is called directly from here, so its fixed frame offsets count from
            // this call chain; adding a wrapper between them would shift which frames are
            // reported.
            logWarningTrace(message, buildCallerTrace());
        }

    }

    @Override
    public void logAdRequest(String provider, String type) {
        Intrinsics.checkParameterIsNotNull(provider, "provider");
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.trackAdEvent(provider, type, "request");
    }

    @Override
    public void logAdDismissed(String provider, String type) {
        Intrinsics.checkParameterIsNotNull(provider, "provider");
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.trackAdEvent(provider, type, "dismissed");
    }

    /**
     * Any exception from building or sending the hit is caught and only written to the debug log,
     * so the caller never sees it.
     */
    @Override
    public void logDbStatistic(String statistic, String text) {
        Intrinsics.checkParameterIsNotNull(statistic, "statistic");
        Intrinsics.checkParameterIsNotNull(text, "text");
        if (this.analyticsEnabled.get() && !this.testMode) {
            try {
                this.tracker.send(new HitBuilders.EventBuilder().setCategory("DB_stat " + this.categorySuffix).setAction(statistic).setLabel(text).build());
            } catch (Exception e) {
                LogUtils.debug(this.getLogger(), "Exc!!!: " + e);
            }

        }
    }

    /**
     * details has no null check, so a null is printed as "null" in the debug line. With analytics
     * on, test mode toasts "methodName, details" instead of sending the "Error 1" event.
     */
    @Override
    public void logError(String methodName, String details) {
        Intrinsics.checkParameterIsNotNull(methodName, "methodName");
        LogUtils.debug(this.getLogger(), "EE: " + methodName + " - " + details);
        if (this.analyticsEnabled.get()) {
            if (this.testMode) {
                this.handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        ToastUtils.showToast(Analytics.getContext(Analytics.this), methodName + ", " + details);
                    }
                });
            } else {
                this.tracker.send(new HitBuilders.EventBuilder().setCategory("Error " + this.categorySuffix).setAction(methodName).setLabel(details).build());
            }
        }
    }

    @Override
    public void logUsage(String screen, String action) {
        Intrinsics.checkParameterIsNotNull(screen, "screen");
        Intrinsics.checkParameterIsNotNull(action, "action");
        // The debug line is always written; the event uses category "Usage 1", the screen as
        // action and the action as label.
        LogUtils.debug(this.getLogger(), "UE: " + screen + " - " + action);
        if (this.analyticsEnabled.get() && !this.testMode) {
            this.tracker.send(new HitBuilders.EventBuilder().setCategory("Usage " + this.categorySuffix).setAction(screen).setLabel(action).build());
        }
    }

    @Override
    public void logStatistic(String statistic, String text) {
        Intrinsics.checkParameterIsNotNull(statistic, "statistic");
        Intrinsics.checkParameterIsNotNull(text, "text");
        // Same guarded send as logDbStatistic, under category "Statistic 1".
        if (this.analyticsEnabled.get() && !this.testMode) {
            try {
                this.tracker.send(new HitBuilders.EventBuilder().setCategory("Statistic " + this.categorySuffix).setAction(statistic).setLabel(text).build());
            } catch (Exception e) {
                LogUtils.debug(this.getLogger(), "Exc!!!: " + e);
            }

        }
    }

    @Override
    public void logEvent(String type, String id) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(id, "id");
        if (this.analyticsEnabled.get() && !this.testMode) {
            this.tracker.send(new HitBuilders.EventBuilder().setCategory("Event " + this.categorySuffix).setAction(type).setLabel(id).build());
        }
    }

    /**
     * An event that has no label.
     */
    @Override
    public void logEvent(String type) {
        logEvent(type, "");
    }

    @Override
    public void logPurchaseError(String sku, String message) {
        Intrinsics.checkParameterIsNotNull(sku, "sku");
        Intrinsics.checkParameterIsNotNull(message, "message");
        // In test mode nothing happens, not even the debug line. Otherwise the event with action
        // "Error: " plus the sku is sent only when analytics is on.
        if (!this.testMode) {
            LogUtils.debug(this.getLogger(), "perr: " + sku + ", " + message);
            if (this.analyticsEnabled.get()) {
                this.tracker.send(new HitBuilders.EventBuilder().setCategory("InAppPurchase " + this.categorySuffix).setAction("Error: " + sku).setLabel(message).build());
            }
        }
    }

    @Override
    public void setCrashlyticsString(String key, String strValue) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(strValue, "strValue");
        if (!(crashlyticsEnabled.get())) {
            return;
        }
        Crashlytics.setString(key, strValue);
    }

    @Override
    public void logAdClick(String provider, String type) {
        Intrinsics.checkParameterIsNotNull(provider, "provider");
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.trackAdEvent(provider, type, "click");
    }

    /**
     * Takes the place text from its caller and logs and sends only with analytics on and test mode
     * off. After logWarning, this adds a second debug line that carries the trace.
     */
    public void logWarningTrace(String message, String place) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(place, "trace");
        if (this.analyticsEnabled.get() && !this.testMode) {
            LogUtils.debug(this.getLogger(), "EW: " + message + ", " + place);
            this.tracker.send(new HitBuilders.EventBuilder().setCategory("Warning " + this.categorySuffix).setAction(message).setLabel(place).build());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
