/*
 * Holds a flat table of named int constants with no methods and no instance state. Other code
 * reads a field to get the number that stands for one string key. Some fields get their value
 * where they are declared, which makes them compile-time constants that javac copies into every
 * class that uses them. The rest are blank finals filled in by the static block at the end, and
 * they are read from this class at run time. Across both groups the values rise in the order the
 * names are declared, with occasional gaps where numbers are skipped.
 */
package unnamed;

/**
 * The class is final, so it cannot be subclassed. Since it declares no constructor, Java supplies
 * a public no-argument one, but every member is static, so callers reach the fields through the
 * class name. Each number lives in exactly one place: either the field's initializer or its
 * assignment in the static block. A field with an initializer cannot also be assigned below.
 */
public final class StringResourceIds{

    /**
     * This field has an initializer, so it is a constant variable. A caller compiled against it
     * holds the literal 2131689499 itself, so editing the number here does not reach that caller
     * until the caller is recompiled too.
     */
    public static final int acceptAdsButton = 2131689499;

    /**
     * Most neighbouring values step by one. Here 2131689500 − 2131689499 = 1, and the next name,
     * accordInfoTitle, continues at 2131689501 inside the static block.
     */
    public static final int acceptPolicyButton = 2131689500;

    /**
     * This field is declared without a value, so it is a blank final that the static block must
     * assign exactly once. Because it is not a constant variable, it cannot be a case label in a
     * switch. Each read loads it from this class, which first triggers this class's
     * initialization.
     */
    public static final int accordInfoTitle;

    public static final int accordNotFound;

    public static final int accords;

    public static final int accountForSyncFavsSummary;

    public static final int activatePremiumFeatureFree;

    public static final int activatePremiumFeatureFreeInstruction;

    public static final int activatePremiumFeaturePaid;

    public static final int activatePremiumFeatureTitle;

    /**
     * The inline values resume here. 2131689509 follows activatePremiumFeatureTitle's 2131689508
     * from the static block, so the two groups interleave in one number sequence rather than
     * forming separate ranges.
     */
    public static final int addToPlaylist = 2131689509;

    public static final int adsPrivacyPolicyCaption = 2131689510;

    public static final int adsPrivacyPolicyText1 = 2131689511;

    public static final int adsPrivacyPolicyText2 = 2131689512;

    public static final int adsPrivacyPolicyText2Continue = 2131689513;

    public static final int adsPrivacyPolicyText3 = 2131689514;

    public static final int adsPrivacyPolicyUpdateToV2Rus = 2131689515;

    public static final int adsPrivacyPolicyUpdateToV4Vint = 2131689516;

    public static final int agreeButton = 2131689517;

    public static final int allowAbusive = 2131689518;

    public static final int allowAbusiveSummary = 2131689519;

    public static final int alreadyHaveAccount = 2131689520;

    public static final int analyticsPrivacyPolicyCaption = 2131689521;

    public static final int analyticsPrivacyPolicyText = 2131689522;

    /**
     * anonymous, appLanguage and appVersionIsExpired take 2131689523 to 2131689525 in the static
     * block. That fills the gap between analyticsPrivacyPolicyText (2131689522) and app_name
     * (2131689526).
     */
    public static final int anonymous;

    public static final int appLanguage;

    public static final int appVersionIsExpired;

    /**
     * This field sits directly after appVersionIsExpired (2131689525) and takes 2131689526, so no
     * number lies unused between them.
     */
    public static final int app_name = 2131689526;

    public static final int appearance = 2131689527;

    /**
     * append is a blank final whose value, 2131689528, lies between appearance (2131689527) and
     * appendFolder (2131689529). appendToFavourites, appending and the areYouSure names below work
     * the same way, taking 2131689531 and 2131689533 to 2131689536.
     */
    public static final int append;

    public static final int appendFolder = 2131689529;

    public static final int appendPlaylist = 2131689530;

    public static final int appendToFavourites;

    public static final int appendVirtualFolder = 2131689532;

    public static final int appending;

    public static final int areYouSure;

    public static final int areYouSureToDelete;

    public static final int areYouSureToExit;

    public static final int areYouSureToHide = 2131689537;

    public static final int areYouSureToRemoveLang;

    public static final int attention = 2131689539;

    public static final int audioFile = 2131689540;

