/*
 * Keeps the app's ad and purchase state and passes each change to the registered BasePresenter4
 * listeners, acting as the callback target for both the purchase controller and a lazily built
 * rewarded ad. Purchase outcomes arrive through the AdsCallbacks methods, which update the
 * ownership flags, notify every listener and log to analytics. A rewarded-ad request first records
 * in pendingScreen which PremiumFeature it unlocks, then either shows a loaded ad or starts
 * loading one; the loaded callback shows it and the closed callback grants the feature through the
 * preferences. Feature checks combine these flags, which count only once a state or error callback
 * has arrived, with what the preferences store.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BillingInteractor2 extends BaseScreenPresenter implements BillingInteractor, AdsCallbacks, RewardedVideoListener {
   // Metadata for the lazily created "rewardedAd" property.
   static final KProperty[] delegatedProperties;
   /**
    * Builds the rewarded ad on first use through the initializer set up in the constructor;
    * getBroadcaster2 is its only reader.
    */
   private final Lazy rewardedAdLazy;
   /**
    * Purchase controller created and started in the constructor, with this instance as its
    * callback target.
    */
   private final ScreenTracker adsController;
   /**
    * Notified in registration order; an observer added twice stays in the list twice and is called
    * twice.
    */
   private final List<BasePresenter4> listeners;
   /**
    * Becomes true on the first onAdsStateChanged or onAdsError and is never reset; until then the
    * feature checks ignore the ownership flags.
    */
   private boolean initialized;
   /**
    * Starts true; onAdsError and a state snapshot can clear it, and the week purchase or a watched
    * EAdsFreeWeek ad sets it again.
    */
   private boolean adsEnabled;
   private boolean ownsAdsFree;
   private boolean ownsPrint;
   private boolean ownsGoogleDrive;

   /**
    * Feature the requested rewarded ad will unlock; while null, a loaded ad is not shown and a
    * close event is ignored.
    */
   private PremiumFeature pendingScreen;

   /**
    * Last rewarded-ad stage sent to listeners, starting at Idle.
    */
   private LoadState adState;

   static {
      PropertyReference1Impl rewardedAdProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BillingInteractor2.class), "rewardedAd", "getRewardedAd()Lru/garrimex/guitarsongs/core/ads/IRewardedAdRotator;");
      Reflection.property1(rewardedAdProperty);
      delegatedProperties = new KProperty[]{(KProperty)rewardedAdProperty};
   }

   /**
    * Returns the rewarded ad, creating it and registering this as its listener on the first call.
    */
   private final InterstitialAd getBroadcaster2() {
      Lazy rewardedAdLazy = this.rewardedAdLazy;
      KProperty property = delegatedProperties[0];
      return (InterstitialAd)rewardedAdLazy.getValue();
   }

   /**
    * Shows the ad only when a feature is pending, and listeners see the Showing stage before
    * show() is called.
    */
   private final void showPendingAd() {
      if(this.pendingScreen != null) {
         this.adState = LoadState.Showing;
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            // Mask 2 tells the DefaultImpls helper to use the default for the error argument in
            // place of the 0 passed here.
            BasePresenter4.DefaultImpls.onRewardedAdStatusChanged((BasePresenter4)iterator.next(), this.adState, 0, 2, (Object)null);
         }

         this.getBroadcaster2().show();
      }
   }

   /**
    * Pushes the given flag to every listener through setLoading.
    */
   private final void notifyEnabledChanged(boolean enabled) {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         BasePresenter4 listener = (BasePresenter4)iterator.next();
         listener.setLoading(enabled);
      }

   }

   /**
    * A ready ad is shown at once. Otherwise listeners see Loading and the screen goes to
    * showScreen, and onRewardedVideoAdLoaded later shows the ad if a feature is still pending.
    */
   private final void loadAndShow(Screen2 screen) {
      if(this.getBroadcaster2().isLoaded()) {
         this.showPendingAd();
      } else {
         this.adState = LoadState.Loading;
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            BasePresenter4.DefaultImpls.onRewardedAdStatusChanged((BasePresenter4)iterator.next(), this.adState, 0, 2, (Object)null);
         }

         this.getBroadcaster2().showScreen(screen);
      }

   }

   /**
    * Evaluates as (isPremium && ownsGoogleDrive) || stored purchase, so before the first state
    * callback only the preferences count. For example, initialized false and stored true gives
    * true.
    */
   public boolean isBillingAvailable() {
      return this.isPremium() && this.ownsGoogleDrive || this.getPreferences().isPurchased(PremiumFeature.EGoogleDrive);
   }

   public boolean isPremium() {
      return this.initialized;
   }

   /**
    * Treats the failure as a state with nothing owned and ads off, so isRestorable turns false and
    * every listener gets setLoading(false).
    */
   public void onAdsError(int failureCode, String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      this.initialized = true;
      this.adsEnabled = false;
      this.ownsAdsFree = false;
      this.ownsPrint = false;
      this.ownsGoogleDrive = false;
      LogUtils.debug(this.getLogger2(), "acb: bif. ads r, " + failureCode + ", " + message);
      this.notifyEnabledChanged(this.adsEnabled);
      this.getAnalytics().logInternalError(message);
   }

   /**
    * A failure is logged, wrapped in DbException code 165 and rethrown unchecked; the other three
    * Activity operations follow the same pattern with their own tag and code.
    */
   public final void connectGoogleDrive(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");

      try {
         try {
            this.adsController.onScreenHidden(new ActivityRequest(activity));
         } catch (Exception e) {
            this.getAnalytics().logError("gdrive", "BGdSF: " + e);
            DbException error = new DbException(165, (Throwable)e, (String)null, 4, (DefaultConstructorMarker)null);
            throw error;
         }
      } catch (Throwable undeclared) {
         // Also catches the DbException thrown just above and rethrows that same object through
         // sneakyThrow.
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * The rewrite flag goes into the logged tag, for example "wd=true", and a failure becomes
    * DbException 103.
    */
   public final void syncGoogleDrive(Activity activity, boolean rewrite) {
      Intrinsics.checkNotNullParameter(activity, "activity");

      try {
         try {
            this.adsController.onScreenVisibilityChanged(new ActivityRequest(activity), rewrite);
         } catch (Exception e) {
            this.getAnalytics().logError("wd=" + rewrite, "BADF: " + e);
            DbException error = new DbException(103, (Throwable)e, (String)null, 4, (DefaultConstructorMarker)null);
            throw error;
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Shows the message on every listener and logs it under the sku; no state changes.
    */
   public void onPurchaseError(String sku, int failureCode, String message) {
      Intrinsics.checkNotNullParameter(sku, "sku");
      Intrinsics.checkNotNullParameter(message, "message");
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         BasePresenter4 listener = (BasePresenter4)iterator.next();
         listener.showError(message);
      }

      this.getAnalytics().logError(sku, message);
   }

   /**
    * Records ads-free ownership, calls onAdClosed on each listener and logs the purchase with the
    * current Clock value.
    */
   public void onAdsFreePurchased(String sku, String orderId) {
      Intrinsics.checkNotNullParameter(sku, "sku");
      Intrinsics.checkNotNullParameter(orderId, "orderId");
      this.ownsAdsFree = true;
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         BasePresenter4 listener = (BasePresenter4)iterator.next();
         listener.onAdClosed();
      }

      int now = Clock.now();
      this.getAnalytics().logInAppPurchase(sku, orderId, now);
   }

   /**
    * Clears any pending feature, so a later load shows nothing, and passes the screen to
    * showScreen only when no ad is loaded yet.
    */
   public void addListener(Screen2 screen) {
      Intrinsics.checkNotNullParameter(screen, "screen");
      this.pendingScreen = null;
      if(!this.getBroadcaster2().isLoaded()) {
         this.getBroadcaster2().showScreen(screen);
      }

   }

   /**
    * Sends the current flag at once, so a new listener does not wait for the next change.
    */
   public void addObserver(BasePresenter4 listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listeners.add(listener);
      listener.setLoading(this.adsEnabled);
   }

   /**
    * Replaces every flag from the controller's snapshot and marks the state as known.
    */
   public void onAdsStateChanged(boolean adsEnabled, boolean adsFree, boolean print, boolean googleDrive) {
      this.initialized = true;
      this.adsEnabled = adsEnabled;
      this.ownsAdsFree = adsFree;
      this.ownsPrint = print;
      this.ownsGoogleDrive = googleDrive;
      LogUtils.debug(this.getLogger2(), "acb: bis. ads d " + this.adsEnabled);
      this.notifyEnabledChanged(this.adsEnabled);
   }

   /**
    * A failure is logged under print_songs and becomes DbException 108.
    */
   public final void printSongs(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");

      try {
         try {
            this.adsController.buyPrintSongs(new ActivityRequest(activity));
         } catch (Exception e) {
            this.getAnalytics().logError("print_songs", "BPrSF: " + e);
            DbException error = new DbException(108, (Throwable)e, (String)null, 4, (DefaultConstructorMarker)null);
            throw error;
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Requests a rewarded ad that unlocks EPrint when it closes.
    */
   public void removeListener(Screen2 screen) {
      Intrinsics.checkNotNullParameter(screen, "screen");
      this.pendingScreen = PremiumFeature.EPrint;
      this.loadAndShow(screen);
   }

   /**
    * Per List.remove, only the first matching entry is removed.
    */
   public void removeObserver(BasePresenter4 listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listeners.remove(listener);
   }

   /**
    * A failure becomes DbException 107.
    */
   public final void shareAllPlaylists(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");

      try {
         try {
            this.adsController.buySharePlaylists(new ActivityRequest(activity));
         } catch (Exception e) {
            this.getAnalytics().logError("ads_share_playlists", "BSPF: " + e);
            DbException error = new DbException(107, (Throwable)e, (String)null, 4, (DefaultConstructorMarker)null);
            throw error;
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   public void onPrintPurchased(String sku, String orderId) {
      Intrinsics.checkNotNullParameter(sku, "sku");
      Intrinsics.checkNotNullParameter(orderId, "orderId");
      this.ownsPrint = true;
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         BasePresenter4 listener = (BasePresenter4)iterator.next();
         listener.onAdClosed();
      }

      int now = Clock.now();
      this.getAnalytics().logInAppPurchase(sku, orderId, now);
   }

   /**
    * Requests a rewarded ad for EAdsFreeWeek; closing that ad also stops the controller and turns
    * ads on.
    */
   public void notifyPurchased(Screen2 screen) {
      Intrinsics.checkNotNullParameter(screen, "screen");
      this.pendingScreen = PremiumFeature.EAdsFreeWeek;
      this.loadAndShow(screen);
   }

   /**
    * Requests a rewarded ad that unlocks EGoogleDrive.
    */
   public void notifyError(Screen2 screen) {
      Intrinsics.checkNotNullParameter(screen, "screen");
      this.pendingScreen = PremiumFeature.EGoogleDrive;
      this.loadAndShow(screen);
   }

   /**
    * Unlike the other purchase callbacks, this sets adsEnabled rather than an ownership flag and
    * calls onAdReady rather than onAdClosed.
    */
   public void onAdsFreeWeekPurchased(String sku, String orderId) {
      Intrinsics.checkNotNullParameter(sku, "sku");
      Intrinsics.checkNotNullParameter(orderId, "orderId");
      this.adsEnabled = true;
      this.notifyEnabledChanged(true);
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         BasePresenter4 listener = (BasePresenter4)iterator.next();
         listener.onAdReady();
      }

      int now = Clock.now();
      this.getAnalytics().logInAppPurchase(sku, orderId, now);
   }

   public void onGoogleDrivePurchased(String sku, String orderId) {
      Intrinsics.checkNotNullParameter(sku, "sku");
      Intrinsics.checkNotNullParameter(orderId, "orderId");
      this.ownsGoogleDrive = true;
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         BasePresenter4 listener = (BasePresenter4)iterator.next();
         listener.onAdClosed();
      }

      int now = Clock.now();
      this.getAnalytics().logInAppPurchase(sku, orderId, now);
   }

   /**
    * Grants the pending feature through the preferences; a close with nothing pending, for example
    * after addListener cleared it, changes nothing.
    */
   public void onRewardedVideoAdClosed() {
      PremiumFeature sf = this.pendingScreen;
      if(sf != null) {
         this.getPreferences().startFeature(sf);
         // Only the week feature stops the controller and re-enables ads.
         if(this.pendingScreen == PremiumFeature.EAdsFreeWeek) {
            this.adsController.stop();
            this.adsEnabled = true;
            this.notifyEnabledChanged(true);
         }

         this.pendingScreen = null;
         // Resets to Idle so the next request starts from a clean stage.
         this.adState = LoadState.Idle;
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            BasePresenter4.DefaultImpls.onRewardedAdStatusChanged((BasePresenter4)iterator.next(), this.adState, 0, 2, (Object)null);
         }
      }

   }

   /**
    * Same form as isBillingAvailable, applied to EPrint.
    */
   public boolean hasPurchases() {
      return this.isPremium() && this.ownsPrint || this.getPreferences().isPurchased(PremiumFeature.EPrint);
   }

   /**
    * Needs a received state and ownsAdsFree; unlike the two checks above, it does not consult the
    * preferences.
    */
   public boolean isRestorable() {
      return this.isPremium() && this.ownsAdsFree;
   }

   /**
    * Unlike the other stage updates, this passes the real error code, and it leaves pendingScreen
    * set.
    */
   public void onRewardedVideoAdFailedToLoad(int error) {
      this.adState = LoadState.Idle;
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         BasePresenter4 listener = (BasePresenter4)iterator.next();
         listener.onRewardedAdStatusChanged(this.adState, error);
      }

   }

   /**
    * Listeners learn the ad is Loaded first, and then the ad is shown if a feature is pending.
    */
   public void onRewardedVideoAdLoaded() {
      this.adState = LoadState.Loaded;
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         BasePresenter4 listener = (BasePresenter4)iterator.next();
         BasePresenter4.DefaultImpls.onRewardedAdStatusChanged(listener, this.adState, 0, 2, (Object)null);
      }

      this.showPendingAd();
   }

   /**
    * Free Google Drive uses left out of 3; for example, a stored count of 1 gives 2.
    */
   public int getPurchaseCount() {
      return 3 - this.getPreferences().getGoogleDriveFeatureFreeUsagesCount();
   }

   /**
    * True until the first state callback, then follows adsEnabled; after onAdsError it returns
    * false.
    */
   public boolean isLoading() {
      return !this.isPremium() || this.adsEnabled;
   }

   /**
    * Free print uses left out of 3, computed the same way.
    */
   public int getState() {
      return 3 - this.getPreferences().getPrintFeatureFreeUsagesCount();
   }

   public LoadState getAdState() {
      return this.adState;
   }

   /**
    * The fields are set before the controller is built, because this instance goes to the factory
    * and the controller is started at once.
    */
   public BillingInteractor2(GsContext2 context, AppSettings appPreferences, Analytics2 analytics) {
      super(context, appPreferences, analytics);
      Intrinsics.checkNotNullParameter(context, "gsContext");
      Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      this.listeners = (List)(new ArrayList());
      this.adsEnabled = true;
      this.adState = LoadState.Idle;

      // Wrapped in a lazy so the ad is built only when first needed.
      class RewardedAdInitializer extends Lambda<InterstitialAd> implements Producer<InterstitialAd> {
         RewardedAdInitializer(){
            super(0);
         }

         public final InterstitialAd invoke() {
            InterstitialAd broadcaster = BillingInteractor2.this.getCreator2().createDriveHelper(context);
            broadcaster.setListener(BillingInteractor2.this);
            return broadcaster;
         }
      }
      this.rewardedAdLazy = LazyKt.lazy(new RewardedAdInitializer());
      LogUtils.debug(this.getLogger2(), "acb: st.");
      this.adsController = GsPresenterFactory.create(context, appPreferences, this, analytics);
      this.adsController.start();
   }

   /**
    * Static accessor for the interactor's creator.
    */
   public static final Creator creatorOf(BillingInteractor2 interactor) {
      return interactor.getCreator2();
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
