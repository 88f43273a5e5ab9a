/*
 * Supplies the app's localized interface texts through Kotlin-style property delegation written
 * out in Java. Each text has a private ReadOnlyProperty field made by createDelegate from an
 * R.string id. Its getter calls getValue with this object and the matching KProperty from the
 * static propertyRefs table. The delegate keeps only the id and asks getContext() for the string
 * on every call, so nothing is cached between calls. The table is built once, when the class is
 * initialized and before any instance exists. Entry i belongs to the i-th delegate field declared,
 * counted from zero and including fields that have no getter.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import android.content.Context;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;

public abstract class LocalizedStrings implements Localizer {

    /**
     * Set once in the constructor and never replaced. Every lookup dereferences it, so a null
     * Context passed in does not fail at construction; it makes each getter throw
     * NullPointerException at its first call instead.
     */
    private final Context context;

    /**
     * Java runs all the delegate field initializers after the implicit super() call and before
     * this body assigns context, so context is still null while they run. That order is harmless
     * only because createDelegate stores an id and never reads the context.
     */
    public LocalizedStrings(Context context) {
        this.context = context;
    }

    /**
     * Final, so a subclass can't swap the Context used for lookups.
     * StringResourceDelegate.getValue calls this on each access instead of holding its own copy of
     * the context, so it always sees the value set in the constructor.
     */
    public final Context getContext() {
        return this.context;
    }

    /**
     * Slot 0 of propertyRefs. The table's order follows the declaration order of these delegate
     * fields. Adding, removing or reordering any field shifts the slot of every field after it,
     * and each hard-coded index in the getters below must move with it.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> empty = this.createDelegate(R.string.empty);

    /**
     * Slot 1. This field and its neighbours at slots 0 and 2 have no getter in this class, yet
     * each still owns a table entry that keeps every later index in line.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> append = this.createDelegate(R.string.append);

    /**
     * Slot 2, the last field before the first getter, which is why the indices used by getters
     * start at 3 rather than 0.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> edit = this.createDelegate(R.string.edit);

    private final ReadOnlyProperty<LocalizedStrings, String> signIn = this.createDelegate(R.string.signIn);
    /**
     * Index 3 holds the reference named signIn. StringResourceDelegate.getValue receives it but
     * never reads it, so today a mismatched index still returns the right text. A mismatch would
     * only show if a delegate began using the property, or as ArrayIndexOutOfBoundsException for
     * an index above 188.
     */
    @Override
    public String getSignIn() {
        return this.signIn.getValue(this, LocalizedStrings.propertyRefs[3]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> signUp = this.createDelegate(R.string.signUp);
    /**
     * Slot 4. Every getter follows the same chain: getSignUp() calls signUp.getValue(this,
     * propertyRefs[4]), which calls getContext().getString with the id captured when the field was
     * built.
     */
    @Override
    public String getSignUp() {
        return this.signUp.getValue(this, LocalizedStrings.propertyRefs[4]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> signOut = this.createDelegate(R.string.signOut);
    /**
     * Slot 5. Sign-in, sign-up and sign-out sit at consecutive indices 3, 4 and 5 because their
     * fields are declared one after another in that order.
     */
    @Override
    public String getSignOut() {
        return this.signOut.getValue(this, LocalizedStrings.propertyRefs[5]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> signUpInstructions = this.createDelegate(R.string.signUpInstructions);
    /**
     * Slot 6. The matching table entry writes this name and the JVM signature of the getter as
     * literal strings, so renaming the field or the getter needs the same edit in that entry; the
     * compiler checks neither string.
     */
    @Override
    public String getSignUpInstructions() {
        return this.signUpInstructions.getValue(this, LocalizedStrings.propertyRefs[6]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> signUpSuccess = this.createDelegate(R.string.signUpSuccess);
    /**
     * Slot 7. getString is called with only the id and no format arguments, so the text comes back
     * exactly as stored in the resource, with nothing substituted into it.
     */
    @Override
    public String getSignUpSuccess() {
        return this.signUpSuccess.getValue(this, LocalizedStrings.propertyRefs[7]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> signInWithGoogle = this.createDelegate(R.string.signInWithGoogle);
    /**
     * Slot 8, the last getter before a run of three fields at 9, 10 and 11 that have no getter in
     * this class.
     */
    @Override
    public String getSignInWithGoogle() {
        return this.signInWithGoogle.getValue(this, LocalizedStrings.propertyRefs[8]);
    }

    /**
     * Slot 9. It has no getter here, but its position still counts toward the index of every entry
     * after it.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> syncWithServer = this.createDelegate(R.string.syncWithServer);

    /**
     * Slot 10, the second field in the run without getters; its table entry is built and
     * registered at class initialization like every other.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> autoSyncWithServer = this.createDelegate(R.string.autoSyncWithServer);

    /**
     * Slot 11, closing that run, so the next field, syncData, lands at 12 rather than 9.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> remindDbSyncDate = this.createDelegate(R.string.remindDbSyncDate);

    private final ReadOnlyProperty<LocalizedStrings, String> syncData = this.createDelegate(R.string.syncData);
    /**
     * Index 12 comes from counting every delegate field above it, including those at 9, 10 and 11
     * that have no getter. Counting only the six getters before it would give 6 and fetch the
     * wrong reference.
     */
    @Override
    public String getSyncData() {
        return this.syncData.getValue(this, LocalizedStrings.propertyRefs[12]);
    }

    /**
     * Slot 13, a field without a getter placed between two that have one. Both neighbours' indices
     * depend on it staying exactly here.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> accountForSyncFavsSummary = this.createDelegate(R.string.accountForSyncFavsSummary);

    private final ReadOnlyProperty<LocalizedStrings, String> syncedDataWillPublicWarning = this.createDelegate(R.string.syncedDataWillPublicWarning);
    /**
     * Index 14 is this field's own entry. The table entry there carries the name
     * syncedDataWillPublicWarning and the signature of this getter.
     */
    @Override
    public String getSyncedDataWillPublicWarning() {
        return this.syncedDataWillPublicWarning.getValue(this, LocalizedStrings.propertyRefs[14]);
    }

    /**
     * Slot 15, opening eight consecutive fields without getters that run through slot 22.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> viewSettingsTitle = this.createDelegate(R.string.viewSettingsTitle);

    /**
     * Slot 16 in that run. Like every delegate field, it is built once per instance, while the
     * table entry it matches is static and shared by all instances.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> synchronizationSettingsTitle = this.createDelegate(R.string.synchronizationSettingsTitle);

    /**
     * Slot 17. The delegate is created with its id only; no string is read until getValue is
     * called on it.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> systemSettingsTitle = this.createDelegate(R.string.systemSettingsTitle);

    /**
     * Slot 18. Its R.string id is fixed when the object is constructed, because the field is
     * final.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> backupSettingTitle = this.createDelegate(R.string.backupSettingTitle);

    /**
     * Slot 19, in the middle of the getter-less run; moving it would change every index from 20
     * up.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> restoreSettingTitle = this.createDelegate(R.string.restoreSettingTitle);

    /**
     * Slot 20. The entry name in the table and this field name are identical, which is the only
     * link between them.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> databaseIsEmpty = this.createDelegate(R.string.databaseIsEmpty);

    /**
     * Slot 21, the second to last field of the run that began at 15.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> continueWithEmptyDb = this.createDelegate(R.string.continueWithEmptyDb);

    /**
     * Slot 22, the end of the run; the next field is the first getter since slot 14.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> restoreFromDropbox = this.createDelegate(R.string.restoreFromDropbox);

    private final ReadOnlyProperty<LocalizedStrings, String> currentLoginInfo = this.createDelegate(R.string.currentLoginInfo);
    /**
     * Index 23 follows the eight getter-less slots 15 through 22. A quick check for any getter is
     * that the name string of its table entry equals its field name, here currentLoginInfo.
     */
    @Override
    public String getCurrentLoginInfo() {
        return this.currentLoginInfo.getValue(this, LocalizedStrings.propertyRefs[23]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> fileSaved = this.createDelegate(R.string.fileSaved);
    /**
     * Slot 24. A resource id missing at run time would surface as Resources.NotFoundException from
     * Context.getString and pass straight through this getter, since nothing on the path catches
     * it.
     */
    @Override
    public String getFileSaved() {
        return this.fileSaved.getValue(this, LocalizedStrings.propertyRefs[24]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> restartRequired = this.createDelegate(R.string.restartRequired);
    /**
     * Slot 25. The field is final and set during construction, so the id it reads can't change
     * after the object exists.
     */
    @Override
    public String getRestartRequired() {
        return this.restartRequired.getValue(this, LocalizedStrings.propertyRefs[25]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> creatingBackup = this.createDelegate(R.string.creatingBackup);
    /**
     * Slot 26. A new text added here should copy the same one-line getter form, with its own index
     * counted from its position among the fields.
     */
    @Override
    public String getCreatingBackup() {
        return this.creatingBackup.getValue(this, LocalizedStrings.propertyRefs[26]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> inetReceiveMessage = this.createDelegate(R.string.inetReceiveMessage);
    /**
     * Slot 27, first of three adjacent entries at 27, 28 and 29 whose getters all follow the same
     * call chain.
     */
    @Override
    public String getInetReceiveMessage() {
        return this.inetReceiveMessage.getValue(this, LocalizedStrings.propertyRefs[27]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> inetReceiveAccordsMessage = this.createDelegate(R.string.inetReceiveAccordsMessage);
    /**
     * Slot 28, the second of those three adjacent entries.
     */
    @Override
    public String getInetReceiveAccordsMessage() {
        return this.inetReceiveAccordsMessage.getValue(this, LocalizedStrings.propertyRefs[28]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> inetReceivePlaylistsMessage = this.createDelegate(R.string.inetReceivePlaylistsMessage);
    /**
     * Slot 29, the last of the three; favourites follows at 30.
     */
    @Override
    public String getInetReceivePlaylistsMessage() {
        return this.inetReceivePlaylistsMessage.getValue(this, LocalizedStrings.propertyRefs[29]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> favourites = this.createDelegate(R.string.favourites);
    /**
     * Slot 30. Trace: getFavourites() passes propertyRefs[30], whose name is favourites, and the
     * delegate returns getContext().getString(R.string.favourites).
     */
    @Override
    public String getFavourites() {
        return this.favourites.getValue(this, LocalizedStrings.propertyRefs[30]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> remove = this.createDelegate(R.string.remove);
    /**
     * Slot 31. The field at slot 32 right after it has no getter, so the next getter skips to
     * index 33.
     */
    @Override
    public String getRemove() {
        return this.remove.getValue(this, LocalizedStrings.propertyRefs[31]);
    }

    /**
     * Slot 32, without a getter. It sits between remove and removeFromFavourites and keeps the
     * latter at 33.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> appendToFavourites = this.createDelegate(R.string.appendToFavourites);

    private final ReadOnlyProperty<LocalizedStrings, String> removeFromFavourites = this.createDelegate(R.string.removeFromFavourites);
    /**
     * Index 33, one above slot 32, whose field has no getter in this class.
     */
    @Override
    public String getRemoveFromFavourites() {
        return this.removeFromFavourites.getValue(this, LocalizedStrings.propertyRefs[33]);
    }

    /**
     * Slot 34, another field without a getter; guitarSongs right after it is therefore at 35.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> goToAuthor = this.createDelegate(R.string.goToAuthor);

    private final ReadOnlyProperty<LocalizedStrings, String> guitarSongs = this.createDelegate(R.string.guitarSongs);
    /**
     * Index 35, resolved through its delegate like every other text.
     */
    @Override
    public String getGuitarSongs() {
        return this.guitarSongs.getValue(this, LocalizedStrings.propertyRefs[35]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> instrument = this.createDelegate(R.string.instrument);
    /**
     * Slot 36, the first of a block of instrument fields that continues through slot 41.
     */
    @Override
    public String getInstrument() {
        return this.instrument.getValue(this, LocalizedStrings.propertyRefs[36]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> instrumentGuitar = this.createDelegate(R.string.instrumentGuitar);
    /**
     * Slot 37 in the instrument block.
     */
    @Override
    public String getInstrumentGuitar() {
        return this.instrumentGuitar.getValue(this, LocalizedStrings.propertyRefs[37]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> instrumentUkulele = this.createDelegate(R.string.instrumentUkulele);
    /**
     * Slot 38 in the instrument block.
     */
    @Override
    public String getInstrumentUkulele() {
        return this.instrumentUkulele.getValue(this, LocalizedStrings.propertyRefs[38]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> instrumentBalalaikaEea = this.createDelegate(R.string.instrumentBalalaikaEea);
    /**
     * Slot 39 in the instrument block; the entry name in the table keeps the same letter case as
     * this field.
     */
    @Override
    public String getInstrumentBalalaikaEea() {
        return this.instrumentBalalaikaEea.getValue(this, LocalizedStrings.propertyRefs[39]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> instrumentBalalaikaCeg = this.createDelegate(R.string.instrumentBalalaikaCeg);
    /**
     * Slot 40 in the instrument block.
     */
    @Override
    public String getInstrumentBalalaikaCeg() {
        return this.instrumentBalalaikaCeg.getValue(this, LocalizedStrings.propertyRefs[40]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> instrumentBalalaikaDFdA = this.createDelegate(R.string.instrumentBalalaikaDFdA);
    /**
     * Slot 41, the last of the instrument block, whose table entry also repeats the exact mixed
     * case of this field name.
     */
    @Override
    public String getInstrumentBalalaikaDFdA() {
        return this.instrumentBalalaikaDFdA.getValue(this, LocalizedStrings.propertyRefs[41]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> loadingInProgress = this.createDelegate(R.string.loadingInProgress);
    /**
     * Slot 42. Each call performs a fresh getString lookup, since the delegate keeps no copy of an
     * earlier result.
     */
    @Override
    public String getLoadingInProgress() {
        return this.loadingInProgress.getValue(this, LocalizedStrings.propertyRefs[42]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> uploadingInProgress = this.createDelegate(R.string.uploadingInProgress);
    /**
     * Slot 43, next to slot 42 in both the field order and the table.
     */
    @Override
    public String getUploadingInProgress() {
        return this.uploadingInProgress.getValue(this, LocalizedStrings.propertyRefs[43]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> inputArtistName = this.createDelegate(R.string.inputArtistName);
    /**
     * Slot 44. The returned text comes straight from the resource; the getter adds no processing
     * of its own.
     */
    @Override
    public String getInputArtistName() {
        return this.inputArtistName.getValue(this, LocalizedStrings.propertyRefs[44]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> inputPosition = this.createDelegate(R.string.inputPosition);
    /**
     * Slot 45, one above the previous getter.
     */
    @Override
    public String getInputPosition() {
        return this.inputPosition.getValue(this, LocalizedStrings.propertyRefs[45]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> outOfRangeError = this.createDelegate(R.string.outOfRangeError);
    /**
     * Slot 46. The getter name and the signature string in its table entry must both read
     * getOutOfRangeError.
     */
    @Override
    public String getOutOfRangeError() {
        return this.outOfRangeError.getValue(this, LocalizedStrings.propertyRefs[46]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> notEnoughFreeSpaceError = this.createDelegate(R.string.notEnoughFreeSpaceError);
    /**
     * Slot 47. Like all getters here, it can be called any number of times, each call going back
     * to the context.
     */
    @Override
    public String getNotEnoughFreeSpaceError() {
        return this.notEnoughFreeSpaceError.getValue(this, LocalizedStrings.propertyRefs[47]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> removedAuthors = this.createDelegate(R.string.removedAuthors);
    /**
     * Slot 48, the last getter before the block at 49 to 52.
     */
    @Override
    public String getRemovedAuthors() {
        return this.removedAuthors.getValue(this, LocalizedStrings.propertyRefs[48]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> syncDialogMessage = this.createDelegate(R.string.syncDialogMessage);
    /**
     * Slot 49, the first of four adjacent getters at 49 through 52.
     */
    @Override
    public String getSyncDialogMessage() {
        return this.syncDialogMessage.getValue(this, LocalizedStrings.propertyRefs[49]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> syncNow = this.createDelegate(R.string.syncNow);
    /**
     * Slot 50 in that block of four.
     */
    @Override
    public String getSyncNow() {
        return this.syncNow.getValue(this, LocalizedStrings.propertyRefs[50]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> remindLater = this.createDelegate(R.string.remindLater);
    /**
     * Slot 51 in that block of four.
     */
    @Override
    public String getRemindLater() {
        return this.remindLater.getValue(this, LocalizedStrings.propertyRefs[51]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> neverRemind = this.createDelegate(R.string.neverRemind);
    /**
     * Slot 52, the last of that block.
     */
    @Override
    public String getNeverRemind() {
        return this.neverRemind.getValue(this, LocalizedStrings.propertyRefs[52]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> specialPriceDialogTitle = this.createDelegate(R.string.specialPriceDialogTitle);
    /**
     * Slot 53, the first of a pair at 53 and 54.
     */
    @Override
    public String getSpecialPriceDialogTitle() {
        return this.specialPriceDialogTitle.getValue(this, LocalizedStrings.propertyRefs[53]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> specialPriceDialogText = this.createDelegate(R.string.specialPriceDialogText);
    /**
     * Slot 54, the second of the pair.
     */
    @Override
    public String getSpecialPriceDialogText() {
        return this.specialPriceDialogText.getValue(this, LocalizedStrings.propertyRefs[54]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> rateDialogTitle = this.createDelegate(R.string.rateDialogTitle);
    /**
     * Slot 55, the first of three adjacent getters at 55, 56 and 57.
     */
    @Override
    public String getRateDialogTitle() {
        return this.rateDialogTitle.getValue(this, LocalizedStrings.propertyRefs[55]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> rateDialogMessage = this.createDelegate(R.string.rateDialogMessage);
    /**
     * Slot 56 in that group of three.
     */
    @Override
    public String getRateDialogMessage() {
        return this.rateDialogMessage.getValue(this, LocalizedStrings.propertyRefs[56]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> rateNow = this.createDelegate(R.string.rateNow);
    /**
     * Slot 57, the last of that group.
     */
    @Override
    public String getRateNow() {
        return this.rateNow.getValue(this, LocalizedStrings.propertyRefs[57]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> rateSongUnauthorized = this.createDelegate(R.string.rateSongUnauthorized);
    /**
     * Slot 58. Its field and table entry both use the name rateSongUnauthorized.
     */
    @Override
    public String getRateSongUnauthorized() {
        return this.rateSongUnauthorized.getValue(this, LocalizedStrings.propertyRefs[58]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> restoreAuthorDialogTitle = this.createDelegate(R.string.restoreAuthorDialogTitle);
    /**
     * Slot 59, the first of a pair with slot 60.
     */
    @Override
    public String getRestoreAuthorDialogTitle() {
        return this.restoreAuthorDialogTitle.getValue(this, LocalizedStrings.propertyRefs[59]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> restoreAuthorDialogMessage = this.createDelegate(R.string.restoreAuthorDialogMessage);
    /**
     * Slot 60, the second of that pair.
     */
    @Override
    public String getRestoreAuthorDialogMessage() {
        return this.restoreAuthorDialogMessage.getValue(this, LocalizedStrings.propertyRefs[60]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> mySongs = this.createDelegate(R.string.mySongs);
    /**
     * Slot 61. Trace: getMySongs() passes propertyRefs[61] and gets
     * getContext().getString(R.string.mySongs) back unchanged.
     */
    @Override
    public String getMySongs() {
        return this.mySongs.getValue(this, LocalizedStrings.propertyRefs[61]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> unknown = this.createDelegate(R.string.unknown);
    /**
     * Slot 62. Nothing here substitutes this text for a lookup that fails; a failing lookup throws
     * instead.
     */
    @Override
    public String getUnknown() {
        return this.unknown.getValue(this, LocalizedStrings.propertyRefs[62]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> accords = this.createDelegate(R.string.accords);
    /**
     * Slot 63. Its table entry names accords and the signature getAccords()Ljava/lang/String;.
     */
    @Override
    public String getAccords() {
        return this.accords.getValue(this, LocalizedStrings.propertyRefs[63]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> accordNotFound = this.createDelegate(R.string.accordNotFound);
    /**
     * Slot 64, directly after accords at 63.
     */
    @Override
    public String getAccordNotFound() {
        return this.accordNotFound.getValue(this, LocalizedStrings.propertyRefs[64]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> drawAccordsLayouts = this.createDelegate(R.string.drawAccordsLayouts);
    /**
     * Slot 65, the first of four drawAccordsLayouts fields at 65 through 68.
     */
    @Override
    public String getDrawAccordsLayouts() {
        return this.drawAccordsLayouts.getValue(this, LocalizedStrings.propertyRefs[65]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> drawAccordsLayoutsAboveText = this.createDelegate(R.string.drawAccordsLayoutsAboveText);
    /**
     * Slot 66 in the drawAccordsLayouts group.
     */
    @Override
    public String getDrawAccordsLayoutsAboveText() {
        return this.drawAccordsLayoutsAboveText.getValue(this, LocalizedStrings.propertyRefs[66]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> drawAccordsLayoutsBelowText = this.createDelegate(R.string.drawAccordsLayoutsBelowText);
    /**
     * Slot 67 in the drawAccordsLayouts group.
     */
    @Override
    public String getDrawAccordsLayoutsBelowText() {
        return this.drawAccordsLayoutsBelowText.getValue(this, LocalizedStrings.propertyRefs[67]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> drawAccordsLayoutsHide = this.createDelegate(R.string.drawAccordsLayoutsHide);
    /**
     * Slot 68, the last of the drawAccordsLayouts group.
     */
    @Override
    public String getDrawAccordsLayoutsHide() {
        return this.drawAccordsLayoutsHide.getValue(this, LocalizedStrings.propertyRefs[68]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> disableAdsFreeInstruction = this.createDelegate(R.string.disableAdsFreeInstruction);
    /**
     * Slot 69. Its table entry sits between the drawAccordsLayouts entries and chooseLang, the
     * same order as these fields.
     */
    @Override
    public String getDisableAdsFreeInstruction() {
        return this.disableAdsFreeInstruction.getValue(this, LocalizedStrings.propertyRefs[69]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> chooseLang = this.createDelegate(R.string.chooseLang);
    /**
     * Slot 70, the first of a run of getters that continues through 84 without a gap.
     */
    @Override
    public String getChooseLang() {
        return this.chooseLang.getValue(this, LocalizedStrings.propertyRefs[70]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> choosePlaylist = this.createDelegate(R.string.choosePlaylist);
    /**
     * Slot 71.
     */
    @Override
    public String getChoosePlaylist() {
        return this.choosePlaylist.getValue(this, LocalizedStrings.propertyRefs[71]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> newPlaylist = this.createDelegate(R.string.newPlaylist);
    /**
     * Slot 72. Its delegate is separate from every other, even where two texts might share words.
     */
    @Override
    public String getNewPlaylist() {
        return this.newPlaylist.getValue(this, LocalizedStrings.propertyRefs[72]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> inputFolderName = this.createDelegate(R.string.inputFolderName);
    /**
     * Slot 73.
     */
    @Override
    public String getInputFolderName() {
        return this.inputFolderName.getValue(this, LocalizedStrings.propertyRefs[73]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> noLangsDialogMessage = this.createDelegate(R.string.noLangsDialogMessage);
    /**
     * Slot 74.
     */
    @Override
    public String getNoLangsDialogMessage() {
        return this.noLangsDialogMessage.getValue(this, LocalizedStrings.propertyRefs[74]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> langId = this.createDelegate(R.string.langId);
    /**
     * Slot 75. Like every other getter, it returns whatever the resource holds for R.string.langId
     * in the context's resources.
     */
    @Override
    public String getLangId() {
        return this.langId.getValue(this, LocalizedStrings.propertyRefs[75]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> langsManage = this.createDelegate(R.string.langsManage);
    /**
     * Slot 76.
     */
    @Override
    public String getLangsManage() {
        return this.langsManage.getValue(this, LocalizedStrings.propertyRefs[76]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> rootMenuSongs = this.createDelegate(R.string.rootMenuSongs);
    /**
     * Slot 77, the first of six rootMenu fields at 77 through 82.
     */
    @Override
    public String getRootMenuSongs() {
        return this.rootMenuSongs.getValue(this, LocalizedStrings.propertyRefs[77]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> rootMenuFaq = this.createDelegate(R.string.rootMenuFaq);
    /**
     * Slot 78 in the rootMenu group.
     */
    @Override
    public String getRootMenuFaq() {
        return this.rootMenuFaq.getValue(this, LocalizedStrings.propertyRefs[78]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> rootMenuHistory = this.createDelegate(R.string.rootMenuHistory);
    /**
     * Slot 79 in the rootMenu group.
     */
    @Override
    public String getRootMenuHistory() {
        return this.rootMenuHistory.getValue(this, LocalizedStrings.propertyRefs[79]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> rootMenuFolders = this.createDelegate(R.string.rootMenuFolders);
    /**
     * Slot 80 in the rootMenu group.
     */
    @Override
    public String getRootMenuFolders() {
        return this.rootMenuFolders.getValue(this, LocalizedStrings.propertyRefs[80]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> rootMenuPlaylists = this.createDelegate(R.string.rootMenuPlaylists);
    /**
     * Slot 81 in the rootMenu group.
     */
    @Override
    public String getRootMenuPlaylists() {
        return this.rootMenuPlaylists.getValue(this, LocalizedStrings.propertyRefs[81]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> rootMenuInfo = this.createDelegate(R.string.rootMenuInfo);
    /**
     * Slot 82, the last of the rootMenu group.
     */
    @Override
    public String getRootMenuInfo() {
        return this.rootMenuInfo.getValue(this, LocalizedStrings.propertyRefs[82]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> preferences = this.createDelegate(R.string.preferences);
    /**
     * Slot 83. The getter name getPreferences also appears verbatim in its table entry's signature
     * string.
     */
    @Override
    public String getPreferences() {
        return this.preferences.getValue(this, LocalizedStrings.propertyRefs[83]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> executingInProgress = this.createDelegate(R.string.executingInProgress);
    /**
     * Slot 84, the end of the gap-free run that began at 70.
     */
    @Override
    public String getExecutingInProgress() {
        return this.executingInProgress.getValue(this, LocalizedStrings.propertyRefs[84]);
    }

    /**
     * Slot 85, without a getter here; speedDown and speedUp after it are at 86 and 87.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> scrollSpeed = this.createDelegate(R.string.scrollSpeed);

    private final ReadOnlyProperty<LocalizedStrings, String> speedDown = this.createDelegate(R.string.speedDown);
    /**
     * Slot 86, one past the getter-less field at 85.
     */
    @Override
    public String getSpeedDown() {
        return this.speedDown.getValue(this, LocalizedStrings.propertyRefs[86]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> speedUp = this.createDelegate(R.string.speedUp);
    /**
     * Slot 87.
     */
    @Override
    public String getSpeedUp() {
        return this.speedUp.getValue(this, LocalizedStrings.propertyRefs[87]);
    }

    /**
     * Slot 88, without a getter; it keeps selectFolder at 89.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> transpose = this.createDelegate(R.string.transpose);

    private final ReadOnlyProperty<LocalizedStrings, String> selectFolder = this.createDelegate(R.string.selectFolder);
    /**
     * Slot 89, after the getter-less field at 88.
     */
    @Override
    public String getSelectFolder() {
        return this.selectFolder.getValue(this, LocalizedStrings.propertyRefs[89]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> selectFile = this.createDelegate(R.string.selectFile);
    /**
     * Slot 90, right before the two fields described in the comment that follows.
     */
    @Override
    public String getSelectFile() {
        return this.selectFile.getValue(this, LocalizedStrings.propertyRefs[90]);
    }

    /**
     * select takes slot 91; fileName_ takes slot 92 without a getter. The trailing underscore in
     * fileName_ also appears in the table's name and getter signature, so all three must change
     * together.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> select = this.createDelegate(R.string.select);
    /**
     * Trace: getSelect() passes propertyRefs[91], named select, and receives
     * getContext().getString(R.string.select).
     */
    @Override
    public String getSelect() {
        return this.select.getValue(this, LocalizedStrings.propertyRefs[91]);
    }

    /**
     * Its R.string id also ends in an underscore, so the string resource's own name is one more
     * place that must follow any rename.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> fileName_ = this.createDelegate(R.string.fileName_);

    private final ReadOnlyProperty<LocalizedStrings, String> haventAccessPrivileges = this.createDelegate(R.string.haventAccessPrivileges);
    /**
     * Index 93, one past fileName_ at 92.
     */
    @Override
    public String getHaventAccessPrivileges() {
        return this.haventAccessPrivileges.getValue(this, LocalizedStrings.propertyRefs[93]);
    }

    /**
     * Slot 94, without a getter here; areYouSureToDelete after it is at 95.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> areYouSure = this.createDelegate(R.string.areYouSure);

    private final ReadOnlyProperty<LocalizedStrings, String> areYouSureToDelete = this.createDelegate(R.string.areYouSureToDelete);
    /**
     * Index 95, one past the getter-less field at 94.
     */
    @Override
    public String getAreYouSureToDelete() {
        return this.areYouSureToDelete.getValue(this, LocalizedStrings.propertyRefs[95]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> downloadAndRemoveLangDialogMessage = this.createDelegate(R.string.downloadAndRemoveLangDialogMessage);
    /**
     * Slot 96.
     */
    @Override
    public String getDownloadAndRemoveLangDialogMessage() {
        return this.downloadAndRemoveLangDialogMessage.getValue(this, LocalizedStrings.propertyRefs[96]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> exportDialogMessage = this.createDelegate(R.string.exportDialogMessage);
    /**
     * Slot 97.
     */
    @Override
    public String getExportDialogMessage() {
        return this.exportDialogMessage.getValue(this, LocalizedStrings.propertyRefs[97]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> chooseBackupMethod = this.createDelegate(R.string.chooseBackupMethod);
    /**
     * Slot 98, the first of a pair with slot 99.
     */
    @Override
    public String getChooseBackupMethod() {
        return this.chooseBackupMethod.getValue(this, LocalizedStrings.propertyRefs[98]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> chooseRestoreMethod = this.createDelegate(R.string.chooseRestoreMethod);
    /**
     * Slot 99, the second of that pair.
     */
    @Override
    public String getChooseRestoreMethod() {
        return this.chooseRestoreMethod.getValue(this, LocalizedStrings.propertyRefs[99]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> backupRestoreFromFile = this.createDelegate(R.string.backupRestoreFromFile);
    /**
     * Slot 100, the first of three backupRestore fields at 100, 101 and 102.
     */
    @Override
    public String getBackupRestoreFromFile() {
        return this.backupRestoreFromFile.getValue(this, LocalizedStrings.propertyRefs[100]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> backupRestoreFromDropbox = this.createDelegate(R.string.backupRestoreFromDropbox);
    /**
     * Slot 101 in the backupRestore group.
     */
    @Override
    public String getBackupRestoreFromDropbox() {
        return this.backupRestoreFromDropbox.getValue(this, LocalizedStrings.propertyRefs[101]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> backupRestoreFromGoogleDrive = this.createDelegate(R.string.backupRestoreFromGoogleDrive);
    /**
     * Slot 102, the last of the backupRestore group.
     */
    @Override
    public String getBackupRestoreFromGoogleDrive() {
        return this.backupRestoreFromGoogleDrive.getValue(this, LocalizedStrings.propertyRefs[102]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> chooseKey = this.createDelegate(R.string.chooseKey);
    /**
     * Slot 103.
     */
    @Override
    public String getChooseKey() {
        return this.chooseKey.getValue(this, LocalizedStrings.propertyRefs[103]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> areYouSureToExit = this.createDelegate(R.string.areYouSureToExit);
    /**
     * Slot 104.
     */
    @Override
    public String getAreYouSureToExit() {
        return this.areYouSureToExit.getValue(this, LocalizedStrings.propertyRefs[104]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> appVersionIsExpired = this.createDelegate(R.string.appVersionIsExpired);
    /**
     * Slot 105. The signature string in its table entry spells the getter name exactly,
     * getAppVersionIsExpired.
     */
    @Override
    public String getAppVersionIsExpired() {
        return this.appVersionIsExpired.getValue(this, LocalizedStrings.propertyRefs[105]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> proFeatureOnly = this.createDelegate(R.string.proFeatureOnly);
    /**
     * Slot 106.
     */
    @Override
    public String getProFeatureOnly() {
        return this.proFeatureOnly.getValue(this, LocalizedStrings.propertyRefs[106]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> activatePremiumFeatureTitle = this.createDelegate(R.string.activatePremiumFeatureTitle);
    /**
     * Slot 107, the first of three activatePremiumFeature fields at 107, 108 and 109; a fourth,
     * the one with the Instruction suffix, sits apart at 115.
     */
    @Override
    public String getActivatePremiumFeatureTitle() {
        return this.activatePremiumFeatureTitle.getValue(this, LocalizedStrings.propertyRefs[107]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> activatePremiumFeaturePaid = this.createDelegate(R.string.activatePremiumFeaturePaid);
    /**
     * Slot 108.
     */
    @Override
    public String getActivatePremiumFeaturePaid() {
        return this.activatePremiumFeaturePaid.getValue(this, LocalizedStrings.propertyRefs[108]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> activatePremiumFeatureFree = this.createDelegate(R.string.activatePremiumFeatureFree);
    /**
     * Slot 109.
     */
    @Override
    public String getActivatePremiumFeatureFree() {
        return this.activatePremiumFeatureFree.getValue(this, LocalizedStrings.propertyRefs[109]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> disableAds = this.createDelegate(R.string.disableAds);
    /**
     * Slot 110, the first of three disableAds fields at 110, 111 and 112; the one with the
     * Instruction suffix is at 69.
     */
    @Override
    public String getDisableAds() {
        return this.disableAds.getValue(this, LocalizedStrings.propertyRefs[110]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> disableAdsPaid = this.createDelegate(R.string.disableAdsPaid);
    /**
     * Slot 111.
     */
    @Override
    public String getDisableAdsPaid() {
        return this.disableAdsPaid.getValue(this, LocalizedStrings.propertyRefs[111]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> disableAdsFree = this.createDelegate(R.string.disableAdsFree);
    /**
     * Slot 112, the last of that group.
     */
    @Override
    public String getDisableAdsFree() {
        return this.disableAdsFree.getValue(this, LocalizedStrings.propertyRefs[112]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> songLanguage = this.createDelegate(R.string.songLanguage);
    /**
     * Slot 113.
     */
    @Override
    public String getSongLanguage() {
        return this.songLanguage.getValue(this, LocalizedStrings.propertyRefs[113]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> areYouSureToRemoveLang = this.createDelegate(R.string.areYouSureToRemoveLang);
    /**
     * Slot 114.
     */
    @Override
    public String getAreYouSureToRemoveLang() {
        return this.areYouSureToRemoveLang.getValue(this, LocalizedStrings.propertyRefs[114]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> activatePremiumFeatureFreeInstruction = this.createDelegate(R.string.activatePremiumFeatureFreeInstruction);
    /**
     * Slot 115, separated from the other activatePremiumFeature fields at 107 to 109 because the
     * table follows field order, not name order.
     */
    @Override
    public String getActivatePremiumFeatureFreeInstruction() {
        return this.activatePremiumFeatureFreeInstruction.getValue(this, LocalizedStrings.propertyRefs[115]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> removingInProgress = this.createDelegate(R.string.removingInProgress);
    /**
     * Slot 116.
     */
    @Override
    public String getRemovingInProgress() {
        return this.removingInProgress.getValue(this, LocalizedStrings.propertyRefs[116]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> restoring = this.createDelegate(R.string.restoring);
    /**
     * Slot 117, the first of a pair with slot 118.
     */
    @Override
    public String getRestoring() {
        return this.restoring.getValue(this, LocalizedStrings.propertyRefs[117]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> restoreCompleted = this.createDelegate(R.string.restoreCompleted);
    /**
     * Slot 118, the second of that pair.
     */
    @Override
    public String getRestoreCompleted() {
        return this.restoreCompleted.getValue(this, LocalizedStrings.propertyRefs[118]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> songInfo = this.createDelegate(R.string.songInfo);
    /**
     * Slot 119.
     */
    @Override
    public String getSongInfo() {
        return this.songInfo.getValue(this, LocalizedStrings.propertyRefs[119]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> averageRating = this.createDelegate(R.string.averageRating);
    /**
     * Slot 120.
     */
    @Override
    public String getAverageRating() {
        return this.averageRating.getValue(this, LocalizedStrings.propertyRefs[120]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> sender = this.createDelegate(R.string.sender);
    /**
     * Slot 121.
     */
    @Override
    public String getSender() {
        return this.sender.getValue(this, LocalizedStrings.propertyRefs[121]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> url = this.createDelegate(R.string.url);
    /**
     * Slot 122. The field named url holds a resource id like any other; the delegate only calls
     * getString on it.
     */
    @Override
    public String getUrl() {
        return this.url.getValue(this, LocalizedStrings.propertyRefs[122]);
    }

    /**
     * Slot 123, the first of four getter-less fields at 123 through 126.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> songName = this.createDelegate(R.string.songName);

    /**
     * Slot 124 in that getter-less run.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> songDelay = this.createDelegate(R.string.songDelay);

    /**
     * Slot 125 in that getter-less run.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> songDuration = this.createDelegate(R.string.songDuration);

    /**
     * Slot 126, the end of that run; songTextSize lands at 127.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> songText = this.createDelegate(R.string.songText);

    private final ReadOnlyProperty<LocalizedStrings, String> songTextSize = this.createDelegate(R.string.songTextSize);
    /**
     * Index 127, after the four getter-less fields at 123 to 126.
     */
    @Override
    public String getSongTextSize() {
        return this.songTextSize.getValue(this, LocalizedStrings.propertyRefs[127]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> songComments = this.createDelegate(R.string.songComments);
    /**
     * Slot 128.
     */
    @Override
    public String getSongComments() {
        return this.songComments.getValue(this, LocalizedStrings.propertyRefs[128]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> userComments = this.createDelegate(R.string.userComments);
    /**
     * Slot 129.
     */
    @Override
    public String getUserComments() {
        return this.userComments.getValue(this, LocalizedStrings.propertyRefs[129]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> appLanguage = this.createDelegate(R.string.appLanguage);
    /**
     * Slot 130.
     */
    @Override
    public String getAppLanguage() {
        return this.appLanguage.getValue(this, LocalizedStrings.propertyRefs[130]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> design = this.createDelegate(R.string.design);
    /**
     * Slot 131. The fields for its choices, designWood, designBlack and designWhite, are not next
     * to it but at 141 to 143.
     */
    @Override
    public String getDesign() {
        return this.design.getValue(this, LocalizedStrings.propertyRefs[131]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> notation = this.createDelegate(R.string.notation);
    /**
     * Slot 132, directly followed by the notation fields at 133 through 138.
     */
    @Override
    public String getNotation() {
        return this.notation.getValue(this, LocalizedStrings.propertyRefs[132]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> notationUnknown = this.createDelegate(R.string.notationUnknown);
    /**
     * Slot 133, the first of the notation fields.
     */
    @Override
    public String getNotationUnknown() {
        return this.notationUnknown.getValue(this, LocalizedStrings.propertyRefs[133]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> notationB = this.createDelegate(R.string.notationB);
    /**
     * Slot 134.
     */
    @Override
    public String getNotationB() {
        return this.notationB.getValue(this, LocalizedStrings.propertyRefs[134]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> notationH = this.createDelegate(R.string.notationH);
    /**
     * Slot 135.
     */
    @Override
    public String getNotationH() {
        return this.notationH.getValue(this, LocalizedStrings.propertyRefs[135]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> notationSi = this.createDelegate(R.string.notationSi);
    /**
     * Slot 136.
     */
    @Override
    public String getNotationSi() {
        return this.notationSi.getValue(this, LocalizedStrings.propertyRefs[136]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> notationP = this.createDelegate(R.string.notationP);
    /**
     * Slot 137.
     */
    @Override
    public String getNotationP() {
        return this.notationP.getValue(this, LocalizedStrings.propertyRefs[137]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> notationPro = this.createDelegate(R.string.notationPro);
    /**
     * Slot 138, the last of the notation fields.
     */
    @Override
    public String getNotationPro() {
        return this.notationPro.getValue(this, LocalizedStrings.propertyRefs[138]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> searchResultAbusive = this.createDelegate(R.string.searchResultAbusive);
    /**
     * Slot 139, the first of a pair with slot 140.
     */
    @Override
    public String getSearchResultAbusive() {
        return this.searchResultAbusive.getValue(this, LocalizedStrings.propertyRefs[139]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> searchResultAbusiveSummary = this.createDelegate(R.string.searchResultAbusiveSummary);
    /**
     * Slot 140, the second of that pair.
     */
    @Override
    public String getSearchResultAbusiveSummary() {
        return this.searchResultAbusiveSummary.getValue(this, LocalizedStrings.propertyRefs[140]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> designWood = this.createDelegate(R.string.designWood);
    /**
     * Slot 141, the first of three design fields at 141, 142 and 143.
     */
    @Override
    public String getDesignWood() {
        return this.designWood.getValue(this, LocalizedStrings.propertyRefs[141]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> designBlack = this.createDelegate(R.string.designBlack);
    /**
     * Slot 142.
     */
    @Override
    public String getDesignBlack() {
        return this.designBlack.getValue(this, LocalizedStrings.propertyRefs[142]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> designWhite = this.createDelegate(R.string.designWhite);
    /**
     * Slot 143.
     */
    @Override
    public String getDesignWhite() {
        return this.designWhite.getValue(this, LocalizedStrings.propertyRefs[143]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> ok = this.createDelegate(R.string.ok);
    /**
     * Slot 144, the first of five adjacent getters at 144 through 148.
     */
    @Override
    public String getOk() {
        return this.ok.getValue(this, LocalizedStrings.propertyRefs[144]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> na = this.createDelegate(R.string.na);
    /**
     * Slot 145. The short name na appears unchanged as the entry name and as getNa in its
     * signature string.
     */
    @Override
    public String getNa() {
        return this.na.getValue(this, LocalizedStrings.propertyRefs[145]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> yes = this.createDelegate(R.string.yes);
    /**
     * Slot 146.
     */
    @Override
    public String getYes() {
        return this.yes.getValue(this, LocalizedStrings.propertyRefs[146]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> no = this.createDelegate(R.string.no);
    /**
     * Slot 147.
     */
    @Override
    public String getNo() {
        return this.no.getValue(this, LocalizedStrings.propertyRefs[147]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> cancel = this.createDelegate(R.string.cancel);
    /**
     * Slot 148, the last of that group of five.
     */
    @Override
    public String getCancel() {
        return this.cancel.getValue(this, LocalizedStrings.propertyRefs[148]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> functionNotAllowed = this.createDelegate(R.string.functionNotAllowed);
    /**
     * Slot 149.
     */
    @Override
    public String getFunctionNotAllowed() {
        return this.functionNotAllowed.getValue(this, LocalizedStrings.propertyRefs[149]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> incorrectField = this.createDelegate(R.string.incorrectField);
    /**
     * Slot 150.
     */
    @Override
    public String getIncorrectField() {
        return this.incorrectField.getValue(this, LocalizedStrings.propertyRefs[150]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> properties = this.createDelegate(R.string.properties);
    /**
     * Slot 151, the last getter before three getter-less fields at 152, 153 and 154.
     */
    @Override
    public String getProperties() {
        return this.properties.getValue(this, LocalizedStrings.propertyRefs[151]);
    }

    /**
     * Slot 152, the first of three fields without getters here.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> versionInfo = this.createDelegate(R.string.versionInfo);

    /**
     * Slot 153, the middle of that run.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> dbInfo = this.createDelegate(R.string.dbInfo);

    /**
     * Slot 154, the end of that run; accordInfoTitle follows at 155.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> dbLastSyncDate = this.createDelegate(R.string.dbLastSyncDate);

    private final ReadOnlyProperty<LocalizedStrings, String> accordInfoTitle = this.createDelegate(R.string.accordInfoTitle);
    /**
     * Index 155, after the three getter-less fields at 152 to 154.
     */
    @Override
    public String getAccordInfoTitle() {
        return this.accordInfoTitle.getValue(this, LocalizedStrings.propertyRefs[155]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> anonymous = this.createDelegate(R.string.anonymous);
    /**
     * Slot 156.
     */
    @Override
    public String getAnonymous() {
        return this.anonymous.getValue(this, LocalizedStrings.propertyRefs[156]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> sortMode = this.createDelegate(R.string.sortMode);
    /**
     * Slot 157.
     */
    @Override
    public String getSortMode() {
        return this.sortMode.getValue(this, LocalizedStrings.propertyRefs[157]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> saveChanges = this.createDelegate(R.string.saveChanges);
    /**
     * Slot 158, the last entry before the FAQ block.
     */
    @Override
    public String getSaveChanges() {
        return this.saveChanges.getValue(this, LocalizedStrings.propertyRefs[158]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> faqTextAnswer0 = this.createDelegate(R.string.faqTextAnswer0);
    /**
     * Slot 159, opening the FAQ block, where each answer comes before its question: answer 0 at
     * 159, question 0 at 160, then answer 1 and question 1 at 161 and 162.
     */
    @Override
    public String getFaqTextAnswer0() {
        return this.faqTextAnswer0.getValue(this, LocalizedStrings.propertyRefs[159]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> faqTextQuestion0 = this.createDelegate(R.string.faqTextQuestion0);
    /**
     * Slot 160.
     */
    @Override
    public String getFaqTextQuestion0() {
        return this.faqTextQuestion0.getValue(this, LocalizedStrings.propertyRefs[160]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> faqTextAnswer1 = this.createDelegate(R.string.faqTextAnswer1);
    /**
     * Slot 161.
     */
    @Override
    public String getFaqTextAnswer1() {
        return this.faqTextAnswer1.getValue(this, LocalizedStrings.propertyRefs[161]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> faqTextQuestion1 = this.createDelegate(R.string.faqTextQuestion1);
    /**
     * Slot 162.
     */
    @Override
    public String getFaqTextQuestion1() {
        return this.faqTextQuestion1.getValue(this, LocalizedStrings.propertyRefs[162]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> faqTextAnswer3 = this.createDelegate(R.string.faqTextAnswer3);
    /**
     * Slot 163. The numbers in the names skip 2, so answer 3 sits at 163, where two slots per
     * number counted from 159 would predict 165.
     */
    @Override
    public String getFaqTextAnswer3() {
        return this.faqTextAnswer3.getValue(this, LocalizedStrings.propertyRefs[163]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> faqTextQuestion3 = this.createDelegate(R.string.faqTextQuestion3);
    /**
     * Slot 164.
     */
    @Override
    public String getFaqTextQuestion3() {
        return this.faqTextQuestion3.getValue(this, LocalizedStrings.propertyRefs[164]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> faqTextAnswer4 = this.createDelegate(R.string.faqTextAnswer4);
    /**
     * Slot 165.
     */
    @Override
    public String getFaqTextAnswer4() {
        return this.faqTextAnswer4.getValue(this, LocalizedStrings.propertyRefs[165]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> faqTextQuestion4 = this.createDelegate(R.string.faqTextQuestion4);
    /**
     * Slot 166.
     */
    @Override
    public String getFaqTextQuestion4() {
        return this.faqTextQuestion4.getValue(this, LocalizedStrings.propertyRefs[166]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> faqTextAnswer5 = this.createDelegate(R.string.faqTextAnswer5);
    /**
     * Slot 167.
     */
    @Override
    public String getFaqTextAnswer5() {
        return this.faqTextAnswer5.getValue(this, LocalizedStrings.propertyRefs[167]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> faqTextQuestion5 = this.createDelegate(R.string.faqTextQuestion5);
    /**
     * Slot 168.
     */
    @Override
    public String getFaqTextQuestion5() {
        return this.faqTextQuestion5.getValue(this, LocalizedStrings.propertyRefs[168]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> faqTextAnswer7 = this.createDelegate(R.string.faqTextAnswer7);
    /**
     * Slot 169. The names skip 6, so answer 7 follows question 5 directly.
     */
    @Override
    public String getFaqTextAnswer7() {
        return this.faqTextAnswer7.getValue(this, LocalizedStrings.propertyRefs[169]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> faqTextQuestion7 = this.createDelegate(R.string.faqTextQuestion7);
    /**
     * Slot 170.
     */
    @Override
    public String getFaqTextQuestion7() {
        return this.faqTextQuestion7.getValue(this, LocalizedStrings.propertyRefs[170]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> faqTextAnswer8 = this.createDelegate(R.string.faqTextAnswer8);
    /**
     * Slot 171.
     */
    @Override
    public String getFaqTextAnswer8() {
        return this.faqTextAnswer8.getValue(this, LocalizedStrings.propertyRefs[171]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> faqTextQuestion8 = this.createDelegate(R.string.faqTextQuestion8);
    /**
     * Slot 172.
     */
    @Override
    public String getFaqTextQuestion8() {
        return this.faqTextQuestion8.getValue(this, LocalizedStrings.propertyRefs[172]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> faqTextAnswer9 = this.createDelegate(R.string.faqTextAnswer9);
    /**
     * Slot 173.
     */
    @Override
    public String getFaqTextAnswer9() {
        return this.faqTextAnswer9.getValue(this, LocalizedStrings.propertyRefs[173]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> faqTextQuestion9 = this.createDelegate(R.string.faqTextQuestion9);
    /**
     * Slot 174.
     */
    @Override
    public String getFaqTextQuestion9() {
        return this.faqTextQuestion9.getValue(this, LocalizedStrings.propertyRefs[174]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> faqTextAnswer10 = this.createDelegate(R.string.faqTextAnswer10);
    /**
     * Slot 175.
     */
    @Override
    public String getFaqTextAnswer10() {
        return this.faqTextAnswer10.getValue(this, LocalizedStrings.propertyRefs[175]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> faqTextQuestion10 = this.createDelegate(R.string.faqTextQuestion10);
    /**
     * Slot 176.
     */
    @Override
    public String getFaqTextQuestion10() {
        return this.faqTextQuestion10.getValue(this, LocalizedStrings.propertyRefs[176]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> faqTextAnswer11 = this.createDelegate(R.string.faqTextAnswer11);
    /**
     * Slot 177.
     */
    @Override
    public String getFaqTextAnswer11() {
        return this.faqTextAnswer11.getValue(this, LocalizedStrings.propertyRefs[177]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> faqTextQuestion11 = this.createDelegate(R.string.faqTextQuestion11);
    /**
     * Slot 178, the last answer and question pair.
     */
    @Override
    public String getFaqTextQuestion11() {
        return this.faqTextQuestion11.getValue(this, LocalizedStrings.propertyRefs[178]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> faqTextQuestion12 = this.createDelegate(R.string.faqTextQuestion12);
    /**
     * Slot 179. From question 12 on, only question fields exist, so indices 179 to 184 step by one
     * per number.
     */
    @Override
    public String getFaqTextQuestion12() {
        return this.faqTextQuestion12.getValue(this, LocalizedStrings.propertyRefs[179]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> faqTextQuestion13 = this.createDelegate(R.string.faqTextQuestion13);
    /**
     * Slot 180.
     */
    @Override
    public String getFaqTextQuestion13() {
        return this.faqTextQuestion13.getValue(this, LocalizedStrings.propertyRefs[180]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> faqTextQuestion14 = this.createDelegate(R.string.faqTextQuestion14);
    /**
     * Slot 181.
     */
    @Override
    public String getFaqTextQuestion14() {
        return this.faqTextQuestion14.getValue(this, LocalizedStrings.propertyRefs[181]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> faqTextQuestion15 = this.createDelegate(R.string.faqTextQuestion15);
    /**
     * Slot 182.
     */
    @Override
    public String getFaqTextQuestion15() {
        return this.faqTextQuestion15.getValue(this, LocalizedStrings.propertyRefs[182]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> faqTextQuestion16 = this.createDelegate(R.string.faqTextQuestion16);
    /**
     * Slot 183.
     */
    @Override
    public String getFaqTextQuestion16() {
        return this.faqTextQuestion16.getValue(this, LocalizedStrings.propertyRefs[183]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> faqTextQuestion17 = this.createDelegate(R.string.faqTextQuestion17);
    /**
     * Slot 184, the last FAQ entry.
     */
    @Override
    public String getFaqTextQuestion17() {
        return this.faqTextQuestion17.getValue(this, LocalizedStrings.propertyRefs[184]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> billingPurchasingFeatureSuccess = this.createDelegate(R.string.billingPurchasingFeatureSuccess);
    /**
     * Slot 185, the first of a pair with slot 186.
     */
    @Override
    public String getBillingPurchasingFeatureSuccess() {
        return this.billingPurchasingFeatureSuccess.getValue(this, LocalizedStrings.propertyRefs[185]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> billingPurchasingDisableAdsSuccess = this.createDelegate(R.string.billingPurchasingDisableAdsSuccess);
    /**
     * Slot 186.
     */
    @Override
    public String getBillingPurchasingDisableAdsSuccess() {
        return this.billingPurchasingDisableAdsSuccess.getValue(this, LocalizedStrings.propertyRefs[186]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> badVersionError = this.createDelegate(R.string.badVersionError);
    /**
     * Slot 187.
     */
    @Override
    public String getBadVersionError() {
        return this.badVersionError.getValue(this, LocalizedStrings.propertyRefs[187]);
    }

    private final ReadOnlyProperty<LocalizedStrings, String> serverUnderConstructionError = this.createDelegate(R.string.serverUnderConstructionError);
    /**
     * Index 188, the last table entry. A text appended after this field takes slot 189 and needs
     * its entry added at the end of propertyRefs, or its getter throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public String getServerUnderConstructionError() {
        return this.serverUnderConstructionError.getValue(this, LocalizedStrings.propertyRefs[188]);
    }

    /**
     * Wraps an id in a new StringResourceDelegate without touching context, which lets every field
     * initializer run before the constructor assigns it. Each call makes a fresh object, so each
     * instance owns all 189 of its delegates.
     */
    private final ReadOnlyProperty<LocalizedStrings, String> createDelegate(final int strResId) {
        return new StringResourceDelegate(strResId);
    }

    // Registers the property reference before it is stored in the table
    private static PropertyReference1Impl registered(PropertyReference1Impl reference) {
        // Hands the reference to Kotlin's Reflection.property1. The value that call returns is
        // discarded, and the reference created by the caller is what goes into the table.
        Reflection.property1(reference);
        return reference;
    }

    /**
     * Built once during class initialization, before any constructor runs, and shared by all
     * instances. It holds slots 0 to 188, and every entry names LocalizedStrings.class as its
     * owner, even for a subclass instance. Each name and signature string is plain text that must
     * match the field and getter at the same position; the compiler checks neither.
     */
    static final KProperty[] propertyRefs = new KProperty[] {
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "empty", "getEmpty()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "append", "getAppend()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "edit", "getEdit()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "signIn", "getSignIn()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "signUp", "getSignUp()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "signOut", "getSignOut()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "signUpInstructions", "getSignUpInstructions()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "signUpSuccess", "getSignUpSuccess()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "signInWithGoogle", "getSignInWithGoogle()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "syncWithServer", "getSyncWithServer()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "autoSyncWithServer", "getAutoSyncWithServer()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "remindDbSyncDate", "getRemindDbSyncDate()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "syncData", "getSyncData()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "accountForSyncFavsSummary", "getAccountForSyncFavsSummary()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "syncedDataWillPublicWarning", "getSyncedDataWillPublicWarning()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "viewSettingsTitle", "getViewSettingsTitle()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "synchronizationSettingsTitle", "getSynchronizationSettingsTitle()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "systemSettingsTitle", "getSystemSettingsTitle()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "backupSettingTitle", "getBackupSettingTitle()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "restoreSettingTitle", "getRestoreSettingTitle()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "databaseIsEmpty", "getDatabaseIsEmpty()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "continueWithEmptyDb", "getContinueWithEmptyDb()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "restoreFromDropbox", "getRestoreFromDropbox()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "currentLoginInfo", "getCurrentLoginInfo()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "fileSaved", "getFileSaved()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "restartRequired", "getRestartRequired()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "creatingBackup", "getCreatingBackup()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "inetReceiveMessage", "getInetReceiveMessage()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "inetReceiveAccordsMessage", "getInetReceiveAccordsMessage()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "inetReceivePlaylistsMessage", "getInetReceivePlaylistsMessage()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "favourites", "getFavourites()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "remove", "getRemove()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "appendToFavourites", "getAppendToFavourites()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "removeFromFavourites", "getRemoveFromFavourites()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "goToAuthor", "getGoToAuthor()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "guitarSongs", "getGuitarSongs()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "instrument", "getInstrument()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "instrumentGuitar", "getInstrumentGuitar()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "instrumentUkulele", "getInstrumentUkulele()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "instrumentBalalaikaEea", "getInstrumentBalalaikaEea()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "instrumentBalalaikaCeg", "getInstrumentBalalaikaCeg()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "instrumentBalalaikaDFdA", "getInstrumentBalalaikaDFdA()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "loadingInProgress", "getLoadingInProgress()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "uploadingInProgress", "getUploadingInProgress()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "inputArtistName", "getInputArtistName()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "inputPosition", "getInputPosition()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "outOfRangeError", "getOutOfRangeError()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "notEnoughFreeSpaceError", "getNotEnoughFreeSpaceError()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "removedAuthors", "getRemovedAuthors()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "syncDialogMessage", "getSyncDialogMessage()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "syncNow", "getSyncNow()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "remindLater", "getRemindLater()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "neverRemind", "getNeverRemind()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "specialPriceDialogTitle", "getSpecialPriceDialogTitle()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "specialPriceDialogText", "getSpecialPriceDialogText()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "rateDialogTitle", "getRateDialogTitle()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "rateDialogMessage", "getRateDialogMessage()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "rateNow", "getRateNow()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "rateSongUnauthorized", "getRateSongUnauthorized()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "restoreAuthorDialogTitle", "getRestoreAuthorDialogTitle()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "restoreAuthorDialogMessage", "getRestoreAuthorDialogMessage()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "mySongs", "getMySongs()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "unknown", "getUnknown()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "accords", "getAccords()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "accordNotFound", "getAccordNotFound()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "drawAccordsLayouts", "getDrawAccordsLayouts()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "drawAccordsLayoutsAboveText", "getDrawAccordsLayoutsAboveText()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "drawAccordsLayoutsBelowText", "getDrawAccordsLayoutsBelowText()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "drawAccordsLayoutsHide", "getDrawAccordsLayoutsHide()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "disableAdsFreeInstruction", "getDisableAdsFreeInstruction()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "chooseLang", "getChooseLang()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "choosePlaylist", "getChoosePlaylist()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "newPlaylist", "getNewPlaylist()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "inputFolderName", "getInputFolderName()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "noLangsDialogMessage", "getNoLangsDialogMessage()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "langId", "getLangId()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "langsManage", "getLangsManage()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "rootMenuSongs", "getRootMenuSongs()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "rootMenuFaq", "getRootMenuFaq()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "rootMenuHistory", "getRootMenuHistory()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "rootMenuFolders", "getRootMenuFolders()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "rootMenuPlaylists", "getRootMenuPlaylists()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "rootMenuInfo", "getRootMenuInfo()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "preferences", "getPreferences()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "executingInProgress", "getExecutingInProgress()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "scrollSpeed", "getScrollSpeed()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "speedDown", "getSpeedDown()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "speedUp", "getSpeedUp()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "transpose", "getTranspose()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "selectFolder", "getSelectFolder()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "selectFile", "getSelectFile()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "select", "getSelect()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "fileName_", "getFileName_()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "haventAccessPrivileges", "getHaventAccessPrivileges()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "areYouSure", "getAreYouSure()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "areYouSureToDelete", "getAreYouSureToDelete()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "downloadAndRemoveLangDialogMessage", "getDownloadAndRemoveLangDialogMessage()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "exportDialogMessage", "getExportDialogMessage()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "chooseBackupMethod", "getChooseBackupMethod()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "chooseRestoreMethod", "getChooseRestoreMethod()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "backupRestoreFromFile", "getBackupRestoreFromFile()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "backupRestoreFromDropbox", "getBackupRestoreFromDropbox()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "backupRestoreFromGoogleDrive", "getBackupRestoreFromGoogleDrive()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "chooseKey", "getChooseKey()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "areYouSureToExit", "getAreYouSureToExit()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "appVersionIsExpired", "getAppVersionIsExpired()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "proFeatureOnly", "getProFeatureOnly()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "activatePremiumFeatureTitle", "getActivatePremiumFeatureTitle()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "activatePremiumFeaturePaid", "getActivatePremiumFeaturePaid()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "activatePremiumFeatureFree", "getActivatePremiumFeatureFree()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "disableAds", "getDisableAds()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "disableAdsPaid", "getDisableAdsPaid()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "disableAdsFree", "getDisableAdsFree()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "songLanguage", "getSongLanguage()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "areYouSureToRemoveLang", "getAreYouSureToRemoveLang()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "activatePremiumFeatureFreeInstruction", "getActivatePremiumFeatureFreeInstruction()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "removingInProgress", "getRemovingInProgress()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "restoring", "getRestoring()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "restoreCompleted", "getRestoreCompleted()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "songInfo", "getSongInfo()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "averageRating", "getAverageRating()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "sender", "getSender()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "url", "getUrl()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "songName", "getSongName()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "songDelay", "getSongDelay()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "songDuration", "getSongDuration()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "songText", "getSongText()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "songTextSize", "getSongTextSize()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "songComments", "getSongComments()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "userComments", "getUserComments()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "appLanguage", "getAppLanguage()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "design", "getDesign()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "notation", "getNotation()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "notationUnknown", "getNotationUnknown()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "notationB", "getNotationB()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "notationH", "getNotationH()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "notationSi", "getNotationSi()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "notationP", "getNotationP()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "notationPro", "getNotationPro()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "searchResultAbusive", "getSearchResultAbusive()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "searchResultAbusiveSummary", "getSearchResultAbusiveSummary()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "designWood", "getDesignWood()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "designBlack", "getDesignBlack()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "designWhite", "getDesignWhite()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "ok", "getOk()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "na", "getNa()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "yes", "getYes()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "no", "getNo()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "cancel", "getCancel()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "functionNotAllowed", "getFunctionNotAllowed()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "incorrectField", "getIncorrectField()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "properties", "getProperties()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "versionInfo", "getVersionInfo()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "dbInfo", "getDbInfo()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "dbLastSyncDate", "getDbLastSyncDate()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "accordInfoTitle", "getAccordInfoTitle()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "anonymous", "getAnonymous()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "sortMode", "getSortMode()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "saveChanges", "getSaveChanges()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "faqTextAnswer0", "getFaqTextAnswer0()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "faqTextQuestion0", "getFaqTextQuestion0()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "faqTextAnswer1", "getFaqTextAnswer1()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "faqTextQuestion1", "getFaqTextQuestion1()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "faqTextAnswer3", "getFaqTextAnswer3()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "faqTextQuestion3", "getFaqTextQuestion3()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "faqTextAnswer4", "getFaqTextAnswer4()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "faqTextQuestion4", "getFaqTextQuestion4()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "faqTextAnswer5", "getFaqTextAnswer5()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "faqTextQuestion5", "getFaqTextQuestion5()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "faqTextAnswer7", "getFaqTextAnswer7()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "faqTextQuestion7", "getFaqTextQuestion7()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "faqTextAnswer8", "getFaqTextAnswer8()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "faqTextQuestion8", "getFaqTextQuestion8()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "faqTextAnswer9", "getFaqTextAnswer9()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "faqTextQuestion9", "getFaqTextQuestion9()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "faqTextAnswer10", "getFaqTextAnswer10()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "faqTextQuestion10", "getFaqTextQuestion10()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "faqTextAnswer11", "getFaqTextAnswer11()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "faqTextQuestion11", "getFaqTextQuestion11()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "faqTextQuestion12", "getFaqTextQuestion12()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "faqTextQuestion13", "getFaqTextQuestion13()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "faqTextQuestion14", "getFaqTextQuestion14()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "faqTextQuestion15", "getFaqTextQuestion15()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "faqTextQuestion16", "getFaqTextQuestion16()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "faqTextQuestion17", "getFaqTextQuestion17()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "billingPurchasingFeatureSuccess", "getBillingPurchasingFeatureSuccess()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "billingPurchasingDisableAdsSuccess", "getBillingPurchasingDisableAdsSuccess()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "badVersionError", "getBadVersionError()Ljava/lang/String;")),
            registered(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), "serverUnderConstructionError", "getServerUnderConstructionError()Ljava/lang/String;"))};
}