    public static final int audioFolderPath = 2131689541;

    public static final int authorName = 2131689542;

    public static final int autoSearchAudioFiles = 2131689543;

    public static final int autoSearchAudioFilesSummary = 2131689544;

    public static final int autoSyncWithServer;

    public static final int autoSyncWithServerSummary = 2131689546;

    public static final int averageRating;

    public static final int backupCreated;

    public static final int backupRestoreFromDropbox;

    public static final int backupRestoreFromFile;

    public static final int backupRestoreFromGoogleDrive;

    public static final int backupSettingTitle;

    public static final int backupSummary = 2131689553;

    public static final int badVersionError;

    public static final int billingPurchasingDisableAdsSuccess;

    public static final int billingPurchasingFeatureSuccess;

    public static final int buy = 2131689557;

    /**
     * cancel has no initializer, so code that branches on it must compare with if/else rather than
     * use it as a switch label. Its run-time value is 2131689558, assigned in the static block.
     */
    public static final int cancel;

    public static final int chooseAuthor = 2131689559;

    public static final int chooseBackupMethod;

    public static final int chooseFileManager = 2131689561;

    public static final int chooseFolder = 2131689562;

    public static final int chooseKey;

    public static final int chooseLang;

    public static final int choosePlaylist;

    public static final int chooseRestoreMethod;

    /**
     * collectedData is the last of a run of consecutive numbers: clearDB is 2131689567 and this
     * field is 2131689568.
     */
    public static final int clearDB = 2131689567;

    public static final int collectedData = 2131689568;

    /**
     * The numbers jump here. collectedData is 2131689568 and this field is 2131689593, so
     * 2131689593 − 2131689568 = 25, and the 24 values in between belong to no field of this class.
     * The common_ fields that follow are all inline and consecutive up to
     * common_signin_button_text_long at 2131689610.
     */
    public static final int common_google_play_services_enable_button = 2131689593;

    public static final int common_google_play_services_enable_text = 2131689594;

    public static final int common_google_play_services_enable_title = 2131689595;

    public static final int common_google_play_services_install_button = 2131689596;

    public static final int common_google_play_services_install_text = 2131689597;

    public static final int common_google_play_services_install_title = 2131689598;

    public static final int common_google_play_services_notification_channel_name = 2131689599;

    public static final int common_google_play_services_notification_ticker = 2131689600;

    public static final int common_google_play_services_unknown_issue = 2131689601;

    public static final int common_google_play_services_unsupported_text = 2131689602;

    public static final int common_google_play_services_update_button = 2131689603;

    public static final int common_google_play_services_update_text = 2131689604;

    public static final int common_google_play_services_update_title = 2131689605;

    public static final int common_google_play_services_updating_text = 2131689606;

    public static final int common_google_play_services_wear_update_text = 2131689607;

    public static final int common_open_on_phone = 2131689608;

    public static final int common_signin_button_text = 2131689609;

    public static final int common_signin_button_text_long = 2131689610;

    public static final int confirm = 2131689611;

    public static final int contentPrefCategory = 2131689612;

    /**
     * continueWithEmptyDb and copiedSongs are set to 2131689613 and 2131689614 below. copyToFolder
     * then starts at 2131689616, so 2131689615 is held by no field here.
     */
    public static final int continueWithEmptyDb;

    public static final int copiedSongs;

    public static final int copyToFolder = 2131689616;

    public static final int copyToMySongs = 2131689617;

    public static final int creatingBackup;

    public static final int currentLoginInfo;

    public static final int dataCollectionConsent = 2131689620;

    public static final int databaseIsEmpty;

    public static final int databasePath = 2131689622;

    public static final int dbAccordsCount;

    public static final int dbErrorMessage = 2131689624;

    public static final int dbInfo;

    public static final int dbInitError = 2131689626;

    public static final int dbLastSyncDate;

    public static final int dbLastUpdatedSongs = 2131689628;

    public static final int dbServerSongsCount;

    /**
     * A field cannot be named default, because that is a Java keyword, so the underscore is needed
     * for this name to compile. The next field, design, is 2131689634, which leaves 2131689631 to
     * 2131689633 unused after this field's 2131689630.
     */
    public static final int default_ = 2131689630;

    public static final int design;

    public static final int designBlack;

    public static final int designSummary = 2131689636;

