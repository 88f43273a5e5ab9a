/*
 * Android application entry point. In the main process of a non-test build it builds one of each
 * app-wide service and exposes them through getters and the static instance. onCreate fixes the
 * order: environment, settings with logging, analytics, the database model, the policy store and
 * interactor, ads, billing and the task service. Each later object takes earlier ones as
 * constructor arguments. Then super.onCreate runs, and the install date and start count are
 * updated. The drive storage is built lazily, on the first getGoogleDriveSdk call, from gsContext
 * and analytics.
 */
package ru.garrimex.guitarsongs;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.google.android.play.core.missingsplits.MissingSplitsManager;
import com.google.android.play.core.missingsplits.MissingSplitsManagerFactory;

import java.io.FileInputStream;
import java.io.InputStreamReader;

import kotlin.jvm.internal.Reflection;
import unnamed.LoggerDelegate;
import unnamed.AdsInteractor;
import kotlin.reflect.KProperty;
import unnamed.AdsSdkFactory;
import unnamed.AppSettings;
import unnamed.TaskServiceInteractor;
import unnamed.Analytics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SongListViewModel;
import unnamed.Clock;
import unnamed.DbAdapter;
import unnamed.Intrinsics;
import unnamed.AdsProvider;
import kotlin.jvm.internal.Lambda;
import unnamed.DataTaskPresenter;
import unnamed.AppEnvironment;
import unnamed.Database;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ArgumentsHelper;
import unnamed.Closeables;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.GoogleDriveStorage;
import unnamed.BillingInteractor2;
import unnamed.PolicyInteractor;
import kotlin.jvm.functions.Function0;
import unnamed.LogUtils;
import unnamed.PolicyStore;
import unnamed.PrefManager;

public class GsApplication extends MultiDexApplication {
   /**
    * Assigned only on the main-process path of onCreate. Companion.getInstance reads it through
    * access$getInstance$cp.
    */
   public static GsApplication instance;
   /**
    * Holds GoogleDriveSdkCreator under Kotlin's lazy, whose default mode is synchronized, so the
    * creator runs at most once. The first access needs gsContext and analytics to be already set.
    */
   private final Lazy googleDriveSdkLazy;
   public static final GsApplication.Companion Companion;
   /**
    * One-element array that holds the reflective reference for the googleDriveSdk property;
    * getGoogleDriveSdk reads index 0.
    */
   static final KProperty[] $$delegatedProperties;
   public AdsInteractor adsInteractor;
   public Analytics analytics;
   public AppSettings appPreferences;
   public BillingInteractor2 billingInteractor;
   public SongListViewModel dbInteractor;
   public AppEnvironment gsContext;
   /**
    * One log sink shared by the settings logger, the environment's event hook and analytics.
    */
   private final LoggerDelegate logBuffer = new LoggerDelegate();
   public PolicyInteractor policyInteractor;
   public TaskServiceInteractor taskServiceInteractor;

   public static final GsApplication access$getInstance$cp() {
      return instance;
   }

