/*
 * Exposes the app's stored preferences as typed getters and setters, each backed by a delegate
 * that reads and writes one PrefKey through PrefManager on every access. The constructor builds
 * one delegate per setting with its default. It then snapshots the ad-related values into a
 * GsFeature, which updateFeatureState later compares field by field, persisting only what changed.
 * Each accessor passes a fixed slot of the static properties array to its delegate, so a field and
 * its index must stay paired. Compound settings are kept as delimited strings, some defaults are
 * derived from the device language or country, and timed premium features and the logger choice
 * also live here.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class AppSettings implements PremiumStore {

	/**
	 * Supplies the device language id, country code, cache and log locations, and the debug flag
	 * that the derived defaults and logger choice depend on.
	 */
	private final GsContext gsContext;
	/**
	 * Backing key-value store; every read and write in this class, through the delegates or the
	 * raw helpers, ends here.
	 */
	private final PrefManager prefManager;
	/**
	 * Each ReadWriteProperty field below is bound to one PrefKey and default by the constructor
	 * and is accessed with the matching slot of properties; the delegates shown never use that
	 * slot's name or signature.
	 */
	private final ReadWriteProperty userDbGuid;
	private final ReadWriteProperty acceptedPrivacyPoliciesStr;
	private final ReadWriteProperty shouldHideActionBar;
	private final ReadWriteProperty isMetronomeEnabled;
	private final ReadWriteProperty needMetronomeSound;
	private final ReadWriteProperty metronomePeriod;
	private final ReadWriteProperty shouldShowSongPaused;
	private final ReadWriteProperty shouldShowScrollSpeedButtons;
	private final ReadWriteProperty shouldAutoplayAudio;
	private final ReadWriteProperty isAuthorsModeEnabled;
	private final ReadWriteProperty isLettersScreenEnabled;
	private final ReadWriteProperty isNicknamesAllowed;
	private final ReadWriteProperty isMixModeEnabled;
	private final ReadWriteProperty isMyMixModeEnabled;
	private final ReadWriteProperty isAbusiveSongsAllowed;
	private final ReadWriteProperty isMyAuthorsModeEnabled;
	private final ReadWriteProperty isFavAuthorsModeEnabled;
	private final ReadWriteProperty isFavNicknamesAllowed;
	private final ReadWriteProperty songsLanguagesStr;
	private final ReadWriteProperty shouldSyncSongs;
	private final ReadWriteProperty shouldSyncAccords;
	private final ReadWriteProperty shouldSyncSeds;
	private final ReadWriteProperty shouldSyncMsds;
	private final ReadWriteProperty databasePath;
	private final ReadWriteProperty audioFolderPath;
	private final ReadWriteProperty appLanguage;
	private final ReadWriteProperty dropboxToken;
	private final ReadWriteProperty googleAccount;
	private final ReadWriteProperty firebaseAccount;
	private final ReadWriteProperty isFixedSongTextSize;
	private final ReadWriteProperty lastSyncDate;
	private final ReadWriteProperty lastSyncTryingDate;
	private final ReadWriteProperty lastSyncCount;
	private final ReadWriteProperty syncDialogDate;
	private final ReadWriteProperty lastAnalyticsPolicyDialogDate;
	private final ReadWriteProperty lastAdsPolicyDialogDate;
	private final ReadWriteProperty lastAdsPolicyAppStartCount;
	private final ReadWriteProperty shouldAutoSyncWithServer;
	private final ReadWriteProperty needSyncWithServerDialog;
	private final ReadWriteProperty installDate;
	private final ReadWriteProperty appStartCount;
	private final ReadWriteProperty googleDriveFeatureFreeUsagesCount;
	private final ReadWriteProperty printFeatureFreeUsagesCount;
	private final ReadWriteProperty adsClicksCount;
	private final ReadWriteProperty fullscreenAdsShowedCount;
	private final ReadWriteProperty fullscreenAdsClickCount;
	private final ReadWriteProperty needRateDialog;
	private final ReadWriteProperty rateDialogDate;
	private final ReadWriteProperty needSupportGroupDialog;
	private final ReadWriteProperty supportGroupDialogDate;
	private final ReadWriteProperty newsDialogDate;
	private final ReadWriteProperty specialOfferDialogDate;
	private final ReadWriteProperty appIsExpiredDialogDate;
	private final ReadWriteProperty useLogFile;
	private final ReadWriteProperty useLogFileTime;
	private final ReadWriteProperty quickEditSongAllowed;
	private final ReadWriteProperty isSpeedButtonsSwapped;
	private final ReadWriteProperty isLargePauseButtonAllowed;
	private final ReadWriteProperty lastRootScreenId;
	private final ReadWriteProperty shouldHideAccords;
	private final ReadWriteProperty isManageLangsScreenShowed;
	private final ReadWriteProperty isLangAvailableOnServerScreenShowed;
	private final ReadWriteProperty isFolderSectionEnabled;
	private final ReadWriteProperty helpToTranslateUrl;
	private final ReadWriteProperty adsPriorityListStr;
	private final ReadWriteProperty adKeywords;
	private final ReadWriteProperty specialOfferCode;
	private final ReadWriteProperty shouldBlockCrackedVersions;
	private final ReadWriteProperty shouldUseStrictAdShowMode;
	private final ReadWriteProperty isSmartBannerAllowed;
	/**
	 * Snapshot of the ad-related settings taken at construction; updateFeatureState mutates this
	 * same instance so it keeps matching what is stored.
	 */
	private final GsFeature featureState;

	public AppSettings(
		GsContext gsContext,
		PrefManager prefManager
	) {
		Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
		Intrinsics.checkParameterIsNotNull(prefManager, "prefManager");
		this.gsContext = gsContext;
		this.prefManager = prefManager;

		// The delegates must exist before featureState is built, because that snapshot is read
		// through them; the defaults given here are what a key with nothing stored reads as.
		userDbGuid = createStringDelegate(PrefKey.EUserDbGuid, "");
		acceptedPrivacyPoliciesStr =
				createStringDelegate(PrefKey.EAcceptedPrivacyPolicies, "");
		shouldHideActionBar = createBooleanDelegate(PrefKey.EHideActionBar, false);
		isMetronomeEnabled = createBooleanDelegate(PrefKey.EMetronomeEnabled, false);
		needMetronomeSound = createBooleanDelegate(PrefKey.EMetronomeNeedSound, false);
		metronomePeriod = createIntDelegate(PrefKey.EMetronomePeriod, 1000);
		shouldShowSongPaused = createBooleanDelegate(PrefKey.EShowSongPaused, false);
		shouldShowScrollSpeedButtons =
				createBooleanDelegate(PrefKey.EShowScrollSpeedButtons, false);
		shouldAutoplayAudio = createBooleanDelegate(PrefKey.EAudioAutoplay, false);
		isAuthorsModeEnabled = createBooleanDelegate(PrefKey.EAuthorsModeEnabled, true);
		isLettersScreenEnabled =
				createBooleanDelegate(PrefKey.ELettersScreenEnabled, false);
		isNicknamesAllowed = createBooleanDelegate(PrefKey.ENickanamesAllowed, true);
		isMixModeEnabled = createBooleanDelegate(PrefKey.EMixModeEnabled, true);
		isMyMixModeEnabled = createBooleanDelegate(PrefKey.EMixModeEnabled, true);
		isAbusiveSongsAllowed = createBooleanDelegate(PrefKey.EIsAbusiveAllowed, false);
		isMyAuthorsModeEnabled = createBooleanDelegate(PrefKey.EMyAuthorsModeEnabled, true);
		isFavAuthorsModeEnabled = createBooleanDelegate(PrefKey.EFavAuthorsModeEnabled, true);
		isFavNicknamesAllowed =
				createBooleanDelegate(PrefKey.EFavNickanamesAllowed, false);
		songsLanguagesStr = createStringDelegate(PrefKey.ESongsLanguage, "");
		shouldSyncSongs = createBooleanDelegate(PrefKey.ESyncSongs, true);
		shouldSyncAccords = createBooleanDelegate(PrefKey.ESyncAccords, true);
		shouldSyncSeds = createBooleanDelegate(PrefKey.ESyncExtData, false);
		shouldSyncMsds = createBooleanDelegate(PrefKey.ESyncMySongs, false);
		databasePath = createStringDelegate(PrefKey.EDatabasePath, "");
		audioFolderPath = createStringDelegate(PrefKey.EAudioFolderPath, "");
		// The default is the device language id as text, computed once at construction, so an
		// unset value follows the id seen when this object was made.
		appLanguage = createStringDelegate(
			PrefKey.EAppLanguage,
			String.valueOf(gsContext.getLanguageId())
		);
		dropboxToken = createStringDelegate(PrefKey.EDropboxToken, "");
		googleAccount = createStringDelegate(PrefKey.EGoogleAccount, "");
		firebaseAccount = createStringDelegate(PrefKey.EFirebaseAccount, "");
		createStringDelegate(PrefKey.EFacebookAccount, "");
		isFixedSongTextSize = createBooleanDelegate(PrefKey.EIsFixedSongTextSize, false);
		lastSyncDate = createIntDelegate(PrefKey.ELastSyncDate, 0);
		lastSyncTryingDate = createIntDelegate(PrefKey.ELastSyncTryingDate, 0);
		lastSyncCount = createIntDelegate(PrefKey.ELastSyncCount, 200);
		syncDialogDate = createIntDelegate(PrefKey.ESyncDialogDate, 0);
		lastAnalyticsPolicyDialogDate =
				createIntDelegate(PrefKey.ELastAnalyticsPolicyDate, 0);
		lastAdsPolicyDialogDate = createIntDelegate(PrefKey.ELastAdsPolicyDate, 0);
		lastAdsPolicyAppStartCount =
				createIntDelegate(PrefKey.ELastAdsPolicyAppStartCount, 0);
		shouldAutoSyncWithServer = createBooleanDelegate(PrefKey.EAutoSyncWithServer, false);
		needSyncWithServerDialog = createBooleanDelegate(PrefKey.ENeedSyncDbDialog, true);
		installDate = createIntDelegate(PrefKey.EInstallDate, 0);
		appStartCount = createIntDelegate(PrefKey.EAppStartCount, 0);
		googleDriveFeatureFreeUsagesCount =
				createIntDelegate(PrefKey.EGoogleDriveFeatureFreeUsagesCount, 0);
		printFeatureFreeUsagesCount =
				createIntDelegate(PrefKey.EPrintFeatureFreeUsagesCount, 0);
		adsClicksCount = createIntDelegate(PrefKey.EAdsClickCount, 0);
		fullscreenAdsShowedCount =
				createIntDelegate(PrefKey.EFullscreenAdsShowedCount, 0);
		fullscreenAdsClickCount = createIntDelegate(PrefKey.EFullscreenAdsClickCount, 0);
		needRateDialog = createIntDelegate(PrefKey.ENeedRateDialog, 1);
		rateDialogDate = createIntDelegate(PrefKey.ERateDialogDate, 0);
		needSupportGroupDialog = createIntDelegate(PrefKey.ENeedFacebookDialog, 1);
		supportGroupDialogDate = createIntDelegate(PrefKey.EFacebookDialogDate, 0);
		newsDialogDate = createIntDelegate(PrefKey.ENewsDialogDate, 0);
		specialOfferDialogDate = createIntDelegate(PrefKey.ESpecialOfferDialogDate, 0);
		appIsExpiredDialogDate = createIntDelegate(PrefKey.EExpireDialogDate, 0);
		useLogFile = createBooleanDelegate(PrefKey.EUseLogfile, false);
		useLogFileTime = createIntDelegate(PrefKey.EUseLogfileTime, 0);
		quickEditSongAllowed = createBooleanDelegate(PrefKey.EQuickEditSongAllowed, true);
		isSpeedButtonsSwapped = createBooleanDelegate(PrefKey.ESpeedButtonsSwapped, false);
		isLargePauseButtonAllowed =
				createBooleanDelegate(PrefKey.ELargePauseButtonAllowed, false);
		lastRootScreenId = createIntDelegate(PrefKey.ELastRootScreenId, 1);
		shouldHideAccords = createBooleanDelegate(PrefKey.EHideAccords, false);
		isManageLangsScreenShowed = createBooleanDelegate(PrefKey.EManageLangsScreenShowed, false);
		isLangAvailableOnServerScreenShowed =
				createBooleanDelegate(PrefKey.ELangAvailableScreenShowed, false);
		isFolderSectionEnabled =
				createBooleanDelegate(PrefKey.EFoldersSectionEnabled, false);
		helpToTranslateUrl =
				createStringDelegate(PrefKey.EHelpToTranslateUrl, "");
		// A '%'-separated list that getAdsPriorityList splits, dropping empty pieces; the default
		// yields six entries.
		adsPriorityListStr =
				createStringDelegate(PrefKey.EAdsPriorityList, "YB%AB%GB%YI%AI%GI");
		adKeywords = createStringDelegate(PrefKey.EAdKeywords, "");
		specialOfferCode = createStringDelegate(PrefKey.ESpecialOfferCode, "");
		shouldBlockCrackedVersions =
				createBooleanDelegate(PrefKey.EBlockCrackedVersions, false);
		shouldUseStrictAdShowMode =
				createBooleanDelegate(PrefKey.EShouldUseStrictAdShowMode, true);
		isSmartBannerAllowed = createBooleanDelegate(PrefKey.EIsSmartBannerAllowed, true);

		// Values come through the getters just wired up, so the snapshot holds what is already
		// stored, not only the defaults.
		featureState = new GsFeature(
			getAdKeywords(),
			getAdsPriorityListStr(),
			getSpecialOfferCode(),
			getShouldBlockCrackedVersions(),
			getShouldUseStrictAdShowMode(),
			isSmartBannerAllowed()
		);
	}

	/**
	 * Used only when the user has stored no notation: the language id is tried first, then the
	 * country code, and EDefault is returned when both give EUnknown. Example: language id 11 maps
	 * to EUnknown, so a country code of "PL" then decides and gives EPolish.
	 */
	private Notation resolveDefaultNotation() {
		Notation notation = notationFromLanguageId(gsContext.getLanguageId());
		if (notation != Notation.EUnknown) {
			return notation;
		}
		notation = notationFromCountry();
		if (notation != Notation.EUnknown) {
			return notation;
		}
		return Notation.EDefault;
	}

	/**
	 * Ids listed under EUnknown and any id not listed both defer to the country lookup. Example:
	 * 15 gives EPolish, 19 gives EDefault, and 2 is not listed, so it gives EUnknown.
	 */
	private Notation notationFromLanguageId(int languageId) {
		switch (languageId) {
			case 1:
			case 3:
			case 4:
			case 5:
			case 7:
			case 8:
			case 9:
			case 10:
			case 12:
			case 16:
			case 18:
			case 22:
			case 25:
			case 32:
			case 38:
			case 40:
			case 46:
				return Notation.EGerman;
			case 6:
			case 13:
			case 17:
			case 23:
			case 24:
			case 43:
				return Notation.ESpanish;
			case 11:
			case 14:
			case 20:
			case 21:
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
			case 33:
			case 34:
			case 35:
			case 36:
			case 37:
			case 39:
			case 41:
			case 42:
			case 44:
			case 45:
				return Notation.EUnknown;
			case 15:
				return Notation.EPolish;
			case 19:
			case 26:
				return Notation.EDefault;
			default:
				return Notation.EUnknown;
		}
	}

	/**
	 * Compares exact, case-sensitive strings; any other code, including a lower-case one, gives
	 * EUnknown, which makes resolveDefaultNotation fall back to EDefault.
	 */
	private Notation notationFromCountry() {
		switch (gsContext.getCountryCode()) {
			case "AN":
			case "AU":
			case "GB":
			case "NL":
			case "US":
				return Notation.EDefault;
			case "AM":
			case "AT":
			case "AZ":
			case "BY":
			case "CZ":
			case "DE":
			case "DK":
			case "EE":
			case "FI":
			case "GE":
			case "HR":
			case "HU":
			case "IS":
			case "KG":
			case "KZ":
			case "LT":
			case "LV":
			case "MD":
			case "NO":
			case "RS":
			case "RU":
			case "SE":
			case "SK":
			case "TJ":
			case "TM":
			case "UA":
			case "UZ":
				return Notation.EGerman;
			case "AR":
			case "BR":
			case "CL":
			case "CU":
			case "ES":
			case "FR":
			case "IL":
			case "IT":
			case "PT":
			case "TL":
			case "VE":
				return Notation.ESpanish;
			case "PL":
				return Notation.EPolish;
			default:
				return Notation.EUnknown;
		}
	}

	/**
	 * Writes only on a transition. Turning logging on stores the flag and the current time as its
	 * start; turning it off clears the flag and leaves the old time. A call with the current state
	 * does nothing, so an active log keeps its original start time.
	 */
	private void updateLogFileState(boolean needUseLogfile) {
		boolean wasUseLogfile = getUseLogFile();
		if (needUseLogfile && !wasUseLogfile) {
			setUseLogFile(true);
			setLogFileTime(Clock.nowSeconds());
		} else if (!needUseLogfile && wasUseLogfile) {
			setUseLogFile(false);
		}
	}

	/**
	 * Long values go straight to PrefManager because there is no long delegate; only the premium
	 * feature start times use these two helpers.
	 */
	private long loadLong(PrefKey prefKey, long defaultValue) {
		return prefManager.getLong(prefKey.getKey(), defaultValue);
	}

	private void saveLong(PrefKey prefKey, long value) {
		prefManager.putLong(prefKey.getKey(), value);
	}

	/**
	 * The three factories only wrap a key and a default; the delegates read the store on every
	 * access, so nothing is cached here.
	 */
	private ReadWriteProperty<AppSettings, Integer> createIntDelegate(
		PrefKey key,
		int defaultValue
	) {
		return new IntPrefDelegate(key, defaultValue);
	}

	private ReadWriteProperty<AppSettings, String> createStringDelegate(
		PrefKey key,
		String defaultValue
	) {
		return new StringPrefDelegate(key, defaultValue);
	}

	private ReadWriteProperty<AppSettings, Boolean> createBooleanDelegate(
		PrefKey key,
		boolean defaultValue
	) {
		return new BooleanPrefDelegate(key, defaultValue);
	}

	/**
	 * Splits on ',' and removes trailing empty items while keeping empty items in the middle.
	 * Example: "1,,2,," splits into five items, the backward scan stops at "2" (index 2), and
	 * take(3) returns ["1", "", "2"]. A string of only commas returns an empty list.
	 */
	private List<String> parseNonEmptyList(String data) {
		if (data == null || data.length() == 0) {
			return CollectionsKt.emptyList();
		}

		List<String> list = StringsKt.split$default(data, new String[] {","}, false, 0, 6, null);
		if (list.isEmpty()) return CollectionsKt.emptyList();

		// drop trailing empty entries
		ListIterator<String> iterator = list.listIterator(list.size());
		while (true) {
			// Reaching the front means every item was empty.
			if (!iterator.hasPrevious()) return CollectionsKt.emptyList();
			if (iterator.previous().length() != 0) break;
		}
		// After previous() has returned the last non-empty item, nextIndex() is that item's index,
		// so adding 1 gives the count to keep.
		return CollectionsKt.take(list, iterator.nextIndex() + 1);
	}

	private String getAcceptedPrivacyPoliciesStr() {
		// The index must match this property's position in properties; every accessor in the class
		// follows the same pattern with its own index.
		return (String) acceptedPrivacyPoliciesStr.getValue(this, properties[1]);
	}

	private void setAcceptedPrivacyPoliciesStr(String str) {
		acceptedPrivacyPoliciesStr.setValue(this, properties[1], str);
	}

	private String getAdsPriorityListStr() {
		return (String) adsPriorityListStr.getValue(this, properties[65]);
	}

	private String getAdKeywords() {
		return (String) adKeywords.getValue(this, properties[66]);
	}

	private void setAdKeywords(String str) {
		adKeywords.setValue(this, properties[66], str);
	}

	private void setAdsPriorityListStr(String str) {
		adsPriorityListStr.setValue(this, properties[65], str);
	}

	public String getSpecialOfferCode() {
		return (String) specialOfferCode.getValue(this, properties[67]);
	}

	private void setSpecialOfferCode(String str) {
		specialOfferCode.setValue(this, properties[67], str);
	}

	private boolean getShouldBlockCrackedVersions() {
		return ((Boolean) shouldBlockCrackedVersions.getValue(this, properties[68]))
				.booleanValue();
	}

	private void setShouldBlockCrackedVersions(boolean z) {
		shouldBlockCrackedVersions.setValue(this, properties[68], z);
	}

	private boolean getShouldUseStrictAdShowMode() {
		return ((Boolean) shouldUseStrictAdShowMode.getValue(this, properties[69]))
				.booleanValue();
	}

	private void setShouldUseStrictAdShowMode(boolean z) {
		shouldUseStrictAdShowMode.setValue(this, properties[69], z);
	}

	private boolean isSmartBannerAllowed() {
		return ((Boolean) isSmartBannerAllowed.getValue(this, properties[70])).booleanValue();
	}

	private void setIsSmartBannerAllowed(boolean z) {
		isSmartBannerAllowed.setValue(this, properties[70], z);
	}

	public final boolean isFolderSectionEnabled() {
		return ((Boolean) isFolderSectionEnabled.getValue(this, properties[63])).booleanValue();
	}

	public final void setFolderSectionEnabled(boolean z) {
		isFolderSectionEnabled.setValue(this, properties[63], z);
	}

	// True when the preference is stored: reads with both defaults then agree.
	public final boolean isFolderSectionEnabledSet() {
		return getBooleanPref(PrefKey.EFoldersSectionEnabled, false) ==
				getBooleanPref(PrefKey.EFoldersSectionEnabled, true);
	}

	public final String getHelpToTranslateUrl() {
		return (String) helpToTranslateUrl.getValue(this, properties[64]);
	}

	public void setUserDbGuid(String str) {
		Intrinsics.checkParameterIsNotNull(str, "<set-?>");
		userDbGuid.setValue(this, properties[0], str);
	}

	public final PrefManager getPrefManager() {
		return prefManager;
	}

	public final int getLastSyncCount() {
		return ((Number) lastSyncCount.getValue(this, properties[33])).intValue();
	}

	public final void setLastSyncCount(int i) {
		lastSyncCount.setValue(this, properties[33], i);
	}

	public final int getLastSyncDate() {
		return ((Number) lastSyncDate.getValue(this, properties[31])).intValue();
	}

	public final void setLastSyncDate(int i) {
		lastSyncDate.setValue(this, properties[31], i);
	}

	public final int getLastSyncTryingDate() {
		return ((Number) lastSyncTryingDate.getValue(this, properties[32])).intValue();
	}

	public final void setLastSyncTryingDate(int i) {
		lastSyncTryingDate.setValue(this, properties[32], i);
	}

	public final int getMetronomePeriod() {
		return ((Number) metronomePeriod.getValue(this, properties[5])).intValue();
	}

	public final void setMetronomePeriod(int i) {
		metronomePeriod.setValue(this, properties[5], i);
	}

	public final boolean getNeedMetronomeSound() {
		return ((Boolean) needMetronomeSound.getValue(this, properties[4])).booleanValue();
	}

	public final void setNeedMetronomeSound(boolean z) {
		needMetronomeSound.setValue(this, properties[4], z);
	}

	public final int getNeedRateDialog() {
		return ((Number) needRateDialog.getValue(this, properties[47])).intValue();
	}

	public final void setNeedRateDialog(int i) {
		needRateDialog.setValue(this, properties[47], i);
	}

	public final int getNeedSupportGroupDialog() {
		return ((Number) needSupportGroupDialog.getValue(this, properties[49])).intValue();
	}

	public final void setNeedSupportGroupDialog(int i) {
		needSupportGroupDialog.setValue(this, properties[49], i);
	}

	public final boolean getNeedSyncWithServerDialog() {
		return ((Boolean) needSyncWithServerDialog.getValue(this, properties[39])).booleanValue();
	}

	public final void setNeedSyncWithServerDialog(boolean z) {
		needSyncWithServerDialog.setValue(this, properties[39], z);
	}

	public final int getNewsDialogDate() {
		return ((Number) newsDialogDate.getValue(this, properties[51])).intValue();
	}

	public final void setNewsDialogDate(int i) {
		newsDialogDate.setValue(this, properties[51], i);
	}

	public final int getPrintFeatureFreeUsagesCount() {
		return ((Number) printFeatureFreeUsagesCount.getValue(this, properties[43])).intValue();
	}

	public final void setPrintFeatureFreeUsagesCount(int i) {
		printFeatureFreeUsagesCount.setValue(this, properties[43], i);
	}

	public final int getGoogleDriveFeatureFreeUsagesCount() {
		return ((Number) googleDriveFeatureFreeUsagesCount.getValue(this, properties[42]))
				.intValue();
	}

	public final void setGoogleDriveFeatureFreeUsagesCount(int i) {
		googleDriveFeatureFreeUsagesCount.setValue(this, properties[42], i);
	}

	public final int getRateDialogDate() {
		return ((Number) rateDialogDate.getValue(this, properties[48])).intValue();
	}

	public final void setRateDialogDate(int i) {
		rateDialogDate.setValue(this, properties[48], i);
	}

	public final boolean getQuickEditSongAllowed() {
		return ((Boolean) quickEditSongAllowed.getValue(this, properties[56])).booleanValue();
	}

	public final void setQuickEditSongAllowed(boolean z) {
		quickEditSongAllowed.setValue(this, properties[56], z);
	}

	public final boolean getShouldAutoSyncWithServer() {
		return ((Boolean) shouldAutoSyncWithServer.getValue(this, properties[38])).booleanValue();
	}

	public final void setAudioFolderPath(String str) {
		Intrinsics.checkParameterIsNotNull(str, "<set-?>");
		audioFolderPath.setValue(this, properties[24], str);
	}

	public final boolean getShouldAutoplayAudio() {
		return ((Boolean) shouldAutoplayAudio.getValue(this, properties[8])).booleanValue();
	}

	public final void setShouldAutoplayAudio(boolean z) {
		shouldAutoplayAudio.setValue(this, properties[8], z);
	}

	public final boolean getShouldHideActionBar() {
		return ((Boolean) shouldHideActionBar.getValue(this, properties[2])).booleanValue();
	}

	public final void setShouldHideActionBar(boolean z) {
		shouldHideActionBar.setValue(this, properties[2], z);
	}

	public final boolean getShouldShowScrollSpeedButtons() {
		return ((Boolean) shouldShowScrollSpeedButtons.getValue(this, properties[7])).booleanValue();
	}

	public final void setShouldShowScrollSpeedButtons(boolean z) {
		shouldShowScrollSpeedButtons.setValue(this, properties[7], z);
	}

	public final boolean getShouldShowSongPaused() {
		return ((Boolean) shouldShowSongPaused.getValue(this, properties[6])).booleanValue();
	}

	public final void setShouldShowSongPaused(boolean z) {
		shouldShowSongPaused.setValue(this, properties[6], z);
	}

	public final boolean getShouldSyncSongs() {
		return ((Boolean) shouldSyncSongs.getValue(this, properties[19])).booleanValue();
	}

	public final void setShouldSyncSongs(boolean z) {
		shouldSyncSongs.setValue(this, properties[19], z);
	}

	public final boolean getShouldSyncAccords() {
		return ((Boolean) shouldSyncAccords.getValue(this, properties[20])).booleanValue();
	}

	public final void setShouldSyncAccords(boolean z) {
		shouldSyncAccords.setValue(this, properties[20], z);
	}

	public final boolean getShouldSyncSeds() {
		return ((Boolean) shouldSyncSeds.getValue(this, properties[21])).booleanValue();
	}

	public final void setShouldSyncSeds(boolean z) {
		shouldSyncSeds.setValue(this, properties[21], z);
	}

	public final boolean getShouldSyncMsds() {
		return ((Boolean) shouldSyncMsds.getValue(this, properties[22])).booleanValue();
	}

	public final void setShouldSyncMsds(boolean z) {
		shouldSyncMsds.setValue(this, properties[22], z);
	}

	public final int getSupportGroupDialogDate() {
		return ((Number) supportGroupDialogDate.getValue(this, properties[50])).intValue();
	}

	public final void setSupportGroupDialogDate(int i) {
		supportGroupDialogDate.setValue(this, properties[50], i);
	}

	public final int getSyncDialogDate() {
		return ((Number) syncDialogDate.getValue(this, properties[34])).intValue();
	}

	public final void setSyncDialogDate(int i) {
		syncDialogDate.setValue(this, properties[34], i);
	}

	public final int getSpecialOfferDialogDate() {
		return ((Number) specialOfferDialogDate.getValue(this, properties[52])).intValue();
	}

	public final void setSpecialOfferDialogDate(int i) {
		specialOfferDialogDate.setValue(this, properties[52], i);
	}

	public final boolean isAbusiveSongsAllowed() {
		return ((Boolean) isAbusiveSongsAllowed.getValue(this, properties[14])).booleanValue();
	}

	public final void setAbusiveSongsAllowed(boolean z) {
		isAbusiveSongsAllowed.setValue(this, properties[14], z);
	}

	public final boolean isAuthorsModeEnabled() {
		return ((Boolean) isAuthorsModeEnabled.getValue(this, properties[9])).booleanValue();
	}

	public final void setAuthorsModeEnabled(boolean z) {
		isAuthorsModeEnabled.setValue(this, properties[9], z);
	}

	public final boolean isFixedSongTextSize() {
		return ((Boolean) isFixedSongTextSize.getValue(this, properties[30])).booleanValue();
	}

	public final boolean isLettersScreenEnabled() {
		return ((Boolean) isLettersScreenEnabled.getValue(this, properties[10])).booleanValue();
	}

	public final void setLettersScreenEnabled(boolean z) {
		isLettersScreenEnabled.setValue(this, properties[10], z);
	}

	public final boolean isFavAuthorsModeEnabled() {
		return ((Boolean) isFavAuthorsModeEnabled.getValue(this, properties[16])).booleanValue();
	}

	public final void setFavAuthorsModeEnabled(boolean z) {
		isFavAuthorsModeEnabled.setValue(this, properties[16], z);
	}

	public final boolean isFavNicknamesAllowed() {
		return ((Boolean) isFavNicknamesAllowed.getValue(this, properties[17])).booleanValue();
	}

	public final void setFavNicknamesAllowed(boolean z) {
		isFavNicknamesAllowed.setValue(this, properties[17], z);
	}

	public final boolean isMetronomeEnabled() {
		return ((Boolean) isMetronomeEnabled.getValue(this, properties[3])).booleanValue();
	}

	public final void setMetronomeEnabled(boolean z) {
		isMetronomeEnabled.setValue(this, properties[3], z);
	}

	public final boolean isMixModeEnabled() {
		return ((Boolean) isMixModeEnabled.getValue(this, properties[12])).booleanValue();
	}

	public final void setMixModeEnabled(boolean z) {
		isMixModeEnabled.setValue(this, properties[12], z);
	}

	public final boolean isMyAuthorsModeEnabled() {
		return ((Boolean) isMyAuthorsModeEnabled.getValue(this, properties[15])).booleanValue();
	}

	public final void setMyAuthorsModeEnabled(boolean z) {
		isMyAuthorsModeEnabled.setValue(this, properties[15], z);
	}

	public final boolean isMyMixModeEnabled() {
		return ((Boolean) isMyMixModeEnabled.getValue(this, properties[13])).booleanValue();
	}

	public final boolean isNicknamesAllowed() {
		return ((Boolean) isNicknamesAllowed.getValue(this, properties[11])).booleanValue();
	}

	public final void setNicknamesAllowed(boolean z) {
		isNicknamesAllowed.setValue(this, properties[11], z);
	}

	public final int getLastAdsPolicyAppStartCount() {
		return ((Number) lastAdsPolicyAppStartCount.getValue(this, properties[37])).intValue();
	}

	public final int getLastAdsPolicyDialogDate() {
		return ((Number) lastAdsPolicyDialogDate.getValue(this, properties[36])).intValue();
	}

	public final void setLastAdsPolicyDialogDate(int i) {
		lastAdsPolicyDialogDate.setValue(this, properties[36], i);
	}

	public final int getLastAnalyticsPolicyDialogDate() {
		return ((Number) lastAnalyticsPolicyDialogDate.getValue(this, properties[35])).intValue();
	}

	public final void setLastAnalyticsPolicyDialogDate(int i) {
		lastAnalyticsPolicyDialogDate.setValue(this, properties[35], i);
	}

	public final int getAppIsExpiredDialogDate() {
		return ((Number) appIsExpiredDialogDate.getValue(this, properties[53])).intValue();
	}

	public final void setAppIsExpiredDialogDate(int i) {
		appIsExpiredDialogDate.setValue(this, properties[53], i);
	}

	/**
	 * Holds the Clock.nowSeconds value from when updateLogFileState last switched file logging on;
	 * initLogger compares it with a one-day limit.
	 */
	public final int getLogFileTime() {
		return ((Number) useLogFileTime.getValue(this, properties[55])).intValue();
	}

	public final void setLogFileTime(int i) {
		useLogFileTime.setValue(this, properties[55], i);
	}

	public final String getGoogleAccount() {
		return (String) googleAccount.getValue(this, properties[27]);
	}

	public final void setGoogleAccount(String str) {
		Intrinsics.checkParameterIsNotNull(str, "<set-?>");
		googleAccount.setValue(this, properties[27], str);
	}

	public final String getFirebaseAccount() {
		return (String) firebaseAccount.getValue(this, properties[28]);
	}

	public final void setFirebaseAccount(String str) {
		Intrinsics.checkParameterIsNotNull(str, "<set-?>");
		firebaseAccount.setValue(this, properties[28], str);
	}

	public final void setSongsLanguagesStr(String str) {
		Intrinsics.checkParameterIsNotNull(str, "<set-?>");
		songsLanguagesStr.setValue(this, properties[18], str);
	}

	public final boolean getUseLogFile() {
		return ((Boolean) useLogFile.getValue(this, properties[54])).booleanValue();
	}

	public final void setUseLogFile(boolean z) {
		useLogFile.setValue(this, properties[54], z);
	}

	public final int getLastRootScreenId() {
		return ((Number) lastRootScreenId.getValue(this, properties[59])).intValue();
	}

	public final void setLastRootScreenId(int i) {
		lastRootScreenId.setValue(this, properties[59], i);
	}

	public final boolean getShouldHideAccords() {
		return ((Boolean) shouldHideAccords.getValue(this, properties[60])).booleanValue();
	}

	public final void setShouldHideAccords(boolean z) {
		shouldHideAccords.setValue(this, properties[60], z);
	}

	public final boolean isManageLangsScreenShowed() {
		return ((Boolean) isManageLangsScreenShowed.getValue(this, properties[61])).booleanValue();
	}

	public final void setManageLangsScreenShowed(boolean z) {
		isManageLangsScreenShowed.setValue(this, properties[61], z);
	}

	public final boolean isLangAvailableOnServerScreenShowed() {
		return ((Boolean) isLangAvailableOnServerScreenShowed.getValue(this, properties[62]))
				.booleanValue();
	}

	public final void setLangAvailableOnServerScreenShowed(boolean z) {
		isLangAvailableOnServerScreenShowed.setValue(this, properties[62], z);
	}

	public void setAppStartCount(int i) {
		appStartCount.setValue(this, properties[41], i);
	}

	public final void setLastAdsPolicyAppStartCount(int i) {
		lastAdsPolicyAppStartCount.setValue(this, properties[37], i);
	}

	public final void setFullscreenAdsClickCount(int i) {
		fullscreenAdsClickCount.setValue(this, properties[46], i);
	}

	public final void setFullscreenAdsShowedCount(int i) {
		fullscreenAdsShowedCount.setValue(this, properties[45], i);
	}

	public void setInstallDate(int i) {
		installDate.setValue(this, properties[40], i);
	}

	@Override
	public int getInstallDate() {
		return ((Number) installDate.getValue(this, properties[40])).intValue();
	}

	public final int getFullscreenAdsClickCount() {
		return ((Number) fullscreenAdsClickCount.getValue(this, properties[46])).intValue();
	}

	public final int getFullscreenAdsShowedCount() {
		return ((Number) fullscreenAdsShowedCount.getValue(this, properties[45])).intValue();
	}

	public final int getAdsClicksCount() {
		return ((Number) adsClicksCount.getValue(this, properties[44])).intValue();
	}

	public final void setAdsClicksCount(int i) {
		adsClicksCount.setValue(this, properties[44], i);
	}

	public final boolean isSpeedButtonsSwapped() {
		return ((Boolean) isSpeedButtonsSwapped.getValue(this, properties[57])).booleanValue();
	}

	public final void setSpeedButtonsSwapped(boolean z) {
		isSpeedButtonsSwapped.setValue(this, properties[57], z);
	}

	public final boolean isLargePauseButtonAllowed() {
		return ((Boolean) isLargePauseButtonAllowed.getValue(this, properties[58])).booleanValue();
	}

	public final void setLargePauseButtonAllowed(boolean z) {
		isLargePauseButtonAllowed.setValue(this, properties[58], z);
	}

	@Override
	public int getAppStartCount() {
		return ((Number) appStartCount.getValue(this, properties[41])).intValue();
	}

	/**
	 * Reads the stored list only, without the device-language fallback, so it is empty until
	 * languages have been saved.
	 */
	public final List<String> getLanguages() {
		return getLanguagesList(false);
	}

	/**
	 * With useDefaultLang true and nothing stored, the fallback from resolveSongsLanguages is
	 * parsed instead. Example: device language 5 gives "2,5" and the list ["2", "5"].
	 */
	public final List<String> getLanguagesList(boolean useDefaultLang) {
		return parseNonEmptyList(resolveSongsLanguages(useDefaultLang));
	}

	/**
	 * Joins with ',' and no item limit (-1), so the list reads back through getLanguagesList,
	 * except that trailing empty items are dropped by that parser. An empty list stores "", which
	 * reads back as an empty list.
	 */
	public final void setLanguagesList(List<String> value) {
		Intrinsics.checkParameterIsNotNull(value, "value");
		setSongsLanguagesStr(CollectionsKt.joinToString(value, ",", "", "", -1, "...",
				null));
	}

	public final String getDatabasePath() {
		return (String) databasePath.getValue(this, properties[23]);
	}

	public final void setDatabasePath(String str) {
		Intrinsics.checkParameterIsNotNull(str, "<set-?>");
		databasePath.setValue(this, properties[23], str);
	}

	public final String getAudioFolderPath() {
		return (String) audioFolderPath.getValue(this, properties[24]);
	}

	public final String getDropboxToken() {
		return (String) dropboxToken.getValue(this, properties[26]);
	}

	public final void setDropboxToken(String str) {
		Intrinsics.checkParameterIsNotNull(str, "<set-?>");
		dropboxToken.setValue(this, properties[26], str);
	}

	@Override
	public boolean getBooleanPref(PrefKey key, boolean defaultValue) {
		Intrinsics.checkParameterIsNotNull(key, "preference");
		return prefManager.getBoolean(key.getKey(), defaultValue);
	}

	public int readInt(PrefKey key, int defaultValue) {
		Intrinsics.checkParameterIsNotNull(key, "preference");
		return prefManager.getInt(key.getKey(), defaultValue);
	}

	@Override
	public String getStringPref(
		PrefKey key,
		String defaultValue
	) {
		Intrinsics.checkParameterIsNotNull(key, "preference");
		Intrinsics.checkParameterIsNotNull(defaultValue, "defaultValue");
		return prefManager.getString(key.getKey(), defaultValue);
	}

	public final String getSongsLanguagesStr() {
		return (String) songsLanguagesStr.getValue(this, properties[18]);
	}

	/**
	 * Returns the stored ','-separated ids as they are. Only when nothing is stored and
	 * useDefaultLang is set does it build a fallback from the device language: ids 1 and 2 stand
	 * alone, and any other id is placed after 2. Example: id 2 gives "2", id 7 gives "2,7". The
	 * fallback is returned but never written back.
	 */
	public final String resolveSongsLanguages(boolean useDefaultLang) {
		String songsLanguagesStr = getSongsLanguagesStr();

		if (songsLanguagesStr.length() == 0 && useDefaultLang) {
			int language = gsContext.getLanguageId();
			if (language == 1 || language == 2) {
				return String.valueOf(language);
			} else {
				return "2," + language;
			}
		}

		return songsLanguagesStr;
	}

	/**
	 * Returns false both for an empty stored list and for one containing "-1"; it is true only
	 * when languages are stored and none of them is "-1".
	 */
	public final boolean hasNoExcludedLanguage() {
		List<String> languagesList = getLanguagesList(false);

		if (languagesList.isEmpty()) {
			return false;
		}

		return !languagesList.contains("-1");
	}

	public final String getAppLanguage() {
		return (String) appLanguage.getValue(this, properties[25]);
	}

	public final void setAppLanguage(String str) {
		Intrinsics.checkParameterIsNotNull(str, "<set-?>");
		appLanguage.setValue(this, properties[25], str);
	}

	/**
	 * Picks the logger delegate from an explicit request, the stored file-log flag and its age,
	 * and the debug flag. Null leaves the stored state in charge but expires file logging after a
	 * day. True or false overrides the stored state and persists it through updateLogFileState.
	 * Whichever logger is chosen then records a reinit message.
	 */
	public final void initLogger(
		LoggerDelegate logger,
		Boolean shouldUseFileLogger
	) {
		Intrinsics.checkParameterIsNotNull(logger, "logger");
		boolean isUsingFileLogger = getUseLogFile();
		boolean shouldUseFileLoggerInternal;

		if (shouldUseFileLogger == null) {
			if (isUsingFileLogger) {
				int logTimeCreation = getLogFileTime();
				int currTime = Clock.nowSeconds();
				// 60*60*24 = 86400 seconds. Example: logging started at 1000 and it is now 90000,
				// so 89000 > 86400, and file logging is switched off and its stored flag cleared.
				if (currTime - logTimeCreation > 60 * 60 * 24) {
					updateLogFileState(false);
					shouldUseFileLoggerInternal = false;
				} else {
					shouldUseFileLoggerInternal = isUsingFileLogger;
				}
			} else {
				shouldUseFileLoggerInternal = isUsingFileLogger;
			}
		} else {
			if (shouldUseFileLogger.booleanValue()) {
				updateLogFileState(true);
				shouldUseFileLoggerInternal = true;
			} else {
				updateLogFileState(false);
				shouldUseFileLoggerInternal = false;
			}
		}

		if (shouldUseFileLoggerInternal) {
			// If the file logger cannot be created, DebugLogger is used regardless of isDebug and
			// the failure is logged through it; the stored flag stays on, so the next call tries
			// the file again.
			try {
				logger.setDelegate(new FileLogger(gsContext.getLogFile().getPath()));
			} catch (Exception e) {
				logger.setDelegate(new DebugLogger());
				LogUtils.debug(logger, "Can't create FileLogger: " + e);
			}
		} else {
			// Without file logging, a debug context gets DebugLogger and any other gets
			// NoOpLogger.
			logger.setDelegate(gsContext.isDebug() ?
					new DebugLogger() : new NoOpLogger());
		}

		LogUtils.debug(logger, "app reinit log");
	}

	/**
	 * A stored value without '@' is treated as invalid: it is cleared, both extra sync
	 * flags are cleared, and "" is returned. Since the stored value is cleared, this runs
	 * only once per invalid value.
	 */
	public final String getEmailForSync() {
		String str = getStringPref(PrefKey.EEmailForSync, "");
		if ((str.length() > 0) && !StringsKt.contains(str, "@", false)) {
			setEmailForSync("");
			setShouldSyncSeds(false);
			setShouldSyncMsds(false);
			str = "";
		}
		return str;
	}

	public final void setEmailForSync(String value) {
		Intrinsics.checkParameterIsNotNull(value, "value");
		writeString(PrefKey.EEmailForSync, value);
	}

	/**
	 * The raw writers are used by the delegates and the compound settings; unlike the delegate
	 * setters, they write even when the value is unchanged.
	 */
	public final void writeString(
		PrefKey preference,
		String value
	) {
		Intrinsics.checkParameterIsNotNull(preference, "preference");
		prefManager.putString(preference.getKey(), value);
	}

	public final void writeBoolean(
		PrefKey preference,
		boolean value
	) {
		Intrinsics.checkParameterIsNotNull(preference, "preference");
		prefManager.putBoolean(preference.getKey(), value);
	}

	public final void writeInt(PrefKey preference, int value) {
		Intrinsics.checkParameterIsNotNull(preference, "preference");
		prefManager.putInt(preference.getKey(), value);
	}

	/**
	 * Stored as decimal text with "1" as the default; a stored value that is not numeric makes
	 * Integer.parseInt throw NumberFormatException.
	 */
	public final BoardTheme getDesign() {
		String str = getStringPref(PrefKey.EDesign, "1");
		return BoardTheme.Companion.fromValue(Integer.parseInt(str));
	}

	public final void setDesign(BoardTheme value) {
		Intrinsics.checkParameterIsNotNull(value, "value");
		String str = String.valueOf(value.getColorValue());
		writeString(PrefKey.EDesign, str);
	}

	/**
	 * Also kept as text, with "30" as the default, and parsed on every read.
	 */
	public final int getSongTextSize() {
		return Integer.parseInt(getStringPref(PrefKey.ESongTextSize, "30"));
	}

	public final void setSongTextSize(int size) {
		String str = String.valueOf(size);
		writeString(PrefKey.ESongTextSize, str);
	}

	/**
	 * Creates the id lazily: the first read with nothing stored generates a Guid, saves it and
	 * returns it, so later reads return the same value.
	 */
	@Override
	public String getUserGuid() {
		PrefKey key = PrefKey.EUserGuid;
		String str = getStringPref(key, "");
		if (str.length() == 0) {
			str = new Guid().toString();
			writeString(key, str);
		}
		return str;
	}

	@Override
	public String getUserDbGuid() {
		return (String) userDbGuid.getValue(this, properties[0]);
	}

	/**
	 * Format: a type tag, then ',' separated items. "pls" is followed by int ids; non-numeric
	 * items, including the tag, are skipped. "csa" is followed by categoryId,songId pairs, where
	 * the text "null" means no category. "afv" and "mas" (all songs) have no items.
	 */
	public final SyncRequest getShareItems() {
		String str = getStringPref(PrefKey.EShareItems, "");
		List<String> items = StringsKt.split$default(str, new String[]{","}, false, 0, 6, null);
		if (items.isEmpty()) {
			return SyncRequest.EmptyRequest.INSTANCE;
		}
		String type = items.get(0);
		// Checks the tag's hash against fixed values before confirming with equals; a tag whose
		// hash matches but whose text differs falls through to the "mas" check and then to
		// EmptyRequest.
		int hash = type.hashCode();
		if (hash != 96497) {
			if (hash != 98801) {
				if (hash == 111095 && type.equals("pls")) {
					ArrayList<Integer> playlistIds = new ArrayList<>();
					// The loop covers every item, including the tag, which toIntOrNull drops.
					// Example: "pls,3,x,7" gives [3, 7].
					for (String item : items) {
						Integer intOrNull = StringsKt.toIntOrNull(item);
						if (intOrNull != null) {
							playlistIds.add(intOrNull);
						}
					}
					return new SyncRequest.PlaylistRequest(playlistIds);
				}
			} else if (type.equals("csa")) {
				List stringPairs = new ArrayList();
				// Visits indices 1, 3, 5 and so on below items.size(), reading a category from
				// items[i] and a song from items[i+1]. Example: "csa,null,A,B,C" (size 5) visits 1
				// and 3, giving (null, A) and (B, C). An odd number of items after the tag makes
				// items.get(first + 1) run past the end and throw IndexOutOfBoundsException.
				IntProgression step = RangesKt.step(RangesKt.until(1, items.size()), 2);
				int first = step.getFirst();
				int last = step.getLast();
				int step2 = step.getStep();
				// Skips the loop when the range is empty, so "csa" with no items gives an empty
				// SongGuidsRequest.
				if ((step2 >= 0 && first <= last) || (step2 < 0 && last <= first)) {
					while (true) {
						Guid categoryId = Intrinsics.areEqual(items.get(first), "null") ?
								null :
								new Guid(items.get(first));
						Guid songId = new Guid(items.get(first + 1));
						stringPairs.add(new Pair(categoryId, songId));
						if (first == last) {
							break;
						}
						first += step2;
					}
				}
				return new SyncRequest.SongGuidsRequest(stringPairs);
			}
		} else if (type.equals("afv")) {
			return SyncRequest.FavoritesRequest.INSTANCE;
		}
		if (type.equals("mas")) {
			return SyncRequest.AllSongsRequest.INSTANCE;
		}
		return SyncRequest.EmptyRequest.INSTANCE;
	}

	/**
	 * Writes the format that getShareItems reads. Pairs are appended with their string form, so a
	 * null category becomes the text "null", which the reader turns back into null.
	 */
	public final void setShareItems(SyncRequest value) {
		String str;
		Intrinsics.checkParameterIsNotNull(value, "value");
		if (value instanceof SyncRequest.SongGuidsRequest) {
			StringBuilder sb = new StringBuilder("csa");
			for (Pair pair : ((SyncRequest.SongGuidsRequest) value).getGuids()) {
				sb.append(",");
				sb.append(pair.getFirst());
				sb.append(",");
				sb.append(pair.getSecond());
			}
			str = sb.toString();
		} else if (value instanceof SyncRequest.PlaylistRequest) {
			// Example: ids [4, 9] produce "pls,4,9"; an empty list produces "pls,", which reads
			// back as a PlaylistRequest with no ids.
			String joinToString = CollectionsKt.joinToString(((SyncRequest.PlaylistRequest) value).getIds(), ",", "", "", -1, "...",
					null);
			StringBuilder sb = new StringBuilder();
			sb.append("pls,");
			sb.append(joinToString);
			str = sb.toString();
		} else if (value instanceof SyncRequest.FavoritesRequest) {
			str = "afv";
		} else if (value instanceof SyncRequest.AllSongsRequest) {
			str = "mas";
		} else if (value instanceof SyncRequest.EmptyRequest) {
			str = "";
		} else {
			// Reached only by a SyncRequest subtype that is not handled above.
			throw new NoWhenBranchMatchedException();
		}
		Intrinsics.checkExpressionValueIsNotNull(str, "when (value) {\n\t\t\t\tis Sh\u2026areItems.Empty -> \"\"\n\t\t\t}");
		writeString(PrefKey.EShareItems, str);
	}

	/**
	 * Stored as decimal text of the code with "2" as the default; the setter writes getCode() as
	 * text, so the two round-trip.
	 */
	public final SongNotation getShowAccordsLayouts() {
		return SongNotation.Companion.fromCode(
			Integer.parseInt(getStringPref(PrefKey.EShowAccordsLayouts, "2"))
		);
	}

	public final void setShowAccordsLayouts(SongNotation value) {
		Intrinsics.checkParameterIsNotNull(value, "value");
		String str = String.valueOf(value.getCode());
		writeString(PrefKey.EShowAccordsLayouts, str);
	}

	/**
	 * Kept separately from the on-screen layout but in the same format and with the same default.
	 */
	public final SongNotation getPrintAccordsLayouts() {
		return SongNotation.Companion.fromCode(
			Integer.parseInt(getStringPref(PrefKey.EPrintAccordsLayouts, "2"))
		);
	}

	public final void setPrintAccordsLayouts(SongNotation value) {
		Intrinsics.checkParameterIsNotNull(value, "value");
		String str = String.valueOf(value.getCode());
		writeString(PrefKey.EPrintAccordsLayouts, str);
	}

	/**
	 * An empty stored value means no notation was chosen. The notation is then derived from the
	 * device language or country on each read and is not saved.
	 */
	public final Notation getUserNotation() {
		String str = getStringPref(PrefKey.EUserNotation, "");
		if (str.length() == 0) {
			return resolveDefaultNotation();
		}
		return Notation.Companion.fromCode(Integer.parseInt(str));
	}

	public final void setUserNotation(Notation value) {
		Intrinsics.checkParameterIsNotNull(value, "value");
		String str = String.valueOf(value.getCode());
		writeString(PrefKey.EUserNotation, str);
	}

	/**
	 * Stored as decimal text of the code with "1" as the default.
	 */
	public final Instrument getInstrument() {
		return Instrument.companion.fromCode(
			Integer.parseInt(getStringPref(PrefKey.EInstrument, "1"))
		);
	}

	public final void setInstrument(Instrument value) {
		Intrinsics.checkParameterIsNotNull(value, "value");
		String str = String.valueOf(value.getCode());
		writeString(PrefKey.EInstrument, str);
	}

	/**
	 * Records the current time in milliseconds (seconds × 1000) for the given feature; any other
	 * feature type is ignored. isPurchased treats a positive stored time as active, and for the
	 * ad-free week it also requires that time to be under seven days old.
	 */
	public final void startFeature(PremiumFeature type) {
		Intrinsics.checkParameterIsNotNull(type, "type");
		long now = Clock.nowSeconds() * 1000L;
		switch (type) {
			case EAdsFreeWeek:
				saveLong(PrefKey.EDisableAdsStartTime, now);
				break;
			case EPrint:
				saveLong(PrefKey.EEnablePrintFeatureStartTime, now);
				break;
			case EGoogleDrive:
				saveLong(PrefKey.EEnableGoogleDriveFeatureStartTime, now);
				break;
		}
	}

	@Override
	public void markPurchased(PremiumFeature type) {
		Intrinsics.checkParameterIsNotNull(type, "type");
		switch (type) {
			case EAdsFreeWeek:
				saveLong(PrefKey.EDisableAdsStartTime, 0L);
				break;
			case EPrint:
				setPrintFeatureFreeUsagesCount(getPrintFeatureFreeUsagesCount() + 1);
				saveLong(PrefKey.EEnablePrintFeatureStartTime, 0L);
				break;
			case EGoogleDrive:
				setGoogleDriveFeatureFreeUsagesCount(getGoogleDriveFeatureFreeUsagesCount() + 1);
				saveLong(PrefKey.EEnableGoogleDriveFeatureStartTime, 0L);
				break;
		}
	}

	@Override
	public boolean isPurchased(PremiumFeature type) {
		Intrinsics.checkParameterIsNotNull(type, "type");
		switch (type) {
			case EAdsFreeWeek:
				long start = loadLong(PrefKey.EDisableAdsStartTime, 0);
				long now = Clock.nowSeconds() * 1000L;
				// active for one week after the start
				if (start <= 0 || ((now - start) >= 7 * 24 * 60 * 60 * 1000L)) {
					return false;
				}
				break;
			case EPrint:
				if (loadLong(PrefKey.EEnablePrintFeatureStartTime, 0) <= 0) return false;
				break;
			case EGoogleDrive:
				if (loadLong(PrefKey.EEnableGoogleDriveFeatureStartTime, 0) <= 0) return false;
				break;
			default:
				// Thrown for any PremiumFeature other than the three handled above.
				throw new NoWhenBranchMatchedException();
		}
		return true;
	}

	/**
	 * Returns the same instance that updateFeatureState mutates, so callers holding it see later
	 * updates.
	 */
	public final GsFeature getFeatureState() {
		return featureState;
	}

	/**
	 * Each field of the incoming feature is compared with the snapshot. A field that differs is
	 * written to storage and copied into the snapshot, so unchanged values cause no writes. The
	 * incoming object itself is not kept.
	 */
	public void updateFeatureState(GsFeature feature) {
		Intrinsics.checkParameterIsNotNull(feature, "feature");
		GsFeature previousState = featureState;
		if (!Intrinsics.areEqual(previousState.getAdsPriorityList(), feature.getAdsPriorityList())) {
			setAdsPriorityListStr(feature.getAdsPriorityList());
			previousState.setAdsPriorityList(feature.getAdsPriorityList());
		}
		if (!Intrinsics.areEqual(previousState.getSpecialOfferCode(), feature.getSpecialOfferCode())) {
			setSpecialOfferCode(feature.getSpecialOfferCode());
			previousState.setSpecialOfferCode(feature.getSpecialOfferCode());
		}
		if (previousState.getAdsEnabled() != feature.getAdsEnabled()) {
			setShouldBlockCrackedVersions(feature.getAdsEnabled());
			previousState.setAdsEnabled(feature.getAdsEnabled());
		}
		if (!Intrinsics.areEqual(previousState.getAdKeywords(), feature.getAdKeywords())) {
			setAdKeywords(feature.getAdKeywords());
			previousState.setAdKeywords(feature.getAdKeywords());
		}
		if (previousState.getShouldUseStrictAdShowMode() != feature
				.getShouldUseStrictAdShowMode()) {
			setShouldUseStrictAdShowMode(feature.getShouldUseStrictAdShowMode());
			previousState.setShouldUseStrictAdShowMode(feature.getShouldUseStrictAdShowMode());
		}
		if (previousState.isSmartBannerAllowed() != feature.isSmartBannerAllowed()) {
			setIsSmartBannerAllowed(feature.isSmartBannerAllowed());
			previousState.setSmartBannerAllowed(feature.isSmartBannerAllowed());
		}
	}

	/**
	 * Entries for which PrivacyPolicy.Companion.create returns null are dropped, and duplicates
	 * collapse in the set. Example: "1|2%3|1" gives create(1, 2) and create(3, 1). An entry
	 * without '|' or with a non-numeric part throws instead of being skipped.
	 */
	public final Set<PrivacyPolicy> getAdsPolicies() {
		String data = getAcceptedPrivacyPoliciesStr();
		if (data.length() == 0) {
			return SetsKt.emptySet();
		}

		// entries are "id|version", separated by '%'
		Iterable<String> entries =
				StringsKt.split$default(data, new String[] {"%"}, false, 0, 6, null);
		Collection<PrivacyPolicy> policies = new ArrayList<>();
		Iterator<String> iterator = entries.iterator();
		while (iterator.hasNext()) {
			String entry = iterator.next();
			List<String> policySplit =
					StringsKt.split$default(entry, new String[] {"|"}, false, 0, 6, null);
			int policyId = Integer.parseInt(policySplit.get(0));
			int policyVersion = Integer.parseInt(policySplit.get(1));
			PrivacyPolicy policy =
					PrivacyPolicy.Companion.create(policyId, policyVersion);
			if (policy != null) {
				policies.add(policy);
			}
		}
		return CollectionsKt.toSet(policies);
	}

	/**
	 * Writes each policy as getType()|getVersion() joined with '%', the format getAdsPolicies
	 * parses; an empty set stores "", which reads back as an empty set.
	 */
	public final void setAdsPolicies(Set<? extends PrivacyPolicy> value) {
		Intrinsics.checkParameterIsNotNull(value, "value");
		Function1<PrivacyPolicy, String> toEntry =
				policy -> policy.getType() + "|" + policy.getVersion();
		setAcceptedPrivacyPoliciesStr(CollectionsKt.joinToString(value, "%", "", "", -1,
				"...", toEntry));
	}

	/** The folder where a cloud backup is staged before it is uploaded. */
	public final DatabaseFile getTempFolder() {
		return new DatabaseFile(gsContext.getCacheDir2().getFile(), "backup");
	}

	/**
	 * Splits the stored '%' list and drops empty pieces. Example: "A%%B%" gives [A, B].
	 */
	public final List<String> getAdsPriorityList() {
		Iterable<String> items =
				StringsKt.split$default(getAdsPriorityListStr(), new String[] {"%"}, false, 0, 6, null);
		List<String> result = new ArrayList<>();
		Iterator<String> iterator = items.iterator();
		while (iterator.hasNext()) {
			String item = iterator.next();
			String nonEmpty = item.length() > 0 ?
					item :
					null;
			if (nonEmpty != null) {
				result.add(nonEmpty);
			}
		}
		return result;
	}

	/**
	 * Property handles passed to the delegates' getValue and setValue. The accessors pick them by
	 * position, so new entries must be appended and referenced by their new index; the delegates
	 * shown do not read the names or signatures.
	 */
	static final KProperty[] properties = {
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "userDbGuid", "getUserDbGuid()Ljava/lang/String;")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "acceptedPrivacyPoliciesStr", "getAcceptedPrivacyPoliciesStr()Ljava/lang/String;")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "shouldHideActionBar", "getShouldHideActionBar()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "isMetronomeEnabled", "isMetronomeEnabled()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "needMetronomeSound", "getNeedMetronomeSound()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "metronomePeriod", "getMetronomePeriod()I")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "shouldShowSongPaused", "getShouldShowSongPaused()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "shouldShowScrollSpeedButtons", "getShouldShowScrollSpeedButtons()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "shouldAutoplayAudio", "getShouldAutoplayAudio()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "isAuthorsModeEnabled", "isAuthorsModeEnabled()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "isLettersScreenEnabled", "isLettersScreenEnabled()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "isNicknamesAllowed", "isNicknamesAllowed()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "isMixModeEnabled", "isMixModeEnabled()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "isMyMixModeEnabled", "isMyMixModeEnabled()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "isAbusiveSongsAllowed", "isAbusiveSongsAllowed()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "isMyAuthorsModeEnabled", "isMyAuthorsModeEnabled()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "isFavAuthorsModeEnabled", "isFavAuthorsModeEnabled()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "isFavNicknamesAllowed", "isFavNicknamesAllowed()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "songsLanguagesListStr", "getSongsLanguagesListStr()Ljava/lang/String;")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "shouldSyncSongs", "getShouldSyncSongs()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "shouldSyncAccords", "getShouldSyncAccords()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "shouldSyncSeds", "getShouldSyncSeds()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "shouldSyncMsds", "getShouldSyncMsds()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "databasePath", "getDatabasePath()Ljava/lang/String;")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "audioFolderPath", "getAudioFolderPath()Ljava/lang/String;")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "appLanguage", "getAppLanguage()Ljava/lang/String;")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "dropboxToken", "getDropboxToken()Ljava/lang/String;")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "googleAccount", "getGoogleAccount()Ljava/lang/String;")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "firebaseAccount", "getFirebaseAccount()Ljava/lang/String;")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "facebookAccount", "getFacebookAccount()Ljava/lang/String;")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "isFixedSongTextSize", "isFixedSongTextSize()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "lastSyncDate", "getLastSyncDate()I")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "lastSyncTryingDate", "getLastSyncTryingDate()I")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "lastSyncCount", "getLastSyncCount()I")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "syncDialogDate", "getSyncDialogDate()I")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "lastAnayticsPolicyDialogDate", "getLastAnayticsPolicyDialogDate()I")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "lastAdsPolicyDialogDate", "getLastAdsPolicyDialogDate()I")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "lastAdsPolicyAppStartCount", "getLastAdsPolicyAppStartCount()I")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "shouldAutoSyncWithServer", "getShouldAutoSyncWithServer()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "needSyncWithServerDialog", "getNeedSyncWithServerDialog()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "installDate", "getInstallDate()I")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "appStartCount", "getAppStartCount()I")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "googleDriveFeatureFreeUsagesCount", "getGoogleDriveFeatureFreeUsagesCount()I")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "printFeatureFreeUsagesCount", "getPrintFeatureFreeUsagesCount()I")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "adsClicksCount", "getAdsClicksCount()I")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "fullscreenAdsShowedCount", "getFullscreenAdsShowedCount()I")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "fullscreenAdsClickCount", "getFullscreenAdsClickCount()I")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "needRateDialog", "getNeedRateDialog()I")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "rateDialogDate", "getRateDialogDate()I")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "needSupportGroupDialog", "getNeedSupportGroupDialog()I")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "supportGroupDialogDate", "getSupportGroupDialogDate()I")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "newsDialogDate", "getNewsDialogDate()I")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "specialOfferDialogDate", "getSpecialOfferDialogDate()I")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "appIsExpiredDialogDate", "getAppIsExpiredDialogDate()I")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "useLogFile", "getUseLogFile()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "useLogFileTime", "getUseLogFileTime()I")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "quickEditSongAllowed", "getQuickEditSongAllowed()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "isSpeedButtonsSwapped", "isSpeedButtonsSwapped()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "isLargePauseButtonAllowed", "isLargePauseButtonAllowed()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "lastRootScreenId", "getLastRootScreenId()I")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "shouldHideAccords", "getShouldHideAccords()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "isManageLangsScreenShowed", "isManageLangsScreenShowed()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "isLangAvailableOnServerScreenShowed", "isLangAvailableOnServerScreenShowed()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "isFolderSectionEnabled", "isFolderSectionEnabled()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "helpToTranslateUrl", "getHelpToTranslateUrl()Ljava/lang/String;")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "adsPriorityListStr", "getAdsPriorityListStr()Ljava/lang/String;")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "adKeywords", "getAdKeywords()Ljava/lang/String;")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "specialOfferCode", "getSpecialOfferCode()Ljava/lang/String;")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "shouldBlockCrackedVersions", "getShouldBlockCrackedVersions()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "shouldUseStrictAdShowMode", "getShouldUseStrictAdShowMode()Z")),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "isSmartBannerAllowed", "isSmartBannerAllowed()Z"))
	};

	static {
		new Companion(null);
	}

	/**
	 * Has no members; the static block only creates one instance and discards it.
	 */
	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