    public static final int designWhite;

    public static final int designWood;

    /**
     * disableAds, disableAdsFree, disableAdsFreeInstruction and disableAdsPaid are consecutive
     * blank finals, 2131689639 to 2131689642. disagreeButton's inline 2131689643 continues the
     * count.
     */
    public static final int disableAds;

    public static final int disableAdsFree;

    public static final int disableAdsFreeInstruction;

    public static final int disableAdsPaid;

    public static final int disagreeButton = 2131689643;

    public static final int dontShowChords = 2131689644;

    public static final int dontShowChordsSummary = 2131689645;

    public static final int download = 2131689646;

    public static final int downloadAndRemoveLangDialogMessage;

    public static final int downloadAvailableLangMessage;

    public static final int drawAccordsLayouts;

    public static final int drawAccordsLayoutsAboveText;

    public static final int drawAccordsLayoutsBelowText;

    public static final int drawAccordsLayoutsHide;

    public static final int duration = 2131689653;

    public static final int edit;

    public static final int editOwnSongWarning = 2131689655;

    public static final int email = 2131689656;

    public static final int empty;

    public static final int enabled = 2131689658;

    public static final int error = 2131689659;

    public static final int errorHappened;

    public static final int executingInProgress;

    /**
     * exit is 2131689662 and exportDialogMessage is assigned 2131689664 below, so 2131689663 is
     * skipped.
     */
    public static final int exit = 2131689662;

    public static final int exportDialogMessage;

    /**
     * This field is inline at 2131689665, just above exportDialogMessage's 2131689664. The FAQ
     * fields start at 2131689666 right after it.
     */
    public static final int facebook_app_id = 2131689665;

    /**
     * The FAQ fields run in string order, not in the numeric order of their suffixes.
     * faqTextAnswer10 (2131689668) comes before faqTextAnswer3 (2131689670), and suffixes 2 and 6
     * have no field. Adding an offset to faqTextAnswer0 therefore does not give the answer with
     * that suffix: faqTextAnswer0 + 2 is 2131689668, which is faqTextAnswer10.
     */
    public static final int faqTextAnswer0;

    public static final int faqTextAnswer1;

    public static final int faqTextAnswer10;

    public static final int faqTextAnswer11;

    public static final int faqTextAnswer3;

    public static final int faqTextAnswer4;

    public static final int faqTextAnswer5;

    public static final int faqTextAnswer7;

    public static final int faqTextAnswer8;

    public static final int faqTextAnswer9;

    /**
     * Questions 12 to 17 have no faqTextAnswer field with the same suffix. Pairing a question with
     * an answer by suffix only finds a match for 0, 1, 3, 4, 5, 7, 8, 9, 10 and 11.
     */
    public static final int faqTextQuestion0;

    public static final int faqTextQuestion1;

    public static final int faqTextQuestion10;

    public static final int faqTextQuestion11;

    public static final int faqTextQuestion12;

    public static final int faqTextQuestion13;

    public static final int faqTextQuestion14;

    public static final int faqTextQuestion15;

    public static final int faqTextQuestion16;

    public static final int faqTextQuestion17;

    public static final int faqTextQuestion3;

    public static final int faqTextQuestion4;

    public static final int faqTextQuestion5;

    public static final int faqTextQuestion7;

    public static final int faqTextQuestion8;

    public static final int faqTextQuestion9;

    public static final int favourites;

    public static final int fb_login_protocol_scheme = 2131689693;

    public static final int feedback = 2131689694;

    public static final int fileName_;

    public static final int fileSaveError = 2131689696;

    public static final int fileSaved;

    public static final int find = 2131689698;

    /**
     * firebaseAuthPrivacyPolicyCaption is 2131689699 and fixedSongTextSize is 2131689701, so
     * 2131689700 is skipped. functionNotAllowed (2131689703) and goToAuthor (2131689705) skip
     * 2131689704 the same way.
     */
    public static final int firebaseAuthPrivacyPolicyCaption = 2131689699;

    public static final int fixedSongTextSize = 2131689701;

    public static final int fixedSongTextSizeSummary = 2131689702;

    public static final int functionNotAllowed;

    public static final int goToAuthor;

    public static final int goToSdCard = 2131689706;

    public static final int googleAuthPrivacyPolicyCaption = 2131689707;

