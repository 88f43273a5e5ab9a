/*
 * Base for the app's activities. It reads shared application services (environment, settings,
 * analytics) lazily from the application singleton and keeps the raw context it was attached to.
 * After creation it paints the window root with a theme background. attachBaseContext stores the
 * incoming context before handing a wrapped one to the superclass, so getHostContext returns the
 * unwrapped context while getResources reads from the wrapped base. onActivityResult ends the
 * whole process when a returning activity reports success with NeedFinish set.
 */
package ru.garrimex.guitarsongs.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import unnamed.AppEnvironment;
import unnamed.AppSettings;
import unnamed.Analytics;
import unnamed.ArgumentsHelper;
import unnamed.BoardTheme;
import unnamed.ExtraKey;
import unnamed.HostContextProvider;
import unnamed.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import unnamed.RotatingBackground;
import unnamed.Screen2;
import unnamed.UiExtensionsKt;

public abstract class BaseActivity extends AppCompatActivity implements Screen2, HostContextProvider {

    /**
     * Built in the static block; indexes 0, 1 and 2 match getGsContext2, getAppPreferences2 and
     * getAnalytics2.
     */
    static final KProperty[] propertyDelegates;
    private final Lazy gsContext;
    private final Lazy appPreferences;
    private final Lazy analytics;

    private boolean useWhiteTheme;

    protected final AppEnvironment getGsContext2() {
        Lazy lazy = this.gsContext;
        KProperty kProperty = propertyDelegates[0];
        return (AppEnvironment) lazy.getValue();
    }

    protected final AppSettings getAppPreferences2() {
        Lazy lazy = this.appPreferences;
        KProperty kProperty = propertyDelegates[1];
        return (AppSettings) lazy.getValue();
    }

    protected final Analytics getAnalytics2() {
        Lazy lazy = this.analytics;
        KProperty kProperty = propertyDelegates[2];
        return (Analytics) lazy.getValue();
    }

    /**
     * The context given to attachBaseContext before wrapping; null until the system attaches one.
     */
    private Context hostContext;

    protected boolean isUsingWhiteTheme() {
        return useWhiteTheme;
    }

    public void setHostContext(Context hostContext) {
        this.hostContext = hostContext;
    }

    @Override
    public Context getHostContext() {
        return hostContext;
    }

    /**
     * Black and White map to fixed resources. Any other design, such as Wood while the white flag
     * is off, gets RotatingBackground's drawable instead.
     */
    protected void applyThemeBackground(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        BoardTheme theme = getAppPreferences2().getDesign();
        if (theme == BoardTheme.Wood && isUsingWhiteTheme()) {
            theme = BoardTheme.White;
        }

        // -1 means no fixed resource; designs the switch does not match keep it and fall through
        // to the drawable branch.
        int bg_id = -1;
        switch (theme) {
            case Black:
                bg_id = 2131034155;
                break;
            case White:
                bg_id = 2131034294;
                break;
        }

        if (bg_id != -1) {
            v.setBackgroundResource(bg_id);
        } else {
            ViewCompat.setBackground(v, RotatingBackground.INSTANCE.getBackgroundDrawable(this));
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The original context is recorded first; only the wrapped one reaches the superclass.
        setHostContext(newBase);
        // A null context is passed through unchanged, so wrapContext only ever sees a real
        // context.
        newBase = newBase != null ? ArgumentsHelper.wrapContext(newBase) : null;
        super.attachBaseContext(newBase);
    }

    @Override
    public String getName() {
        return toString();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Resources getResources() {
        // The base context is the wrapped one installed in attachBaseContext, so every resource
        // lookup goes through that wrapper.
        Context baseContext = getBaseContext();
        Intrinsics.checkExpressionValueIsNotNull(baseContext, "baseContext");
        Resources resources = baseContext.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "baseContext.resources");
        return resources;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Example: a child activity returns RESULT_OK with NeedFinish true, so this activity
        // finishes and System.exit ends the process. A cancel, or a null intent, leaves it
        // running.
        if (resultCode == RESULT_OK && data != null &&
                UiExtensionsKt.fromIntent(data).getBoolean(ExtraKey.NeedFinish)) {
            finish();
            System.exit(0);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // By onPostCreate the layout exists, so the content view can be found and its root view
        // gets the background.
        View viewById = this.findViewById(android.R.id.content);
        Intrinsics.checkExpressionValueIsNotNull(viewById, "findViewById<View>(android.R.id.content)");
        View view = viewById.getRootView();
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        applyThemeBackground(view);
    }

    static {
        KProperty[] pDelegates;
        pDelegates = new KProperty[3];
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseActivity.class), "gsContext", "getGsContext()Lru/garrimex/guitarsongs/platform/AndroidContext;");
        Reflection.property1(propertyReference);
        pDelegates[0] = propertyReference;
        propertyReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseActivity.class), "appPreferences", "getAppPreferences()Lru/garrimex/guitarsongs/core/model/AppSettings;");
        Reflection.property1(propertyReference);
        pDelegates[1] = propertyReference;
        propertyReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseActivity.class), "analytics", "getAnalytics()Lru/garrimex/guitarsongs/core/analytics/GsAnalytics;");
        Reflection.property1(propertyReference);
        pDelegates[2] = propertyReference;
        propertyDelegates = pDelegates;
    }

    public BaseActivity() {
        super();

        // Each lazy calls its factory once, on the first getter read.
        this.gsContext = LazyKt.lazy(ContextFactory.INSTANCE);
        this.appPreferences = LazyKt.lazy(PreferencesFactory.INSTANCE);
        this.analytics = LazyKt.lazy(AnalyticsFactory.INSTANCE);

    }
}
