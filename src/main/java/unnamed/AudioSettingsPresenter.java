/*
 * Backs a song settings screen. The constructor copies the song's stored settings into editable
 * fields, and attachView pushes them to the view. Setters change the fields, and Save validates
 * and clamps them, then writes a new settings object through the interactor and navigates back
 * once the task finishes. Back with unsaved edits shows a tagged yes/no/cancel dialog whose
 * listener callbacks either save or go back. A picked audio file arrives in onScreenResult and is
 * applied through a posted callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AudioSettingsPresenter extends BasePresenter implements FileDialogListener {
    private final MainNavigationRouter router;
    private final SongDetailPresenter interactor;
    private AudioSettingsView view;
    private ClosableDialogView dialog;
    private GsSong currentItem;
    /**
     * Settings as stored for the song; hasChanges compares the edited fields against it, and
     * saveChanges builds the new object from it.
     */
    private Sed currentSettings;
    /**
     * Settings from the interactor, used only for the volume-default flag when the song is not
     * active.
     */
    private Sed savedSettings;
    private Guid audioFile;
    private boolean enabled;
    private boolean useDefaultBitrate;
    /**
     * Bitrate and volume are held as raw text and only parsed in validateFields, hasChanges and
     * saveChanges.
     */
    private String bitrate;
    private boolean useDefaultVolume;
    private String volumeText;
    private String audioLink;
    private String titleText;

    static {
        new Helpers(null);
    }

    public AudioSettingsPresenter(GsContext gsContext, AppSettings appPreferences,
                                  Analytics2 analytics, SongListViewModel dbInteractor,
                                  MainNavigationRouter router, SongDetailPresenter interactor) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.router = router;
        this.interactor = interactor;
        this.currentItem = this.interactor.getBroadcaster2().getSongField();
        this.currentSettings = this.currentItem.getSed();
        this.savedSettings = this.interactor.getSed();
        this.audioFile = (this.currentSettings.getGuid());
        this.enabled = (this.currentSettings.isFavorite());
        // An active song takes the flag from whether its stored duration is unset; otherwise the
        // flag is set only when the item's duration equals 130.
        this.useDefaultBitrate = (this.currentItem.isActive() ? this.currentSettings.isDurationNull() : this.currentItem.getDuration() == 130);
        // Falls back to the item's duration when none is stored, so the field starts with a
        // number.
        this.bitrate = String.valueOf(this.currentSettings.isDurationNull() ? this.currentItem.getDuration() : this.currentSettings.getDuration());
        // Active songs take the flag from their own settings, others from the interactor's saved
        // settings.
        this.useDefaultVolume = ((this.currentItem.isActive() ? this.currentSettings : this.savedSettings).isFontNull());
        // With no stored font, shows the app-wide song text size instead.
        this.volumeText = String.valueOf(this.currentSettings.isFontNull() ? appPreferences.getSongTextSize() : this.currentSettings.getFont());
        this.audioLink = this.currentSettings.getAudioLink();
        this.titleText = this.currentSettings.getNotes();
    }

    @Override
    public void attachView(DialogAlerter v) {
        super.attachView(v);
        // A view may implement both interfaces, so the two checks run independently.
        if (v instanceof AudioSettingsView) {
            AudioSettingsView view = (AudioSettingsView) v;
            this.view = view;
            GsSong item = this.interactor.getBroadcaster2().getSongField();
            view.showHeader(item.getName());
            view.setEnabledChecked(enabled);
            view.setDefaultBitrateChecked(useDefaultBitrate);
            // An input and its label are disabled while the matching default box is checked.
            view.setBitrateEnabled(!useDefaultBitrate);
            view.setBitrateLabelEnabled(!useDefaultBitrate);
            view.setBitrateText(bitrate);
            view.setDefaultVolumeChecked(useDefaultVolume);
            view.setVolumeEnabled(!useDefaultVolume);
            view.setVolumeLabelEnabled(!useDefaultVolume);
            view.setVolumeText(volumeText);
            view.showLink(audioLink);
            view.showFooter(titleText);
        }

        if (v instanceof ProgressView2) {
            ProgressView2 actionView = (ProgressView2) v;
            actionView.setTitle(this.interactor.getTitle());
        }
    }

    @Override
    public void onDialogTag(String tag, DialogView dialogView) {
        super.onDialogTag(tag, dialogView);
        // Only the save-changes dialog is adopted, with this presenter registered as its listener;
        // other tags are left to the base class.
        if ("SPrPr.SCDT".equals(tag) && dialogView instanceof ClosableDialogView) {
            dialog = (ClosableDialogView) dialogView;
            dialog.showResult(this);
        }
    }

    @Override
    public void onScreenResult(Screen location, ScreenData data) {
        super.onScreenResult(location, data);
        if (location == Screen.PickFilesScreen) {
            final List<String> list = data.getStringList(ExtraKey.Paths);
            // Only the first path is used, applied on the main thread through PickedFileCallback.
            if (list != null && !list.isEmpty()) {
                runOnMain(new PickedFileCallback(list, this));
            }
        }
    }

    @Override
    public void onDialogDismissed(ClosableDialogView dialog) {
        clearDialog();
    }

    @Override
    public boolean handleAction(MenuAction action) {
        switch (action) {
            case Save:
                saveChanges();
                return true;
            case Back:
                // Returning false lets Back proceed when nothing was edited; otherwise the action
                // is consumed even if no view exists to show the dialog.
                if (!hasChanges()) return false;
                if (view != null) {
                    // The mask 2 leaves the second argument at its default
                    DialogAlerter.DefaultImpls.showAlertDialog(
                            this.view,
                            "SPrPr.SCDT",
                            null,
                            getLocalizer().getSaveChanges(),
                            getLocalizer().getYes(),
                            getLocalizer().getNo(),
                            getLocalizer().getCancel(),
                            true,
                            2,
                            null);
                }
                return true;
            case ChangeAudioLink:
                // The link is cleared before the picker opens, so a result with no paths leaves it
                // empty.
                setAudioLink("");
                final String path = getGsContext().getExternalStorage().getPath();
                // Restricted to audio MIME types and starting at external storage; the result
                // comes back through onScreenResult.
                router.pickFile(path, "audio/*");
                return true;
        }
        return super.handleAction(action);
    }

    @Override
    public void onDialogShown(ClosableDialogView dialog) {
        // Reached from the dialog's listener; the save's completion navigates back.
        saveChanges();
    }

    @Override
    public void onDialogAttached(ClosableDialogView dialog) {
        // Forwards to the interface's default onDialogShown implementation.
        FileDialogListener.DefaultImpls.onDialogShown(this, dialog);
    }

    @Override
    public void onDialogDetached(ClosableDialogView dialog) {
        router.goBack();
    }

    @Override
    public boolean isDialogShown() {
        // The save dialog counts as shown for as long as its reference is held.
        return dialog != null || super.isDialogShown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        view = null;
        clearDialog();
    }

    @Override
    public List<String> getSelectedTags() {
        // This presenter's tag comes first, followed by the base class's tags.
        List list = CollectionsKt.mutableListOf(new String[]{"SPrPr.SCDT"});
        list.addAll(super.getSelectedTags());
        return list;
    }

    /**
     * Unregisters this presenter from the dialog before dropping the reference.
     */
    private void clearDialog() {
        if (dialog != null) {
            dialog.showResult(null);
        }
        dialog = null;
    }

    private boolean hasChanges() {
        // Invalid numeric text counts as a change, so Back prompts instead of discarding; no
        // errors are shown here, though out-of-range values are still clamped.
        if (!validateFields(false)) return true;
        if (currentSettings.isFavorite() != enabled) return true;
        // An empty title matches unset notes; text against unset notes, or the reverse, is a
        // change.
        if (currentSettings.isNotesNull() != (titleText.length() == 0)) return true;
        if (!currentSettings.isNotesNull() && !currentSettings.getNotes().equals(titleText)) return true;
        if (currentItem.isActive()) {
            if (currentSettings.isDurationNull() != useDefaultBitrate) return true;
        } else {
            // For an inactive song a stored duration of 130 stands for the default, as in the
            // constructor.
            if ((currentSettings.getDuration() == 130) != useDefaultBitrate) return true;
        }
        if (!currentSettings.isDurationNull()) {
            // Compared as numbers, so the text "080" equals a stored 80.
            if (currentSettings.getDuration() != Integer.parseInt(bitrate)) return true;
        }
        if (currentItem.isActive()) {
            if (currentSettings.isFontNull() != useDefaultVolume) return true;
        } else {
            if (savedSettings.isFontNull() != useDefaultVolume) return true;
        }
        if (!currentSettings.isFontNull()) {
            if (currentSettings.getFont() != Integer.parseInt(volumeText)) return true;
        }
        // The same empty-equals-unset rule as for notes, applied to the audio link.
        if (currentSettings.isAudioLinkNull() != (audioLink.length() == 0)) return true;
        return !currentSettings.isAudioLinkNull() && !currentSettings.getAudioLink().equals(audioLink);
    }

    private void saveChanges() {
        // Unparsable text stops the save and puts an error on the offending field.
        if (!validateFields(true)) {
            return;
        }
        // The song's other settings (rating, transpose) stay as they are.
        final Sed sed = new Sed(currentSettings);
        // The edited values overwrite the fields of the new object; currentSettings itself is not
        // written.
        sed.setGuid(audioFile);
        sed.setFavorite(enabled);
        sed.setNotes(titleText);
        if (useDefaultBitrate) {
            // 0 stores "use default" for the duration and, below, for the text size.
            sed.setDuration(0);
        } else {
            // Already clamped by validateFields, e.g. typed "5" became "20" before this parse.
            sed.setDuration(Integer.parseInt(bitrate));
        }
        if (useDefaultVolume) {
            sed.setFont(0);
        } else {
            // Clamped to 10..80 by validateFields.
            sed.setFont(Integer.parseInt(volumeText));
        }
        sed.setAudioLink(audioLink);

        // ClearAction runs after the save task; mask 1 leaves subscribe's first argument at its
        // default.
        Observable.DefaultImpls.subscribe$default(this.interactor.createPlaybackTask(sed).then(new ClearAction()), null, 1, null);
    }

    /**
     * Function object chained after the save task; its only effect is navigating back.
     */
    protected final class ClearAction extends Lambda implements Function0 {
        ClearAction() {
            super(0);
        }

        public Object invoke() {
            execute();
            return Unit.INSTANCE;
        }

        public final void execute() {
            router.goBack();
        }
    }

    /**
     * Called by PickedFileCallback to store the picked path and show it.
     */
    void applyPickedLink(String link) {
        setAudioLink(link);
    }

    private void updateBitrate(int i) {
        bitrate = String.valueOf(i);
        if (view != null) {
            view.setBitrateText(bitrate);
        }
    }

    /**
     * Clamps out-of-range values in place instead of rejecting them: bitrate to 20..500 and volume
     * to 10..80, e.g. 600 becomes "500" and the view shows it. Only unparsable text fails, and
     * fields using their default are not parsed. The bitrate is checked first, so a bad volume is
     * reported only once the bitrate parses.
     */
    private boolean validateFields(boolean showErrors) {
        try {
            if (!useDefaultBitrate) {
                final int ival = Integer.parseInt(bitrate);
                if (ival < 20) {
                    updateBitrate(20);
                } else if (ival > 500) {
                    updateBitrate(500);
                }
            }
        } catch (Exception ex) {
            if (showErrors) {
                if (view != null) {
                    view.setBitrateError(getLocalizer().getIncorrectField());
                }
            }
            return false;
        }

        try {
            if (!useDefaultVolume) {
                final int ival = Integer.parseInt(volumeText);
                if (ival < 10) {
                    updateVolume(10);
                } else if (ival > 80) {
                    updateVolume(80);
                }
            }
        } catch (Exception ex) {
            if (showErrors) {
                if (view != null) {
                    view.setVolumeError(getLocalizer().getIncorrectField());
                }
            }
            return false;
        }

        return true;
    }

    private void updateVolume(int i) {
        volumeText = String.valueOf(i);
        if (view != null) {
            view.setVolumeText(volumeText);
        }
    }

    public void setUseDefaultBitrate(boolean d) {
        setBitrateDefault(d);
    }

    /**
     * Only the flag and the enabled state change; the text is kept, so unchecking restores the
     * previous value.
     */
    private void setBitrateDefault(boolean u) {
        useDefaultBitrate = u;
        if (view != null) {
            view.setBitrateEnabled(!u);
        }
        if (view != null) {
            view.setBitrateLabelEnabled(!u);
        }
    }

    /**
     * Stores raw input without validation or a view update; checks happen on Save or Back.
     */
    public void setBitrateText(String newValue) {
        bitrate = newValue;
    }

    public void setUseDefaultVolume(boolean d) {
        setVolumeDefault(d);
    }

    private void setVolumeDefault(boolean w) {
        useDefaultVolume = w;
        if (view != null) {
            view.setVolumeEnabled(!w);
        }
        if (view != null) {
            view.setVolumeLabelEnabled(!w);
        }
    }

    public void setVolumeText(String newValue) {
        volumeText = newValue;
    }

    public void setEnabled(boolean t) {
        // Returns early when unchanged, so the view is told only about real changes.
        if (enabled == t) return;
        enabled = t;
        if (view != null) {
            view.setEnabledChecked(t);
        }
    }

    private void setAudioLink(String y) {
        audioLink = y;
        if (view != null) {
            view.showLink(y);
        }
    }

    public void setTitleText(String newText) {
        titleText = newText;
    }

    /**
     * Holder with no members beyond its constructors; the static block creates one instance and
     * keeps no reference.
     */
    public static final class Helpers {
        private Helpers() {
        }

        public Helpers(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
