/*
 * Sets up the ad SDK when the app process starts, using a content provider's startup hooks. On the
 * first run, onCreate registers the shared FeedAdManager for activity lifecycle callbacks and
 * gives it a new ad session and service container built from the Application. The manager's
 * initialized flag stops this setup from running twice. attachInfo checks the manifest authority
 * before handing off to the framework. The data methods return null or zero.
 */
package com.zalnenor.android.core;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenor.android.min.AdSessionFactory;
import com.zalnenor.android.min.AdServiceContainer;
import com.zalnenor.android.min.ApplicationContextWrapper;

/**
 * Content provider for initializing and starting Ad SDK work.
 * This class should not be used directly.
 */
public final class FeedAdInitContentProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // getContext is null when the provider has not been attached; returning false reports that
        // the provider failed to load.
        Context ctx = getContext();
        if (ctx == null) {
            Log.w("FeedAd", "Illegal State: Provider context is null.");
            return false;
        }

        FeedAdManager mgr = FeedAdManager.getInstance();

        // skip if already initialized
        if (!mgr.initialized) {
            Context ctxApp = ctx.getApplicationContext();
            // Lifecycle callbacks can only be registered on an Application. Returning true keeps
            // the provider loaded but leaves initialized false.
            if (!(ctxApp instanceof Application)) {
                Log.w("FeedAdALC", "Invalid State: the application context is not an application. Unable to register FeedAd service.");
                return true;
            }

            Application app = (Application) ctxApp;

            app.registerActivityLifecycleCallbacks(mgr);

            mgr.adSession = new AdSessionFactory().create(app);
            mgr.serviceContainer = new AdServiceContainer(new ApplicationContextWrapper(app));
            // Set only after the session and container are assigned, so neither early return marks
            // the manager as initialized.
            mgr.initialized = true;

        }

        return true;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        // Checked before info.authority is read, so a null argument fails with a clear message.
        if (info == null) {
            throw new NullPointerException("FeedAdInitContentProvider ProviderInfo cannot be null.");
        }
        // the default authority means the applicationId was not substituted into the manifest
        if ("com.zalnenor.android.FeedAdInitContentProvider".equals(info.authority)) {
            // Throwing here skips super.attachInfo, so onCreate never runs for a misconfigured
            // provider.
            throw new IllegalStateException("Incorrect provider authority in manifest. Most likely due to a missing applicationId variable in application's build.gradle.");
        }
        super.attachInfo(context, info);
    }

    // the provider holds no data; the methods below are no-ops

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }
}