    public static final int googlePlayNotFound = 2131689708;

    /**
     * guitarSongs is assigned 2131689713, while googlePlayNotFound just above is 2131689708. That
     * leaves 2131689709 to 2131689712 without a field.
     */
    public static final int guitarSongs;

    public static final int haventAccessPrivileges;

    public static final int help = 2131689715;

    public static final int helpToTranslate = 2131689716;

    public static final int helpToTranslateSummary = 2131689717;

    public static final int helpToTranslateTutorialDialog = 2131689718;

    public static final int hidden = 2131689719;

    public static final int hide = 2131689720;

    public static final int hideActionBar = 2131689721;

    public static final int hideActionBarSummary = 2131689722;

    public static final int historyPageTitle = 2131689723;

    public static final int incorrectField;

    public static final int inetReceiveAccordsMessage;

    public static final int inetReceiveCommentsMessage = 2131689726;

    public static final int inetReceiveError;

    public static final int inetReceiveFavouritesMessage = 2131689728;

    public static final int inetReceiveMessage;

    public static final int inetReceivePlaylistsMessage;

    public static final int inputArtistName;

    public static final int inputFolderName;

    public static final int inputPosition;

    public static final int instrument;

    /**
     * The instrument fields are consecutive blank finals, 2131689734 for instrument through
     * 2131689739 for instrumentUkulele. None of them can serve as a switch label.
     */
    public static final int instrumentBalalaikaCeg;

    public static final int instrumentBalalaikaDFdA;

    public static final int instrumentBalalaikaEea;

    public static final int instrumentGuitar;

    public static final int instrumentUkulele;

    public static final int inviteFriend = 2131689740;

    public static final int inviteFriendText;

    /**
     * From keyActionNextPage to keyVolUpDouble every field is inline. This run of 26 consecutive
     * numbers, 2131689742 through 2131689767, is therefore all compile-time constant and usable in
     * switch labels. The run sits between inviteFriendText (2131689741) and langId (2131689768),
     * which are set in the static block.
     */
    public static final int keyActionNextPage = 2131689742;

    public static final int keyActionNone = 2131689743;

    public static final int keyActionPause = 2131689744;

    public static final int keyActionPrevPage = 2131689745;

    public static final int keyActionRestart = 2131689746;

    public static final int keyActionScrollDown = 2131689747;

    public static final int keyActionScrollScreenDown = 2131689748;

    public static final int keyActionScrollScreenUp = 2131689749;

    public static final int keyActionScrollSpeedDown = 2131689750;

    public static final int keyActionScrollSpeedUp = 2131689751;

    public static final int keyActionScrollUp = 2131689752;

    public static final int keyActionZoomIn = 2131689753;

    public static final int keyActionZoomOut = 2131689754;

    public static final int keyActionsCategory = 2131689755;

    public static final int keyAirTurnDown = 2131689756;

    public static final int keyAirTurnDownDouble = 2131689757;

    public static final int keyAirTurnLeft = 2131689758;

    public static final int keyAirTurnLeftDouble = 2131689759;

    public static final int keyAirTurnRight = 2131689760;

    public static final int keyAirTurnRightDouble = 2131689761;

    public static final int keyAirTurnUp = 2131689762;

    public static final int keyAirTurnUpDouble = 2131689763;

    public static final int keyVolDown = 2131689764;

    public static final int keyVolDownDouble = 2131689765;

    public static final int keyVolUp = 2131689766;

    public static final int keyVolUpDouble = 2131689767;

    public static final int langId;

    public static final int langsManage;

    public static final int language = 2131689770;

    public static final int legal = 2131689771;

    /**
     * legal is 2131689771 and loadFromFile is 2131689783, so 2131689783 − 2131689771 = 12. The 11
     * numbers between them belong to no field here.
     */
    public static final int loadFromFile = 2131689783;

    public static final int loadedSongs;

    public static final int loadingInProgress;

    /**
     * loadingInProgress is 2131689785 and metronom is 2131689787, so 2131689786 is skipped.
     * miscCategory (2131689788) and more (2131689790) skip 2131689789.
     */
    public static final int metronom = 2131689787;

    public static final int miscCategory = 2131689788;

    public static final int more = 2131689790;

    public static final int moveToFolder = 2131689791;

    public static final int mySongs;

    public static final int na;

    public static final int neverRemind;

