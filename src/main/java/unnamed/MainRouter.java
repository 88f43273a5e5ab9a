/*
 * Routes the app's navigation requests through whichever Activity is currently attached.
 * attachScreen stores that Activity and attaches the ad-aware ScreenNavigator, and detachScreen
 * clears both; while no Activity is attached, calls that need one do nothing. Each request opens a
 * fragment in a FragmentHostActivity, starts an activity directly or with a request code, or goes
 * through ScreenNavigator.launch. The request codes chosen here come back through
 * handleActivityResult and onRequestPermissionsResult, which pass the outcome to every presenter
 * registered with addPresenter. Settings, ads and billing services are fetched lazily from the
 * application instance on first use.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import ru.garrimex.guitarsongs.GsApplication;
import ru.garrimex.guitarsongs.activities.FragmentHostActivity;
import ru.garrimex.guitarsongs.activities.action.ActionActivity;
import ru.garrimex.guitarsongs.activities.main.MainActivity;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.ArraysKt;

public final class MainRouter implements MainNavigationRouter, SettingsContract, PermissionHandler, FileStore.Listener {
   /**
    * Holds one property reference per lazy field, in slot order: 0 appPreferences, 1
    * adsInteractor, 2 billingInteractor, 3 shouldUseStrictAdShowMode, 4 adsHelper. Each getter
    * reads its own slot, so reordering this array means changing the getters too.
    */
   static final KProperty[] propertyDelegates;

   static {
      // property references backing the lazy delegates below
      KProperty[] properties = new KProperty[5];
      PropertyReference1Impl appPreferencesProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainRouter.class), "appPreferences", "getAppPreferences()Lru/garrimex/guitarsongs/core/model/AppSettings;");
      Reflection.property1(appPreferencesProperty);
      properties[0] = appPreferencesProperty;
      PropertyReference1Impl adsInteractorProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainRouter.class), "adsInteractor", "getAdsInteractor()Lru/garrimex/guitarsongs/core/screens/interactors/AdsInteractor;");
      Reflection.property1(adsInteractorProperty);
      properties[1] = adsInteractorProperty;
      PropertyReference1Impl billingInteractorProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainRouter.class), "billingInteractor", "getBillingInteractor()Lru/garrimex/guitarsongs/screens/delegates/BillingInteractor;");
      Reflection.property1(billingInteractorProperty);
      properties[2] = billingInteractorProperty;
      PropertyReference1Impl strictModeProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainRouter.class), "shouldUseStrictAdShowMode", "getShouldUseStrictAdShowMode()Z");
      Reflection.property1(strictModeProperty);
      properties[3] = strictModeProperty;
      PropertyReference1Impl adsHelperProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainRouter.class), "adsHelper", "getAdsHelper()Lru/garrimex/guitarsongs/screens/main/InterstitialAdsRouterHelper;");
      Reflection.property1(adsHelperProperty);
      properties[4] = adsHelperProperty;
      propertyDelegates = properties;
      new MainRouter.Companion(null);
   }

   /**
    * Each Lazy runs its provider on the first getValue and then returns that same object.
    * LazyKt.lazy without a mode synchronizes the first call, so concurrent first reads still
    * produce one value.
    */
   private final Lazy appPreferences = LazyKt.lazy(AppPreferencesProvider.INSTANCE);
   private final Lazy adsInteractor = LazyKt.lazy(AdsInteractorProvider.INSTANCE);
   private final Lazy billingInteractor = LazyKt.lazy(BillingInteractorProvider.INSTANCE);
   /**
    * The strict-mode producer reads the feature state from appPreferences, so its first read also
    * resolves appPreferences.
    */
   private final Lazy shouldUseStrictAdShowMode;
   /**
    * Creating the navigator reads adsInteractor and the strict-mode flag, so the first
    * getAdsHelper call also resolves those two and, through the flag, appPreferences. The flag is
    * cached from then on, so later changes to the setting do not reach this router's navigator.
    */
   private final Lazy adsHelper;
   /**
    * Changed only by attachScreen and detachScreen, and only for screens that are Activities.
    * Methods either copy it into a local or type-check it, and return without effect when it is
    * null or of the wrong type.
    */
   private Activity activity;
   /**
    * Receivers of results and selection changes. LinkedHashSet ignores a second add of the same
    * presenter and iterates in registration order, so each presenter gets each event once, in that
    * order.
    */
   private final Set<BaseSelectionView> presenters = new LinkedHashSet<>();

   public MainRouter() {
      // invoke boxes the primitive from invokeBoolean so that the Lazy can store it;
      // getShouldUseStrictAdShowMode unboxes it again.
      final class StrictAdShowModeLambda extends Lambda implements Producer {
         StrictAdShowModeLambda() {
            super(0);
         }

         @Override
         public Object invoke() {
            return this.invokeBoolean();
         }

         public final boolean invokeBoolean() {
            return MainRouter.this.getAppPreferences().getFeatureState().getShouldUseStrictAdShowMode();
         }
      }
      this.shouldUseStrictAdShowMode = LazyKt.lazy(new StrictAdShowModeLambda());
      final class AdsHelperLambda extends Lambda<ScreenNavigator> implements Producer<ScreenNavigator> {
         AdsHelperLambda() {
            super(0);
         }

         @Override
         public final ScreenNavigator invoke() {
            return new ScreenNavigator(MainRouter.this.getAdsInteractor(), MainRouter.this.getShouldUseStrictAdShowMode());
         }
      }
      this.adsHelper = LazyKt.lazy(new AdsHelperLambda());
   }

   /**
    * This getter and the four below return their Lazy's value, creating it through its producer on
    * the first call.
    */
   private final ScreenNavigator getAdsHelper() {
      Lazy holder = this.adsHelper;
      KProperty property = propertyDelegates[4];
      return (ScreenNavigator)holder.getValue();
   }

   private final AdsInteractor getAdsInteractor() {
      Lazy holder = this.adsInteractor;
      KProperty property = propertyDelegates[1];
      return (AdsInteractor)holder.getValue();
   }

   private final AppSettings getAppPreferences() {
      Lazy holder = this.appPreferences;
      KProperty property = propertyDelegates[0];
      return (AppSettings)holder.getValue();
   }

   private final BillingInteractor2 getBillingInteractor() {
      Lazy holder = this.billingInteractor;
      KProperty property = propertyDelegates[2];
      return (BillingInteractor2)holder.getValue();
   }

   /**
    * The stored value is always a Boolean boxed from invokeBoolean's primitive result, so unboxing
    * it cannot meet null.
    */
   private final boolean getShouldUseStrictAdShowMode() {
      Lazy holder = this.shouldUseStrictAdShowMode;
      KProperty property = propertyDelegates[3];
      return ((Boolean)holder.getValue()).booleanValue();
   }

   /**
    * Only a MainActivity hosts these top-level list screens; with any other activity, or none
    * attached, the call is dropped. The false flag matches the other top-level screens, while the
    * detail screens such as song properties pass true.
    */
   private final void showAuthorScreen() {
      Object current = this.activity;
      if(!(current instanceof MainActivity)) {
         current = null;
      }

      MainActivity mainActivity = (MainActivity)current;
      if(mainActivity != null) {
         ((FragmentHostActivity)mainActivity).openFragment((Fragment)LettersFragment.Companion.newInstance(ContentPresenterFactory.ContentType.Author), false);
      }

   }

   /**
    * Song counterpart of showAuthorScreen; refresh chooses it when authors mode is off and the
    * letters screen is on.
    */
   private final void showSongScreen() {
      Object current = this.activity;
      if(!(current instanceof MainActivity)) {
         current = null;
      }

      MainActivity mainActivity = (MainActivity)current;
      if(mainActivity != null) {
         ((FragmentHostActivity)mainActivity).openFragment((Fragment)LettersFragment.Companion.newInstance(ContentPresenterFactory.ContentType.Song), false);
      }

   }

   /**
    * Used by refresh, openMyScreen and openFavorites2 to open the author tabs for the given
    * section when the matching authors mode is on.
    */
   private final void showMainTabFragment(AuthorSection section) {
      Object current = this.activity;
      if(!(current instanceof MainActivity)) {
         current = null;
      }

      MainActivity mainActivity = (MainActivity)current;
      if(mainActivity != null) {
         ((FragmentHostActivity)mainActivity).openFragment((Fragment)AuthorTabsFragment.Companion.newInstance(section), false);
      }

   }

   /**
    * Song-list counterpart of showMainTabFragment, chosen by the same callers when the authors
    * mode is off (and, for refresh, the letters screen is off too).
    */
   private final void showMainFragment(ListingType listing) {
      Object current = this.activity;
      if(!(current instanceof MainActivity)) {
         current = null;
      }

      MainActivity mainActivity = (MainActivity)current;
      if(mainActivity != null) {
         ((FragmentHostActivity)mainActivity).openFragment((Fragment)SongListFragment.Companion.newInstance(listing), false);
      }

   }

   @Override
   public void showGeneralSettings() {
      // Mask 2 marks the second argument as defaulted, so the helper fills in prefKey with its
      // default value instead of the null passed here.
      MainNavigationRouter.DefaultImpls.navigateToSettingScreen$default(this, ScreenType.General, (PrefKey)null, 2, (Object)null);
   }

   @Override
   public void onPause() {
      Activity activity = this.activity;
      if(activity != null) {
         Intent intent = ActionActivity.IntentFactory.createLangsIntent(activity);
         // Launches the languages intent through the ad-aware navigator. Mask 2 leaves the request
         // code at ScreenNavigator's default, so the 0 in that slot is not used;
         // navigateToSettingScreen instead passes 10006 explicitly so that its result is routed
         // back.
         ScreenNavigator.launch$default(this.getAdsHelper(), intent, 0, 2, (Object)null);
      }

   }

   @Override
   public void openSongImport() {
      Activity activity = this.activity;
      if(activity != null) {
         // Uses the same default-code launch as onPause, with the folders intent.
         Intent intent = ActionActivity.IntentFactory.createFoldersIntent(activity);
         ScreenNavigator.launch$default(this.getAdsHelper(), intent, 0, 2, (Object)null);
      }

   }

   @Override
   public void openRecordings() {
      Activity activity = this.activity;
      if(activity != null) {
         Intent intent = ActionActivity.IntentFactory.createSimpleIntent(activity);
         ScreenNavigator.launch$default(this.getAdsHelper(), intent, 0, 2, (Object)null);
      }

   }

   /**
    * Passes this router as the sign-in listener and uses code 10010. handleActivityResult hands
    * the result for that code back to the Drive SDK and never to presenters.
    */
   public void requestGoogleSignIn() {
      Activity activity = this.activity;
      if(activity != null) {
         ActivityHolder holder = new ActivityHolder(activity);
         GsApplication.Companion.getInstance().getGoogleDriveSdk().startSignIn(holder, 10010, this);
      }

   }

   @Override
   public void navigateHome() {
      Activity activity = this.activity;
      if(activity != null) {
         String packageName = activity.getPackageName();
         // Both store links end in this app's own package name. openUrl receives the market-scheme
         // link first and the web store link second.
         StringBuilder marketUrl = (new StringBuilder()).append("market://details?id=");
         marketUrl = marketUrl.append(packageName);
         StringBuilder webUrl = (new StringBuilder()).append("http://play.google.com/store/apps/details?id=");
         ArgumentsHelper.openUrl(activity, marketUrl.toString(), webUrl.append(packageName).toString());
      }

   }

   @Override
   public void navigateToLetter(char letter) {
      Activity activity = this.activity;
      if(activity != null) {
         Intent intent = ActionActivity.IntentFactory.createCharFragmentIntent(activity, letter);
         ScreenNavigator.launch$default(this.getAdsHelper(), intent, 0, 2, (Object)null);
      }

   }

   /**
    * Code 10008 goes through GoogleSignInHelper and code 10010 goes to the Drive SDK. Every other
    * code is mapped to a Screen and the raw data is sent to all presenters. Codes not listed here,
    * such as 120, arrive as UnknownScreen.
    */
   @Override
   public void handleActivityResult(int requestCode, ScreenData data) {
      Intrinsics.b(data, "data");
      // With no attached activity the result is dropped, including results for the two sign-in
      // codes.
      Activity activity = this.activity;
      if(activity != null) {
         Screen screen;
         Iterator iterator;
         // GoogleSignInHelper converts the raw data, and presenters receive that converted result
         // under GoogleAuthScreen instead of the raw data.
         if(requestCode == 10008) {
            GoogleSignInHelper authHelper = new GoogleSignInHelper(activity);
            ScreenData result = authHelper.handleSignInResult(data);
            iterator = this.presenters.iterator();

            while(iterator.hasNext()) {
               ((BaseSelectionView)iterator.next()).onScreenResult(Screen.GoogleAuthScreen, result);
            }
         } else if(requestCode == 10010) {
            // The Drive SDK gets the activity together with the data; the listener passed in
            // requestGoogleSignIn is the SDK's own route back.
            ActivityHolder holder = new ActivityHolder(activity);
            GsApplication.Companion.getInstance().getGoogleDriveSdk().handleSignInResult(holder, data);
         } else {
            // Each case matches the code its launcher uses: openSongEditor 1000, pickFile 10002,
            // saveFile 10003, pickDirectory 10004, openFileTypeChooser 10005,
            // navigateToSettingScreen and navigateToSong 10006, openSignIn 10009. A new launcher
            // code needs a case here, or presenters receive it as UnknownScreen.
            switch(requestCode) {
            case 1000:
               screen = Screen.EditScreen;
               break;
            case 10002:
            case 10005:
               screen = Screen.PickFilesScreen;
               break;
            case 10003:
            case 10004:
               screen = Screen.PickFolderScreen;
               break;
            case 10006:
               screen = Screen.SettingsScreen;
               break;
            case 10009:
               screen = Screen.SignInScreen;
               break;
            default:
               screen = Screen.UnknownScreen;
            }

            // Here presenters receive the data unchanged, tagged only with the Screen chosen
            // above.
            Iterator resultIterator = this.presenters.iterator();

            while(true) {
               if(!resultIterator.hasNext()) {
                  break;
               }

               ((BaseSelectionView)resultIterator.next()).onScreenResult(screen, data);
            }
         }
      }

   }

   @Override
   public void requestStoragePermission(int requestCode, VirtualFile dir, boolean writeAccess) {
      Intrinsics.b(dir, "dir");
      Activity activity = this.activity;
      if(activity != null) {
         // Dropbox directories start the Dropbox auth flow through stop(), and Google Drive
         // directories start the Drive sign-in with code 10010. Only other directory types reach
         // the runtime permission request.
         if(dir instanceof DropboxFile) {
            this.stop();
         } else if(dir instanceof GoogleDriveFileSystem) {
            this.requestGoogleSignIn();
         } else {
            String[] permissions;
            // Write access asks for both storage permissions, and read-only asks for
            // READ_EXTERNAL_STORAGE alone. onRequestPermissionsResult inspects only the read
            // permission.
            if(writeAccess) {
               permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            } else {
               permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            }

            Collection deniedStates = (Collection)(new ArrayList(permissions.length));
            int count = permissions.length;

            for(int index = 0; index < count; ++index) {
               // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a granted permission, so
               // each entry is true for a permission still missing.
               deniedStates.add(Boolean.valueOf(ContextCompat.checkSelfPermission(activity, permissions[index]) != 0));
            }

            Iterator stateIterator = ((List)deniedStates).iterator();

            while(stateIterator.hasNext()) {
               ((Boolean)stateIterator.next()).booleanValue();
            }

            // permission request codes are offset by 11000 and decoded in onRequestPermissionsResult
            if(Build.VERSION.SDK_INT >= 23) {
               // The caller's requestCode must lie between 0 and 9 for the decode to match. For
               // example, 3 becomes 11003; 11003 / 10 is 1100, and 11003 % 10 gives back 3. A code
               // of 12 would become 11012, fail the check and be ignored.
               activity.requestPermissions(permissions, requestCode + 11000);
            } else {
               // Before API 23 permissions are granted at install time, so the granted result is
               // reported directly with the same offset code.
               this.onRequestPermissionsResult(requestCode + 11000, permissions, new int[]{0});
            }
         }
      }

   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      Intrinsics.b(permissions, "permissions");
      Intrinsics.b(grantResults, "grantResults");
      // Codes 11000 through 11009 qualify; any other permission result is ignored here.
      if(requestCode / 10 == 1100) {
         // Only the read permission decides the outcome. In the pre-23 call, permissions has one
         // or two entries but grantResults is {0}; READ is at index 0, so state becomes true. A
         // missing READ entry or a non-zero result gives false.
         int index = ArraysKt.indexOf(permissions, "android.permission.READ_EXTERNAL_STORAGE");
         boolean state;
         if(index >= 0 && grantResults[index] == 0) {
            state = true;
         } else {
            state = false;
         }

         // Each presenter gets the caller's original code (the last digit) and the grant state
         // through setItemSelected, the same call onStateChanged makes with index 0.
         Iterator iterator = this.presenters.iterator();

         while(iterator.hasNext()) {
            ((BaseSelectionView)iterator.next()).setItemSelected(requestCode % 10, state);
         }
      }

   }

   @Override
   public void openUserProfile(User user) {
      Intrinsics.b(user, "user");
      Activity activity = this.activity;
      if(activity != null) {
         // Passes the user by id; the user's songs open through the default-code navigator launch.
         Intent intent = ActionActivity.IntentFactory.createUsersSongsIntent(activity, user.getId());
         ScreenNavigator.launch$default(this.getAdsHelper(), intent, 0, 2, (Object)null);
      }

   }

   @Override
   public void openPolicy(PrivacyPolicy policy) {
      Intrinsics.b(policy, "policy");
      Activity activity = this.activity;
      if(activity != null) {
         String url = policy.getPath();
         // Started directly rather than through ScreenNavigator, like the chord, folder, song-note
         // and createIntent screens, so it skips the ad-aware launch path.
         activity.startActivity(ActionActivity.IntentFactory.createNamedIntent(activity, url));
      }

   }

   @Override
   public void navigateToSearch(String accordFamily) {
      Intrinsics.b(accordFamily, "accordFamily");
      Activity activity = this.activity;
      if(activity != null) {
         Intent intent = ActionActivity.IntentFactory.createAccordIntent(activity, accordFamily);
         ScreenNavigator.launch$default(this.getAdsHelper(), intent, 0, 2, (Object)null);
      }

   }

   @Override
   public void navigateToChord(String title, Chord chord) {
      Intrinsics.b(title, "title");
      Intrinsics.b(chord, "chord");
      Activity activity = this.activity;
      if(activity != null) {
         activity.startActivity(ActionActivity.IntentFactory.createChordIntent(activity, title, chord));
      }

   }

   @Override
   public void navigateToSongPage(String url1, String url2) {
      Intrinsics.b(url1, "url1");
      Intrinsics.b(url2, "url2");
      Activity activity = this.activity;
      if(activity != null) {
         ArgumentsHelper.openUrl(activity, url1, url2);
      }

   }

   @Override
   public void navigateToSongs(List<SongAuthorEntry> songList, int position) {
      Intrinsics.b(songList, "songList");
      Activity activity = this.activity;
      if(activity != null) {
         // An empty list opens nothing. Otherwise a window of at most 81 entries around position
         // is passed on, not the whole list.
         if(!songList.isEmpty()) {
            // The window starts up to 40 entries before position, then moves forward past entries
            // whose song is null, so the first entry passed on has a song.
            int first = Math.max(0, position - 40);
            // skip leading entries that have no song
            while(((SongAuthorEntry)songList.get(first)).getSongField() == null) {
               ++first;
            }

            // last is 80 entries after the adjusted start, clipped to the list end. Example: 200
            // entries, position 100, and entry 60 has a song, so first is 60, last is 140, 81
            // entries are passed and the text opens at index 40. If entries 60 and 61 had no song,
            // first would be 62, last 142 and the index 38.
            int last = Math.min(songList.size() - 1, first + 80);
            Collection selected = (Collection)(new ArrayList());
            if(first <= last) {
               int index = first;

               while(true) {
                  SongAuthorEntry entry = (SongAuthorEntry)songList.get(index);
                  GsSong song = entry.getSongField();
                  // Entries with no song or no guid are still included; they only add an analytics
                  // warning.
                  if(song == null || song.getGuid() == null) {
                     GsApplication.Companion.getInstance().getAnalytics().logWarning("!!! song = " + song + ", guid = null");
                  }

                  selected.add((SongAuthorEntry)songList.get(index));
                  if(index == last) {
                     break;
                  }

                  ++index;
               }
            }

            // position - first turns the tapped index in the full list into its index in the
            // sublist.
            Intent intent = ActionActivity.IntentFactory.createSongTextIntent(activity, (List)selected, position - first);
            ScreenNavigator.launch$default(this.getAdsHelper(), intent, 0, 2, (Object)null);
         }
      }

   }

   @Override
   public void navigateToSettingScreen(ScreenType key, PrefKey prefKey) {
      Intrinsics.b(key, "key");
      Activity activity = this.activity;
      if(activity != null) {
         Intent intent = ActionActivity.IntentFactory.createKeyIntent(activity, key, prefKey);
         // Unlike the default launches, this passes code 10006 so the result returns to
         // handleActivityResult as SettingsScreen. prefKey is not checked and may be null.
         ScreenNavigator navigator = this.getAdsHelper();
         navigator.launch(intent, 10006);
      }

   }

   @Override
   public void finishWithResult(ScreenData data) {
      Intrinsics.b(data, "data");
      Activity activity = this.activity;
      if(activity != null) {
         // Assumes data is an ScreenData; any other ScreenData fails this cast. Result code -1 is
         // Activity.RESULT_OK.
         Bundle bundle = ((ScreenData)data).build().getBundle();
         // The built bundle travels as the result's extras, and the activity then finishes so that
         // its caller receives them.
         Intent intent = new Intent();
         intent.putExtras(bundle);
         activity.setResult(-1, intent);
         activity.finish();
      }

   }

   @Override
   public void navigateToCustomDialog(PickMode pickType, String mimeType, String path, String filename) {
      Intrinsics.b(pickType, "pickType");
      Intrinsics.b(path, "path");
      Intrinsics.b(filename, "filename");
      // Needs a FragmentHostActivity because the file manager opens as a fragment inside the
      // current activity. mimeType is the only optional argument; without it the arguments carry
      // no MimeType key at all.
      Activity current = this.activity;
      if(!(current instanceof FragmentHostActivity)) {
         current = null;
      }

      FragmentHostActivity host = (FragmentHostActivity)current;
      if(host != null) {
         Fragment fragment = (Fragment)(new FileManagerFragment());
         ScreenData args = UiExtensionsKt.toDataBundle(new Bundle());
         args.putEnum(ExtraKey.PickType, pickType);
         args.putString(ExtraKey.Path, path);
         args.putString(ExtraKey.Name, filename);
         if(mimeType != null) {
            args.putString(ExtraKey.MimeType, mimeType);
         }

         fragment.setArguments(args.build().getBundle());
         host.openFragment(fragment, false);
      }

   }

   @Override
   public void navigateToPlaylist(ListingType type, List<Author> authorList, int position) {
      Intrinsics.b(type, "type");
      Intrinsics.b(authorList, "authorList");
      Activity activity = this.activity;
      if(activity != null) {
         if(authorList.isEmpty()) {
            return;
         }

         // Takes up to 40 authors on each side of position, at most 81 in all. Example: with 10
         // authors and position 3, first is 0, last is 9 and the start index is 3. openAuthor's
         // single author gives first 0, last 0 and index 0.
         int first = Math.max(0, position - 40);
         int last = Math.min(authorList.size() - 1, position + 40);
         // An empty window opens nothing; for example, position 100 with 10 authors gives first 60
         // and last 9.
         if(first > last) {
            return;
         }

         Collection selected = (Collection)(new ArrayList());
         if(first <= last) {
            int index = first;

            while(true) {
               selected.add(authorList.get(index));
               if(index == last) {
                  break;
               }

               ++index;
            }
         }

         // position - first is the tapped author's index within the sublist.
         Intent intent = ActionActivity.IntentFactory.createAuthorsIntent(activity, type, (List)selected, position - first);
         ScreenNavigator.launch$default(this.getAdsHelper(), intent, 0, 2, (Object)null);
      }

   }

   @Override
   public void openAuthor(Author author) {
      Intrinsics.b(author, "author");
      // A one-element list at position 0 reuses navigateToPlaylist's window logic with the Main
      // listing type.
      List authors = CollectionsKt.listOf(author);
      this.navigateToPlaylist(ListingType.Main, authors, 0);
   }

   @Override
   public void openScreen(Screen2 screen) {
      Intrinsics.b(screen, "screen");
      // No activity check here; the navigator receives the screen itself.
      this.getAdsHelper().start(screen);
   }

   @Override
   public void shareLink(AppUri uri) {
      Intrinsics.b(uri, "uri");
      Intent intent = new Intent("android.intent.action.SEND");
      intent.setType("text/plain");
      intent.putExtra("android.intent.extra.STREAM", uri.toUri());
      // 268435456 is FLAG_ACTIVITY_NEW_TASK. The intent is built even with no activity attached
      // and is simply dropped in that case; a null chooser title uses the system's default
      // heading.
      intent.addFlags(268435456);
      Activity activity = this.activity;
      if(activity != null) {
         activity.startActivity(Intent.createChooser(intent, (CharSequence)null));
      }

   }

   @Override
   public void removePresenter(BaseSelectionView presenter) {
      Intrinsics.b(presenter, "presenter");
      // The set keeps a presenter, and keeps sending it results, until this is called.
      this.presenters.remove(presenter);
   }

   @Override
   public void navigateToFolder(GsFolder folder) {
      Intrinsics.b(folder, "folder");
      Activity activity = this.activity;
      if(activity != null) {
         activity.startActivity(ActionActivity.IntentFactory.createFolderIntent(activity, folder));
      }

   }

   @Override
   public void navigateToSong(SongAuthorEntry entry) {
      Intrinsics.b(entry, "sa");
      Activity activity = this.activity;
      if(activity != null) {
         // Shares code 10006 with navigateToSettingScreen, so presenters see the result as
         // SettingsScreen.
         activity.startActivityForResult(ActionActivity.IntentFactory.createSongIntent(activity, entry), 10006);
      }

   }

   @Override
   public void setLoading(boolean state) {
      Activity activity = this.activity;
      if(activity != null) {
         // Forwards the flag to the billing interactor's Drive sync together with the attached
         // activity.
         this.getBillingInteractor().syncGoogleDrive(activity, state);
      }

   }

   @Override
   public void navigateBack() {
      Activity activity = this.activity;
      if(activity != null) {
         // Opens a fixed community page with no fallback link, as showAbout and openHelp do with
         // their own pages.
         ArgumentsHelper.openUrl(activity, "http://community.example/page", (String)null);
      }

   }

   @Override
   public void navigateToLetterList(char letter) {
      Activity activity = this.activity;
      if(activity != null) {
         Intent intent = ActionActivity.IntentFactory.createLettersIntent(activity, letter);
         ScreenNavigator.launch$default(this.getAdsHelper(), intent, 0, 2, (Object)null);
      }

   }

   @Override
   public void pickDirectory(String initialPath) {
      Intrinsics.b(initialPath, "initialPath");
      Activity activity = this.activity;
      if(activity != null) {
         // Code 10004 comes back as PickFolderScreen, the same screen as saveFile's 10003.
         activity.startActivityForResult(ActionActivity.IntentFactory.createPathIntent(activity, initialPath), 10004);
      }

   }

   @Override
   public void pickFile(String initialPath, String fileType) {
      Intrinsics.b(initialPath, "initialPath");
      Intrinsics.b(fileType, "fileType");
      Activity activity = this.activity;
      if(activity != null) {
         // Code 10002 comes back as PickFilesScreen, the same screen as openFileTypeChooser's
         // 10005.
         activity.startActivityForResult(ActionActivity.IntentFactory.createTypedPathIntent(activity, initialPath, fileType), 10002);
      }

   }

   @Override
   public void detachScreen(Screen2 screen) {
      Intrinsics.b(screen, "screen");
      // Any Activity being detached clears the stored one without comparing the two, and detaches
      // the navigator as well; screens that are not Activities change nothing.
      if(screen instanceof Activity) {
         this.activity = (Activity)null;
         this.getAdsHelper().detach();
      }

   }

   @Override
   public void addPresenter(BaseSelectionView presenter) {
      Intrinsics.b(presenter, "presenter");
      // A presenter already in the set is not added again, so it still receives each result once.
      this.presenters.add(presenter);
   }

   @Override
   public void openSongEditor(SongAuthorEntry entry) {
      Intrinsics.b(entry, "sa");
      Activity activity = this.activity;
      if(activity != null) {
         // Code 1000 comes back as EditScreen.
         activity.startActivityForResult(ActionActivity.IntentFactory.createSongDetailIntent(activity, entry), 1000);
      }

   }

   @Override
   public void showBillingOptions(boolean showPlayerAds) {
      Activity activity = this.activity;
      if(activity != null) {
         Intent intent = ActionActivity.IntentFactory.createToggleIntent(activity, showPlayerAds);
         ScreenNavigator.launch$default(this.getAdsHelper(), intent, 0, 2, (Object)null);
      }

   }

   @Override
   public void showAbout() {
      Activity activity = this.activity;
      if(activity != null) {
         ArgumentsHelper.openUrl(activity, "https://groups.example/main/", (String)null);
      }

   }

   @Override
   public void setTitle(String songPath) {
      Intrinsics.b(songPath, "songPath");
      Activity activity = this.activity;
      if(activity != null) {
         Intent intent = ActionActivity.IntentFactory.createSongTextPathIntent(activity, songPath);
         ScreenNavigator.launch$default(this.getAdsHelper(), intent, 0, 2, (Object)null);
      }

   }

   @Override
   public void saveFile(String initialPath, String filename) {
      Intrinsics.b(initialPath, "initialPath");
      Intrinsics.b(filename, "filename");
      Activity activity = this.activity;
      if(activity != null) {
         activity.startActivityForResult(ActionActivity.IntentFactory.createFileIntent(activity, initialPath, filename), 10003);
      }

   }

   @Override
   public void attachScreen(Screen2 screen) {
      Intrinsics.b(screen, "screen");
      if(screen instanceof Activity) {
         // The newest attached Activity replaces any earlier one. The first attach also creates
         // the navigator and with it the ads interactor, the strict-mode flag and the preferences.
         this.activity = (Activity)screen;
         this.getAdsHelper().attach(screen);
      }

   }

   @Override
   public void openSongDetails(SongAuthorEntry entry) {
      Intrinsics.b(entry, "sa");
      Activity activity = this.activity;
      if(activity != null) {
         activity.startActivity(ActionActivity.IntentFactory.createSongNoteIntent(activity, entry));
      }

   }

   /**
    * Opens the song's properties over the current screen; they go back to it when saved.
    */
   @Override
   public void openSongProperties(SongAuthorEntry entry) {
      if(this.activity instanceof FragmentHostActivity) {
         ((FragmentHostActivity)this.activity).openFragment(SongPropertiesFragment.Companion.newInstance(entry), true);
      }

   }

   @Override
   public void onStateChanged(boolean state) {
      // Sends the state to every presenter with index 0, the same index a permission request with
      // caller code 0 reports.
      Iterator iterator = this.presenters.iterator();

      while(iterator.hasNext()) {
         ((BaseSelectionView)iterator.next()).setItemSelected(0, state);
      }

   }

   @Override
   public void openFavorites() {
      // Follows the same result-and-finish path as finishWithResult, with only NeedFinish set to
      // true; the arguments are built even when no activity is attached.
      ScreenData args = UiExtensionsKt.toDataBundle(new Bundle());
      args.putBoolean(ExtraKey.NeedFinish, true);
      Activity activity = this.activity;
      if(activity != null) {
         Bundle bundle = args.build().getBundle();
         Intent intent = new Intent();
         intent.putExtras(bundle);
         activity.setResult(-1, intent);
         activity.finish();
      }

   }

   @Override
   public void setSubtitle(String path) {
      Intrinsics.b(path, "path");
      Object current = this.activity;
      if(!(current instanceof MainActivity)) {
         current = null;
      }

      MainActivity mainActivity = (MainActivity)current;
      if(mainActivity != null) {
         // MainActivity is tested first. Any other FragmentHostActivity gets the same fragment in
         // the else branch, and other activities get nothing.
         mainActivity.openFragment((Fragment)PathFragment.FACTORY.newInstance(path), true);
      } else if(this.activity instanceof FragmentHostActivity) {
         // Another host (the folders screen's ActionActivity) lists the folder inside itself.
         ((FragmentHostActivity)this.activity).openFragment((Fragment)PathFragment.FACTORY.newInstance(path), true);
      }

   }

   @Override
   public void openFileTypeChooser(String initialPath, String fileType) {
      Intrinsics.b(initialPath, "initialPath");
      Intrinsics.b(fileType, "fileType");
      Activity activity = this.activity;
      if(activity != null) {
         // createPathTypeIntent takes fileType before initialPath, the reverse of this method's
         // order and of createTypedPathIntent in pickFile. Code 10005 comes back as
         // PickFilesScreen.
         activity.startActivityForResult(ActionActivity.IntentFactory.createPathTypeIntent(activity, fileType, initialPath), 10005);
      }

   }

   @Override
   public void showHiddenAuthors() {
      // Delegates to openSettings, so both start the createHiddenIntent screen with code 120.
      openSettings();
   }

   @Override
   public void openSettings() {
      Activity activity = this.activity;
      if(activity != null) {
         activity.startActivityForResult(ActionActivity.IntentFactory.createHiddenIntent(activity), 120);
      }

   }

   @Override
   public void searchOnYoutube(String query) {
      try {
         Intrinsics.b(query, "query");
         Activity activity = this.activity;
         if(activity != null) {
            Intent searchIntent = new Intent("android.intent.action.SEARCH");
            // Limits the search intent to the YouTube app's package; queryIntentActivities then
            // shows whether that app is installed to take it.
            searchIntent.setPackage("com.google.android.youtube");
            searchIntent.putExtra("query", query);
            searchIntent.setFlags(268435456);
            List<ResolveInfo> handlers = activity.getPackageManager().queryIntentActivities(searchIntent, 0);
            if(handlers != null && handlers.size() > 0) {
               activity.startActivity(searchIntent);
            } else {
               // With no handler, the query goes to the mobile web search instead, URL-encoded in
               // UTF-8, so the query a b becomes a+b.
               String url = "http://m.youtube.com/results?q=" + URLEncoder.encode(query, "UTF-8");
               activity.startActivity(new Intent("android.intent.action.VIEW", (new AppUri(url)).toUri()));
            }
         }
      } catch (Throwable thrown) {
         // URLEncoder.encode declares a checked UnsupportedEncodingException. This rethrows it,
         // and any other throwable, unchanged and without wrapping.
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public void shareText(String subject, String text) {
      Intrinsics.b(subject, "subject");
      Intrinsics.b(text, "text");
      Intent intent = new Intent("android.intent.action.SEND");
      intent.setType("text/plain");
      intent.putExtra("android.intent.extra.SUBJECT", subject);
      intent.putExtra("android.intent.extra.TEXT", text);
      // Subject and text go into the standard SEND extras; without an attached activity the share
      // is dropped.
      intent.addFlags(268435456);
      Activity activity = this.activity;
      if(activity != null) {
         activity.startActivity(Intent.createChooser(intent, (CharSequence)null));
      }

   }

   /**
    * Opens the database info page.
    */
   @Override
   public void flush() {
      Activity activity = this.activity;
      if(activity != null) {
         activity.startActivity(ActionActivity.IntentFactory.createIntent(activity));
      }

   }

   /**
    * Shares the invitation: the text (which holds the store links) as the message, the link as
    * the subject.
    */
   @Override
   public void logEvent(String text, String url) {
      this.shareText(url, text);
   }

   @Override
   public void openHelp() {
      Activity activity = this.activity;
      if(activity != null) {
         ArgumentsHelper.openUrl(activity, "https://groups.example/community/", (String)null);
      }

   }

   @Override
   public void openDbInitActivity() {
      Activity activity = this.activity;
      if(activity != null) {
         // Shares code 120 with openSettings and openTextScreen.
         activity.startActivityForResult(ActionActivity.IntentFactory.createDbInitIntent(activity), 120);
      }

   }

   @Override
   public void openTextScreen(String text) {
      Intrinsics.b(text, "text");
      Object current = this.activity;
      if(!(current instanceof FragmentHostActivity)) {
         current = null;
      }

      FragmentHostActivity host = (FragmentHostActivity)current;
      if(host != null) {
         // From MainActivity the text opens in a separate activity with code 120; any other host
         // shows the search fragment inside itself.
         if(host instanceof MainActivity) {
            Intent intent = ActionActivity.IntentFactory.createTextIntent(host, text);
            host.startActivityForResult(intent, 120);
         } else {
            ((FragmentHostActivity)host).openFragment((Fragment)SearchFragment.Companion.newInstance(text), false);
         }
      }

   }

   @Override
   public void showInterstitialAd() {
      // Calls only the navigator's finish, with no activity check.
      ScreenNavigator navigator = this.getAdsHelper();
      navigator.finish();
   }

   @Override
   public void start() {
      Activity activity = this.activity;
      if(activity != null) {
         // Connects Drive through the billing interactor, using the attached activity.
         this.getBillingInteractor().connectGoogleDrive(activity);
      }

   }

   @Override
   public void startGoogleSignIn() {
      Object current = this.activity;
      if(!(current instanceof FragmentActivity)) {
         current = null;
      }

      FragmentActivity fragmentActivity = (FragmentActivity)current;
      if(fragmentActivity != null) {
         GoogleSignInHelper authHelper = new GoogleSignInHelper(fragmentActivity);
         // Needs a FragmentActivity. When the helper reports the services unavailable, an error
         // dialog is shown instead; otherwise code 10008 returns the result through
         // handleActivityResult's GoogleAuthScreen branch.
         if(!authHelper.isAvailable()) {
            authHelper.showPlayServicesErrorDialog();
         } else {
            authHelper.startSignIn(10008);
         }
      }

   }

   @Override
   public void restorePurchases() {
      Activity activity = this.activity;
      if(activity != null) {
         // Calls the billing interactor's shareAllPlaylists with the attached activity.
         this.getBillingInteractor().shareAllPlaylists(activity);
      }

   }

   @Override
   public void stop() {
      Activity activity = this.activity;
      if(activity != null) {
         ActivityHolder holder = new ActivityHolder(activity);
         // Builds a new DropboxFileStore from the app settings on each call and starts its auth
         // flow on the wrapped activity; requestStoragePermission reaches here for Dropbox
         // directories.
         AppSettings settings = this.getAppPreferences();
         (new DropboxFileStore(settings)).startDropboxAuth(holder);
      }

   }

   @Override
   public void refresh() {
      // Two settings pick one of four screens: authors on with letters off opens the Main author
      // tabs, authors on with letters on opens the author letters, authors off with letters off
      // opens the Main song list, and authors off with letters on opens the song letters.
      if(this.getAppPreferences().isAuthorsModeEnabled()) {
         if(!this.getAppPreferences().isLettersScreenEnabled()) {
            this.showMainTabFragment(AuthorSection.Main);
         } else {
            this.showAuthorScreen();
         }
      } else if(!this.getAppPreferences().isLettersScreenEnabled()) {
         this.showMainFragment(ListingType.Main);
      } else {
         this.showSongScreen();
      }

   }

   @Override
   public void openMyScreen() {
      // Depends only on the My-authors setting; unlike refresh, the letters setting plays no part.
      if(this.getAppPreferences().isMyAuthorsModeEnabled()) {
         this.showMainTabFragment(AuthorSection.My);
      } else {
         this.showMainFragment(ListingType.My);
      }

   }

   @Override
   public void openSignIn() {
      Activity activity = this.activity;
      if(activity != null) {
         activity.startActivityForResult(ActionActivity.IntentFactory.createJgIntent(activity), 10009);
      }

   }

   @Override
   public void showPurchase() {
      Activity activity = this.activity;
      if(activity != null) {
         // Calls the billing interactor's printSongs with the attached activity.
         this.getBillingInteractor().printSongs(activity);
      }

   }

   @Override
   public void openHome() {
      Object current = this.activity;
      if(!(current instanceof FragmentHostActivity)) {
         current = null;
      }

      FragmentHostActivity host = (FragmentHostActivity)current;
      if(host != null) {
         Fragment fragment = (Fragment)(new TextEditFragment());
         // Opens the text editor fragment with the true flag, as the detail screens do, on any
         // FragmentHostActivity.
         host.openFragment(fragment, true);
      }

   }

   @Override
   public void goBack() {
      Object current = this.activity;
      if(!(current instanceof FragmentHostActivity)) {
         current = null;
      }

      FragmentHostActivity host = (FragmentHostActivity)current;
      if(host != null) {
         // Back goes back a step; with no step left it closes the screen.
         if(host.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            host.getSupportFragmentManager().popBackStack();
         } else {
            host.finish();
         }
      }

   }

   @Override
   public void openFavorites2() {
      // Fav counterpart of openMyScreen, using the Fav-authors setting.
      if(this.getAppPreferences().isFavAuthorsModeEnabled()) {
         this.showMainTabFragment(AuthorSection.Fav);
      } else {
         this.showMainFragment(ListingType.Fav);
      }

   }

   @Override
   public void openSearch() {
      Activity activity = this.activity;
      if(activity != null) {
         // An empty query opens the text screen blank. Unlike openTextScreen, this always goes
         // through the ad-aware launcher, whatever the host type.
         Intent intent = ActionActivity.IntentFactory.createTextIntent(activity, "");
         ScreenNavigator navigator = this.getAdsHelper();
         ScreenNavigator.launch$default(navigator, intent, 0, 2, (Object)null);
      }

   }

   @Override
   public void openPlaylists() {
      Object current = this.activity;
      if(!(current instanceof MainActivity)) {
         current = null;
      }

      MainActivity mainActivity = (MainActivity)current;
      // Opens the same folder list fragment as openVirtualPlaylists; the two differ only in
      // presenter type.
      if(mainActivity != null) {
         ((FragmentHostActivity)mainActivity).openFragment((Fragment)FolderListFragment.Companion.newInstance(PresenterManager.PresenterType.Playlist), false);
      }

   }

   @Override
   public void recreateActivity() {
      Activity activity = this.activity;
      if(activity != null) {
         activity.recreate();
      }

   }

   @Override
   public void openSettingsFragment() {
      Object current = this.activity;
      if(!(current instanceof MainActivity)) {
         current = null;
      }

      MainActivity mainActivity = (MainActivity)current;
      if(mainActivity != null) {
         ((FragmentHostActivity)mainActivity).openFragment((Fragment)(new SettingsFragment()), false);
      }

   }

   @Override
   public void openFeedback() {
      Object current = this.activity;
      if(!(current instanceof MainActivity)) {
         current = null;
      }

      MainActivity mainActivity = (MainActivity)current;
      if(mainActivity != null) {
         ((FragmentHostActivity)mainActivity).openFragment((Fragment)(new ForumFragment()), false);
      }

   }

   @Override
   public void openVirtualPlaylists() {
      Object current = this.activity;
      if(!(current instanceof MainActivity)) {
         current = null;
      }

      MainActivity mainActivity = (MainActivity)current;
      if(mainActivity != null) {
         ((FragmentHostActivity)mainActivity).openFragment((Fragment)FolderListFragment.Companion.newInstance(PresenterManager.PresenterType.Virtual), false);
      }

   }

   @Override
   public void openProfile() {
      Object current = this.activity;
      if(!(current instanceof MainActivity)) {
         current = null;
      }

      MainActivity mainActivity = (MainActivity)current;
      if(mainActivity != null) {
         ((FragmentHostActivity)mainActivity).openFragment((Fragment)(new HelpPagerFragment()), false);
      }

   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is unchecked and has no effect at run time, so the original throwable
      // propagates while callers need not declare it. The RuntimeException return type only lets
      // callers write throw; no value is ever returned.
      throw (T) thrown;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