   static {
      // Registers the property reference for the delegated googleDriveSdk property before
      // Companion is created.
      PropertyReference1Impl googleDriveSdkProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GsApplication.class), "googleDriveSdk", "getGoogleDriveSdk()Lru/garrimex/guitarsongs/core/model/thirdpartysdks/AndroidGoogleDriveSdk;");
      Reflection.property1(googleDriveSdkProperty);
      KProperty[] properties = new KProperty[]{googleDriveSdkProperty};
      $$delegatedProperties = properties;
      Companion = new GsApplication.Companion(null);
   }

   public GsApplication() {
      // Only the creator is stored here. Nothing is built until first access, so construction does
      // not depend on anything that onCreate sets.
      this.googleDriveSdkLazy = LazyKt.lazy(new GoogleDriveSdkCreator());
   }

   private final boolean checkSplits() {
      // Below API 21 the check is skipped and reports success.
      if(Build.VERSION.SDK_INT < 21) {
         return true;
      } else {
         try {
            MissingSplitsManager manager = MissingSplitsManagerFactory.create(this);
            // splitNames is null when no splits are installed; the empty array makes the logged
            // count 0.
            String[] splitNames = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).splitNames;
            if(splitNames == null) {
               splitNames = new String[0];
            }

            StringBuilder sizeMessage = new StringBuilder();
            sizeMessage.append("splits size = ");
            sizeMessage.append(splitNames.length);
            Log.w("asdf", sizeMessage.toString());
            // Returns false only when the library reports that it disabled the app because
            // required splits are missing. Otherwise the missing flag is only logged.
            if(manager.disableAppIfMissingRequiredSplits()) {
               return false;
            }

            boolean isMissing = manager.isMissingRequiredSplits();
            StringBuilder missingMessage = new StringBuilder();
            missingMessage.append("splits check isMissing = ");
            missingMessage.append(isMissing);
            Log.w("asdf", missingMessage.toString());
         } catch (Exception e) {
            Log.d("GuitarSongs", e.toString());
         }
         return true;
      }
   }

   // Compares the name in /proc/<pid>/cmdline with the package name.
   private final boolean isMainProcess() {
      int pid = android.os.Process.myPid();
      InputStreamReader reader;
      try {
         // If opening the file fails, for example because it does not exist, the answer is false.
         reader = new InputStreamReader(new FileInputStream("/proc/" + pid + "/cmdline"));
      } catch (Exception e) {
         return false;
      }

      boolean isMain;
      try {
         StringBuilder builder = new StringBuilder();

         while(true) {
            int read = reader.read();
            // The name ends at the first NUL byte or at end of stream. Each byte is appended as
            // one char, so multi-byte characters are not decoded. A process named as the package
            // plus a suffix such as ":sync" does not match.
            if(read <= 0) {
               isMain = Intrinsics.areEqual((Object)this.getPackageName(), (Object)builder.toString());
               break;
            }

            builder.append((char)read);
         }
      } catch (Throwable readError) {
         // On a read error the reader is closed with the error attached, and the error is
         // rethrown. An Exception is caught and gives false; an Error still propagates.
         try {
            Closeables.closeWithSuppressed(reader, readError);
            throw readError;
         } catch (Exception e) {
            return false;
         }
      }

      try {
         // If closing fails after a successful read, the answer is still false.
         Closeables.closeWithSuppressed(reader, null);
         return isMain;
      } catch (Exception e) {
      }

      return false;
   }

   public final AdsInteractor getAdsInteractor() {
      AdsInteractor interactor = this.adsInteractor;
      if(interactor == null) {
         // Like this one, every service getter below throws UninitializedPropertyAccessException,
         // naming the field, when it is read before onCreate has assigned that field.
         Intrinsics.throwUninitializedPropertyAccessException("adsInteractor");
      }

      return interactor;
   }

   @Override
   protected void attachBaseContext(Context base) {
      // The framework attaches a context wrapped by ArgumentsHelper.wrapContext. A null base is
      // passed on unchanged.
      super.attachBaseContext(base != null?ArgumentsHelper.wrapContext(base):null);
   }

   public final Analytics getAnalytics() {
      Analytics currentAnalytics = this.analytics;
      if(currentAnalytics == null) {
         Intrinsics.throwUninitializedPropertyAccessException("analytics");
      }

      return currentAnalytics;
   }

   public final AppSettings getAppPreferences() {
      AppSettings preferences = this.appPreferences;
      if(preferences == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
      }

      return preferences;
   }

   public final BillingInteractor2 getBillingInteractor() {
      BillingInteractor2 interactor = this.billingInteractor;
      if(interactor == null) {
         Intrinsics.throwUninitializedPropertyAccessException("billingInteractor");
      }

      return interactor;
   }

   public final SongListViewModel getDbInteractor() {
      SongListViewModel interactor = this.dbInteractor;
      if(interactor == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dbInteractor");
      }

      return interactor;
   }

   public final GoogleDriveStorage getGoogleDriveSdk() {
      Lazy lazy = this.googleDriveSdkLazy;
      KProperty property = $$delegatedProperties[0];
      // The first call runs GoogleDriveSdkCreator, and every later call returns that same
      // instance.
      return (GoogleDriveStorage)lazy.getValue();
   }

   public final AppEnvironment getGsContext() {
      AppEnvironment environment = this.gsContext;
      if(environment == null) {
         Intrinsics.throwUninitializedPropertyAccessException("gsContext");
      }

      return environment;
   }

   public final PolicyInteractor getPolicyInteractor() {
      PolicyInteractor interactor = this.policyInteractor;
      if(interactor == null) {
         Intrinsics.throwUninitializedPropertyAccessException("policyInteractor");
      }

      return interactor;
   }

   public final TaskServiceInteractor getTaskServiceInteractor() {
      TaskServiceInteractor interactor = this.taskServiceInteractor;
      if(interactor == null) {
         Intrinsics.throwUninitializedPropertyAccessException("taskServiceInteractor");
      }

      return interactor;
   }

   /**
    * Only the main process builds the interactors. In any other process, or when ads
    * initialisation is skipped, every lateinit getter throws and getInstance has no instance.
    */
   @Override
   public void onCreate() {
      // A test build skips the whole setup and runs only the framework onCreate.
      if(AdsSdkFactory.isTestBuild(this)) {
         super.onCreate();
      } else {
         if(!this.isMainProcess()) {
            super.onCreate();
         } else {
            this.checkSplits();
            // Set before any dependent object is built, so factory code such as createDbRouter can
            // reach the application through Companion.getInstance.
            instance = this;
            // The database is initialised before the factory is registered and before any
            // interactor is built.
            Database.Companion.initialize(this);
            InteractorFactory factory = new InteractorFactory();
            // The same InteractorFactory is also handed to PolicyInteractor, so both use one
            // factory.
            AdsProvider.getInstance().setFactory(factory);
            this.gsContext = new AppEnvironment(this);
            AppEnvironment environment = this.gsContext;
            if(environment == null) {
               Intrinsics.throwUninitializedPropertyAccessException("gsContext");
            }

            // This PrefManager gets a null name, unlike the "policies" store that PolicyStore uses
            // below.
            this.appPreferences = new AppSettings(environment, new PrefManager(this, null));
            AppSettings preferences = this.appPreferences;
            if(preferences == null) {
               Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            }

            // The shared log buffer becomes the settings logger and then receives environment
            // events, before analytics takes it as well.
            preferences.initLogger(this.logBuffer, null);
            environment = this.gsContext;
            if(environment == null) {
               Intrinsics.throwUninitializedPropertyAccessException("gsContext");
            }

            environment.onEvent(this.logBuffer);
            preferences = this.appPreferences;
            if(preferences == null) {
               Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            }

            this.analytics = new Analytics(this, preferences, this.logBuffer);
            environment = this.gsContext;
            if(environment == null) {
               Intrinsics.throwUninitializedPropertyAccessException("gsContext");
            }

            preferences = this.appPreferences;
            if(preferences == null) {
               Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            }

            Analytics analytics = this.analytics;
            if(analytics == null) {
               Intrinsics.throwUninitializedPropertyAccessException("analytics");
            }

            // The database model needs the environment, settings and analytics, so it is created
            // only after all three exist.
            this.dbInteractor = new SongListViewModel(environment, preferences, analytics);
            environment = this.gsContext;
            if(environment == null) {
               Intrinsics.throwUninitializedPropertyAccessException("gsContext");
            }

            // Policies are kept in a separate preference store named "policies".
            PolicyStore policyStore = new PolicyStore(environment, new PrefManager(this, "policies"));
            environment = this.gsContext;
            if(environment == null) {
               Intrinsics.throwUninitializedPropertyAccessException("gsContext");
            }

            analytics = this.analytics;
            if(analytics == null) {
               Intrinsics.throwUninitializedPropertyAccessException("analytics");
            }

            preferences = this.appPreferences;
            if(preferences == null) {
               Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            }

            SongListViewModel dbInteractor = this.dbInteractor;
            if(dbInteractor == null) {
               Intrinsics.throwUninitializedPropertyAccessException("dbInteractor");
            }

            // The policy interactor takes the factory and every service built so far. It must come
            // before ads, which take it as an argument.
            this.policyInteractor = new PolicyInteractor(factory, environment, analytics, preferences, dbInteractor, policyStore);
            analytics = this.analytics;
            if(analytics == null) {
               Intrinsics.throwUninitializedPropertyAccessException("analytics");
            }

            PolicyInteractor policyInteractor = this.policyInteractor;
            if(policyInteractor == null) {
               Intrinsics.throwUninitializedPropertyAccessException("policyInteractor");
            }

            // Analytics is switched on or off by whether the analytics policy is present, before
            // ads, billing and the task service are built.
            analytics.setAnalyticsEnabled(policyInteractor.containsAnalyticsPolicy());
            environment = this.gsContext;
            if(environment == null) {
               Intrinsics.throwUninitializedPropertyAccessException("gsContext");
            }

            preferences = this.appPreferences;
            if(preferences == null) {
               Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            }

            analytics = this.analytics;
            if(analytics == null) {
               Intrinsics.throwUninitializedPropertyAccessException("analytics");
            }

            dbInteractor = this.dbInteractor;
            if(dbInteractor == null) {
               Intrinsics.throwUninitializedPropertyAccessException("dbInteractor");
            }

            policyInteractor = this.policyInteractor;
            if(policyInteractor == null) {
               Intrinsics.throwUninitializedPropertyAccessException("policyInteractor");
            }

            this.adsInteractor = new AdsInteractor(environment, preferences, analytics, dbInteractor, policyInteractor);
            environment = this.gsContext;
            if(environment == null) {
               Intrinsics.throwUninitializedPropertyAccessException("gsContext");
            }

            preferences = this.appPreferences;
            if(preferences == null) {
               Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            }

            analytics = this.analytics;
            if(analytics == null) {
               Intrinsics.throwUninitializedPropertyAccessException("analytics");
            }

            this.billingInteractor = new BillingInteractor2(environment, preferences, analytics);
            environment = this.gsContext;
            if(environment == null) {
               Intrinsics.throwUninitializedPropertyAccessException("gsContext");
            }

            preferences = this.appPreferences;
            if(preferences == null) {
               Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            }

            analytics = this.analytics;
            if(analytics == null) {
               Intrinsics.throwUninitializedPropertyAccessException("analytics");
            }

            dbInteractor = this.dbInteractor;
            if(dbInteractor == null) {
               Intrinsics.throwUninitializedPropertyAccessException("dbInteractor");
            }

            // The task service reaches the database model only through this DbAdapter wrapper.
            DbAdapter dbAdapter = new DbAdapter(dbInteractor);
            this.taskServiceInteractor = new DataTaskPresenter(environment, preferences, analytics, dbAdapter);
            BillingInteractor2 billingInteractor = this.billingInteractor;
            if(billingInteractor == null) {
               Intrinsics.throwUninitializedPropertyAccessException("billingInteractor");
            }

            policyInteractor = this.policyInteractor;
            if(policyInteractor == null) {
               Intrinsics.throwUninitializedPropertyAccessException("policyInteractor");
            }

            // The policy interactor becomes an observer of billing; this link can only be made
            // after both exist.
            billingInteractor.addObserver(policyInteractor);
            LogUtils.debug(this.logBuffer, "\napp oncreate");
            preferences = this.appPreferences;
            if(preferences == null) {
               Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            }

            // The stored design is applied before super.onCreate, so the framework call already
            // runs with it set.
            ArgumentsHelper.applyDesign(this, preferences.getDesign());
            super.onCreate();
            preferences = this.appPreferences;
            if(preferences == null) {
               Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            }

            // A stored install date of 0 is replaced by Clock.now, so the date is written once and
            // later launches keep it.
            if(preferences.getInstallDate() == 0) {
               preferences = this.appPreferences;
               if(preferences == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
               }

               preferences.setInstallDate(Clock.now());
            }

            preferences = this.appPreferences;
            if(preferences == null) {
               Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            }

            int startCount = preferences.getAppStartCount();
            preferences = this.appPreferences;
            if(preferences == null) {
               Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            }

            // The start count is written back as getAppStartCount plus 1, for example 4 becomes 5.
            preferences.setAppStartCount(startCount + 1);
         }
      }
   }

   @Override
   public void onLowMemory() {
      super.onLowMemory();
      // analytics is null after the non-main-process or test-build path, so the warning is logged
      // only when analytics was built.
      Analytics currentAnalytics = this.analytics;
      if(currentAnalytics != null) {
         if(currentAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
         }

         currentAnalytics.logWarning("onLowMemory");
      }

   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Throws until the main-process onCreate has assigned instance, for example when called from
       * another process.
       */
      public final GsApplication getInstance() {
         GsApplication application = GsApplication.access$getInstance$cp();
         if(application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
         }

         return application;
      }
   }

   /**
    * Run by the lazy delegate. It reads gsContext and analytics through their getters, so it
    * throws if it is first invoked before onCreate has assigned them.
    */
   final class GoogleDriveSdkCreator extends Lambda<GoogleDriveStorage> implements Function0<GoogleDriveStorage> {
      GoogleDriveSdkCreator() {
         super(0);
      }

      @Override
      public final GoogleDriveStorage invoke() {
         GoogleDriveStorage storage = new GoogleDriveStorage(GsApplication.this.getGsContext(), GsApplication.this.getAnalytics());
         return storage;
      }
   }
}