    public static final int newFolder = 2131689795;

    public static final int newLangAvailable = 2131689796;

    public static final int newPlaylist;

    public static final int newsDialogClose = 2131689798;

    public static final int newsDialogLater = 2131689799;

    public static final int newsDialogShow = 2131689800;

    public static final int no;

    public static final int noLangsDialogMessage;

    public static final int notEnoughFreeSpaceError;

    /**
     * notation is assigned 2131689805 and notEnoughFreeSpaceError 2131689803, leaving 2131689804
     * without a field. The notation fields then run consecutively to notationUnknown at
     * 2131689811.
     */
    public static final int notation;

    public static final int notationB;

    public static final int notationH;

    public static final int notationP;

    public static final int notationPro;

    public static final int notationSi;

    public static final int notationUnknown;

    public static final int ok;

    public static final int optOut = 2131689813;

    public static final int optOutInfo = 2131689814;

    public static final int or = 2131689815;

    public static final int other = 2131689816;

    public static final int otherPrivacyPolicyText = 2131689817;

    public static final int outOfRangeError;

    public static final int overwriteFileMessage;

    public static final int password = 2131689820;

    public static final int pause = 2131689821;

    public static final int payForAdFreeVersionButton = 2131689822;

    public static final int playAudio = 2131689823;

    /**
     * preferences is assigned 2131689825, while playAudio just above is inline at 2131689823.
     * 2131689824 is skipped, and print_ continues at 2131689826.
     */
    public static final int preferences;

    public static final int print_ = 2131689826;

    public static final int print_feature = 2131689827;

    public static final int privateNotes = 2131689828;

    /**
     * proFeatureOnly (2131689829) and properties (2131689831) leave 2131689830 without a field.
     * privateNotes (2131689828) sits just before them as an inline constant.
     */
    public static final int proFeatureOnly;

    public static final int properties;

    public static final int rateDialogMessage;

    public static final int rateDialogTitle;

    public static final int rateNow;

    public static final int rateSong = 2131689835;

    public static final int rateSongText = 2131689836;

    public static final int rateSongUnauthorized;

    public static final int rating = 2131689838;

    public static final int readingFileProgress = 2131689839;

    public static final int readingServerDataProgress;

    public static final int rejectAdsButton = 2131689841;

    public static final int remindDbSyncDate;

    public static final int remindDbSyncDateSummary = 2131689843;

    public static final int remindLater;

    public static final int remove;

    public static final int removeAll = 2131689846;

    public static final int removeFromFavourites;

    public static final int removedAuthors;

    public static final int removingInProgress;

    public static final int restart = 2131689850;

    public static final int restartRequired;

    public static final int restoreAuthorDialogMessage;

    public static final int restoreAuthorDialogTitle;

    public static final int restoreCompleted;

    public static final int restoreFromDropbox;

    public static final int restoreSettingTitle;

    public static final int restoreSummary = 2131689857;

    public static final int restoring;

    public static final int rootMenuFaq;

    public static final int rootMenuFolders;

    public static final int rootMenuHistory;

    public static final int rootMenuInfo;

    public static final int rootMenuPlaylists;

    public static final int rootMenuSongs;

    /**
     * rootMenuTopSongs and rootMenuTopUsers are inline at 2131689865 and 2131689866, continuing
     * the six rootMenu blank finals (2131689859 to 2131689864). save then jumps to 2131689874,
     * skipping seven numbers.
     */
    public static final int rootMenuTopSongs = 2131689865;

    public static final int rootMenuTopUsers = 2131689866;

    public static final int save = 2131689874;

    public static final int saveChanges;

    public static final int saveToFile = 2131689876;

    public static final int scrollSpeed;

    public static final int search = 2131689878;

    public static final int searchOnYoutube = 2131689879;

    public static final int searchResultAbusive;

    public static final int searchResultAbusiveSummary;

    /**
     * select is assigned 2131689883 after searchResultAbusiveSummary's 2131689881, so 2131689882
     * has no field.
     */
    public static final int select;

    public static final int selectFile;

    public static final int selectFolder;

    public static final int sender;

    public static final int serverUnderConstructionError;

    public static final int share = 2131689888;

    public static final int showHidden = 2131689889;

    public static final int showPolicyButton = 2131689890;

    public static final int showRemoved = 2131689891;

