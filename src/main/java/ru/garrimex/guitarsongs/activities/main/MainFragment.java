/*
 * Keeps the main screen's controller in a retained fragment so it survives activity re-creation.
 * Most services are read from the GsApplication singleton at construction, while the environment
 * and settings wait in lazy holders until initMainModule runs. initMainModule builds the
 * MainScreenController once, then the lifecycle restores, saves and clears its state. It must run
 * before onActivityCreated, onSaveInstanceState or onDestroy, which use mainModule without a null
 * check.
 */
package ru.garrimex.guitarsongs.activities.main;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.garrimex.guitarsongs.GsApplication;

import unnamed.AppEnvironment;
import unnamed.AppSettings;
import unnamed.Analytics;
import unnamed.BillingInteractor2;
import unnamed.AdsInteractor;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MainRouter;
import unnamed.MainScreenController;
import unnamed.PolicyInteractor;
import unnamed.ResourceCache;
import unnamed.SongListViewModel;
import unnamed.TaskServiceInteractor;
import unnamed.ThemedIconProvider;
import unnamed.UiExtensionsKt;

public final class MainFragment extends Fragment {
    /**
     * Resolved on the first getValue and cached after that; the raw Lazy type is why the getters
     * cast.
     */
    private final Lazy gsContextHolder = LazyKt.lazy(GsContextProvider.INSTANCE);
    private final Lazy appPreferencesHolder = LazyKt.lazy(AppPreferencesProvider.INSTANCE);

    private AppEnvironment getGsContext() {
        return (AppEnvironment) gsContextHolder.getValue();
    }

    private AppSettings getAppPreferences() {
        return (AppSettings) appPreferencesHolder.getValue();
    }

    private final Analytics dataSource = GsApplication.Companion.getInstance().getAnalytics();
    private final SongListViewModel settingsStore = GsApplication.Companion.getInstance().getDbInteractor();
    private final AdsInteractor logger = GsApplication.Companion.getInstance().getAdsInteractor();
    private final BillingInteractor2 networkClient = GsApplication.Companion.getInstance().getBillingInteractor();
    private final PolicyInteractor songCatalog = GsApplication.Companion.getInstance().getPolicyInteractor();
    private final TaskServiceInteractor playlistStore = GsApplication.Companion.getInstance().getTaskServiceInteractor();
    private final MainRouter navigationState = new MainRouter();

    @NonNull
    public MainScreenController getMainModule() {
        return mainModule;
    }

    public void initMainModule(@NonNull Context context) {
        // The null check makes later calls do nothing, so a retained instance keeps its first
        // controller and the theme it was built with.
        if (mainModule == null) {
            final Resources.Theme theme = context.getTheme();
            final ThemedIconProvider iconProvider = new ThemedIconProvider(theme, context.getResources());
            final ResourceCache resourceCache = new ResourceCache(iconProvider);
            mainModule = new MainScreenController(getGsContext(), getAppPreferences(), dataSource, settingsStore, networkClient, songCatalog, playlistStore, logger, resourceCache, navigationState);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a re-created fragment has a bundle to restore; a first launch passes null.
        if (savedInstanceState != null) mainModule.restoreState(UiExtensionsKt.toDataBundle(savedInstanceState));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained fragment skips onDestroy during configuration changes, so clear runs only
        // when it is finally removed.
        setRetainInstance(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mainModule.clear();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // toDataBundle wraps outState so the controller writes its state into it.
        mainModule.saveState(UiExtensionsKt.toDataBundle(outState));
    }

    public MainScreenController mainModule;
}