    public static final int showSongPaused = 2131689892;

    public static final int showSongPausedSummary = 2131689893;

    public static final int signIn;

    public static final int signInWithEmail = 2131689895;

    public static final int signInWithFacebook = 2131689896;

    public static final int signInWithGoogle;

    public static final int signInWithTwitter = 2131689898;

    public static final int signOut;

    public static final int signUp;

    public static final int signUpInstructions;

    public static final int signUpSuccess;

    public static final int songAppendedToFavourites = 2131689903;

    public static final int songComments;

    public static final int songDelay;

    public static final int songDuration;

    public static final int songInfo;

    public static final int songLanguage;

    public static final int songName;

    public static final int songText;

    public static final int songTextScreen = 2131689911;

    public static final int songTextSize;

    public static final int songsAddedToFolder_ = 2131689913;

    public static final int songsAddedToPlaylist_;

    public static final int songsLangMenuItem = 2131689915;

    public static final int sortByArtistName = 2131689916;

    public static final int sortByRandom = 2131689917;

    public static final int sortBySongName = 2131689918;

    public static final int sortMode;

    public static final int sound = 2131689920;

    public static final int specialPriceDialogText;

    public static final int specialPriceDialogTitle;

    public static final int speedDown;

    public static final int speedUp;

    /**
     * This field is inline at 2131689925. syncData is assigned 2131689928, leaving 2131689927
     * unused after stopAudio's 2131689926.
     */
    public static final int status_bar_notification_info_overflow = 2131689925;

    public static final int stopAudio = 2131689926;

    public static final int syncData;

    public static final int syncDialogMessage;

    public static final int syncNow;

    public static final int syncWithServer;

    public static final int syncedDataWillPublicWarning;

    public static final int synchronizationSettingsTitle;

    public static final int systemSettingsTitle;

    public static final int tooShortSearchQuery = 2131689935;

    public static final int transpose;

    /**
     * units_b, units_gb, units_kb and units_mb are blank finals set to 2131689937 to 2131689940.
     * units_pb and units_tb are inline constants at 2131689941 and 2131689942. The two kinds
     * differ only in how callers see them, so a switch over these ids could use only units_pb and
     * units_tb as case labels.
     */
    public static final int units_b;

    public static final int units_gb;

    public static final int units_kb;

    public static final int units_mb;

    public static final int units_pb = 2131689941;

    public static final int units_tb = 2131689942;

    /**
     * unknown, uploadingInProgress, url and userComments take 2131689943 to 2131689946. value is
     * inline at 2131689949, so 2131689947 and 2131689948 are skipped.
     */
    public static final int unknown;

    public static final int uploadingInProgress;

    public static final int url;

    public static final int userComments;

    public static final int value = 2131689949;

    public static final int versionInfo;

    public static final int viewArtists = 2131689951;

    public static final int viewHideMySongs = 2131689952;

    public static final int viewHideNicknames = 2131689953;

    public static final int viewSettingsTitle;

    public static final int viewShowLettersScreen = 2131689955;

    public static final int watchOnYoutube = 2131689956;

    public static final int yes;

    public static final int yesterday = 2131689958;

    public static final int zoomIn = 2131689959;

    /**
     * zoomOut holds 2131689960, the highest number here, and acceptAdsButton's 2131689499 is the
     * lowest. The table spans 2131689960 − 2131689499 = 461 numbers, not all of which are used.
     */
    public static final int zoomOut = 2131689960;

    static {
        // This block runs once, when the class is initialized and before code outside the class
        // can read any of these blank finals. Each assignment is the only write its field gets.
        // Removing one leaves that field unassigned, which Java rejects at compile time, and
        // adding a second assignment is rejected as well.
        accordInfoTitle = 2131689501;
        accordNotFound = 2131689502;
        accords = 2131689503;
        accountForSyncFavsSummary = 2131689504;
        activatePremiumFeatureFree = 2131689505;
        activatePremiumFeatureFreeInstruction = 2131689506;
        activatePremiumFeaturePaid = 2131689507;
        activatePremiumFeatureTitle = 2131689508;
        anonymous = 2131689523;
        appLanguage = 2131689524;
        appVersionIsExpired = 2131689525;
        append = 2131689528;
        appendToFavourites = 2131689531;
        appending = 2131689533;
        areYouSure = 2131689534;
        areYouSureToDelete = 2131689535;
        areYouSureToExit = 2131689536;
        areYouSureToRemoveLang = 2131689538;
        autoSyncWithServer = 2131689545;
        averageRating = 2131689547;
        backupCreated = 2131689548;
        backupRestoreFromDropbox = 2131689549;
        backupRestoreFromFile = 2131689550;
        backupRestoreFromGoogleDrive = 2131689551;
        backupSettingTitle = 2131689552;
        badVersionError = 2131689554;
        billingPurchasingDisableAdsSuccess = 2131689555;
        billingPurchasingFeatureSuccess = 2131689556;
        cancel = 2131689558;
        chooseBackupMethod = 2131689560;
        chooseKey = 2131689563;
        chooseLang = 2131689564;
        choosePlaylist = 2131689565;
        chooseRestoreMethod = 2131689566;
        continueWithEmptyDb = 2131689613;
        copiedSongs = 2131689614;
        creatingBackup = 2131689618;
        currentLoginInfo = 2131689619;
        databaseIsEmpty = 2131689621;
        dbAccordsCount = 2131689623;
        dbInfo = 2131689625;
        dbLastSyncDate = 2131689627;
        dbServerSongsCount = 2131689629;
        design = 2131689634;
        designBlack = 2131689635;
        designWhite = 2131689637;
        designWood = 2131689638;
        disableAds = 2131689639;
        disableAdsFree = 2131689640;
        disableAdsFreeInstruction = 2131689641;
        disableAdsPaid = 2131689642;
        downloadAndRemoveLangDialogMessage = 2131689647;
        downloadAvailableLangMessage = 2131689648;
        drawAccordsLayouts = 2131689649;
        drawAccordsLayoutsAboveText = 2131689650;
        drawAccordsLayoutsBelowText = 2131689651;
        drawAccordsLayoutsHide = 2131689652;
        edit = 2131689654;
        empty = 2131689657;
        errorHappened = 2131689660;
        executingInProgress = 2131689661;
        exportDialogMessage = 2131689664;
        // The FAQ answers occupy 2131689666 to 2131689675 and the questions 2131689676 to
        // 2131689691. All the answers come before any question, so the two sets form two
        // back-to-back runs rather than alternating pairs.
        faqTextAnswer0 = 2131689666;
        faqTextAnswer1 = 2131689667;
        faqTextAnswer10 = 2131689668;
        faqTextAnswer11 = 2131689669;
        faqTextAnswer3 = 2131689670;
        faqTextAnswer4 = 2131689671;
        faqTextAnswer5 = 2131689672;
        faqTextAnswer7 = 2131689673;
        faqTextAnswer8 = 2131689674;
        faqTextAnswer9 = 2131689675;
        faqTextQuestion0 = 2131689676;
        faqTextQuestion1 = 2131689677;
        faqTextQuestion10 = 2131689678;
        faqTextQuestion11 = 2131689679;
        faqTextQuestion12 = 2131689680;
        faqTextQuestion13 = 2131689681;
        faqTextQuestion14 = 2131689682;
        faqTextQuestion15 = 2131689683;
        faqTextQuestion16 = 2131689684;
        faqTextQuestion17 = 2131689685;
        faqTextQuestion3 = 2131689686;
        faqTextQuestion4 = 2131689687;
        faqTextQuestion5 = 2131689688;
        faqTextQuestion7 = 2131689689;
        faqTextQuestion8 = 2131689690;
        faqTextQuestion9 = 2131689691;
        favourites = 2131689692;
        fileName_ = 2131689695;
        fileSaved = 2131689697;
        functionNotAllowed = 2131689703;
        goToAuthor = 2131689705;
        guitarSongs = 2131689713;
        haventAccessPrivileges = 2131689714;
        incorrectField = 2131689724;
        inetReceiveAccordsMessage = 2131689725;
        inetReceiveError = 2131689727;
        inetReceiveMessage = 2131689729;
        inetReceivePlaylistsMessage = 2131689730;
        inputArtistName = 2131689731;
        inputFolderName = 2131689732;
        inputPosition = 2131689733;
        instrument = 2131689734;
        instrumentBalalaikaCeg = 2131689735;
        instrumentBalalaikaDFdA = 2131689736;
        instrumentBalalaikaEea = 2131689737;
        instrumentGuitar = 2131689738;
        instrumentUkulele = 2131689739;
        inviteFriendText = 2131689741;
        // langId and langsManage take 2131689768 and 2131689769. That places them directly after
        // keyVolUpDouble's inline 2131689767, so the blank-final and inline sequences meet with no
        // gap.
        langId = 2131689768;
        langsManage = 2131689769;
        loadedSongs = 2131689784;
        loadingInProgress = 2131689785;
        mySongs = 2131689792;
        na = 2131689793;
        neverRemind = 2131689794;
        newPlaylist = 2131689797;
        no = 2131689801;
        noLangsDialogMessage = 2131689802;
        notEnoughFreeSpaceError = 2131689803;
        notation = 2131689805;
        notationB = 2131689806;
        notationH = 2131689807;
        notationP = 2131689808;
        notationPro = 2131689809;
        notationSi = 2131689810;
        notationUnknown = 2131689811;
        ok = 2131689812;
        outOfRangeError = 2131689818;
        overwriteFileMessage = 2131689819;
        preferences = 2131689825;
        proFeatureOnly = 2131689829;
        properties = 2131689831;
        rateDialogMessage = 2131689832;
        rateDialogTitle = 2131689833;
        rateNow = 2131689834;
        rateSongUnauthorized = 2131689837;
        readingServerDataProgress = 2131689840;
        remindDbSyncDate = 2131689842;
        remindLater = 2131689844;
        remove = 2131689845;
        removeFromFavourites = 2131689847;
        removedAuthors = 2131689848;
        removingInProgress = 2131689849;
        restartRequired = 2131689851;
        restoreAuthorDialogMessage = 2131689852;
        restoreAuthorDialogTitle = 2131689853;
        restoreCompleted = 2131689854;
        restoreFromDropbox = 2131689855;
        restoreSettingTitle = 2131689856;
        restoring = 2131689858;
        rootMenuFaq = 2131689859;
        rootMenuFolders = 2131689860;
        rootMenuHistory = 2131689861;
        rootMenuInfo = 2131689862;
        rootMenuPlaylists = 2131689863;
        rootMenuSongs = 2131689864;
        saveChanges = 2131689875;
        scrollSpeed = 2131689877;
        searchResultAbusive = 2131689880;
        searchResultAbusiveSummary = 2131689881;
        select = 2131689883;
        selectFile = 2131689884;
        selectFolder = 2131689885;
        sender = 2131689886;
        serverUnderConstructionError = 2131689887;
        signIn = 2131689894;
        signInWithGoogle = 2131689897;
        signOut = 2131689899;
        signUp = 2131689900;
        signUpInstructions = 2131689901;
        signUpSuccess = 2131689902;
        songComments = 2131689904;
        songDelay = 2131689905;
        songDuration = 2131689906;
        songInfo = 2131689907;
        songLanguage = 2131689908;
        songName = 2131689909;
        songText = 2131689910;
        songTextSize = 2131689912;
        // songsAddedToPlaylist_ is 2131689914, one above songsAddedToFolder_'s inline 2131689913.
        // Only this field of the two is read at run time rather than copied into callers.
        songsAddedToPlaylist_ = 2131689914;
        sortMode = 2131689919;
        specialPriceDialogText = 2131689921;
        specialPriceDialogTitle = 2131689922;
        speedDown = 2131689923;
        speedUp = 2131689924;
        syncData = 2131689928;
        syncDialogMessage = 2131689929;
        syncNow = 2131689930;
        syncWithServer = 2131689931;
        syncedDataWillPublicWarning = 2131689932;
        synchronizationSettingsTitle = 2131689933;
        systemSettingsTitle = 2131689934;
        transpose = 2131689936;
        // These four unit fields are assigned here. units_pb and units_tb carry their numbers in
        // their declarations instead.
        units_b = 2131689937;
        units_gb = 2131689938;
        units_kb = 2131689939;
        units_mb = 2131689940;
        unknown = 2131689943;
        uploadingInProgress = 2131689944;
        url = 2131689945;
        userComments = 2131689946;
        versionInfo = 2131689950;
        viewSettingsTitle = 2131689954;
        // yes is the last assignment in the block, at 2131689957, one below yesterday's inline
        // 2131689958.
        yes = 2131689957;
    }
}
