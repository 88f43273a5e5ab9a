package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Presenter for editing one song's Sed; fields hold the edits, the Sed read at construction is the
 * baseline for change checks.
 */
public final class AudioSettingsPresenter extends BasePresenter implements FileDialogListener {
    private final AudioSettingsRouter router;
    private final AudioSettingsInteractor interactor;
    private AudioSettingsView view;
    private ClosableDialogView dialog;
    private Song currentItem;
    private Sed currentSettings;
    private Sed savedSettings;
    private Guid audioFile;
    private boolean enabled;
    private boolean useDefaultBitrate;
    private String bitrate;
    private boolean useDefaultVolume;
    private String volumeText;
    private String audioLink;
    private String titleText;

    static {
        new Helpers(null);
    }

    public AudioSettingsPresenter(GsContext gsContext, AppSettings appPreferences,
                                  Analytics analytics, SongListViewModel dbInteractor,
                                  AudioSettingsRouter router, AudioSettingsInteractor interactor) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.router = router;
        this.interactor = interactor;
        this.currentItem = this.interactor.getBroadcaster().getSong();
        this.currentSettings = this.currentItem.getSed();
        this.savedSettings = this.interactor.getSed();
        this.audioFile = (this.currentSettings.getGuid());
        this.enabled = (this.currentSettings.isAbusive());
        // For an inactive item the default-bitrate flag is derived from a duration of 130 rather
        // than read from the Sed.
        this.useDefaultBitrate = (this.currentItem.isActive() ? this.currentSettings.isDefaultBitrate() : this.currentItem.getDuration() == 130);
        // The text field shows the item's duration when the default is in use, otherwise the
        // stored bitrate.
        this.bitrate = String.valueOf(this.currentSettings.isDefaultBitrate() ? this.currentItem.getDuration() : this.currentSettings.getBitrate());
        // Inactive items take the default-volume flag from the interactor's saved Sed instead of
        // the item's own.
        this.useDefaultVolume = ((this.currentItem.isActive() ? this.currentSettings : this.savedSettings).isDefaultVolume());
        this.volumeText = String.valueOf(this.currentSettings.isDefaultVolume() ? appPreferences.getSongTextSize() : this.currentSettings.getVolume());
        this.audioLink = this.currentSettings.getLink();
        this.titleText = this.currentSettings.getTitle();
    }

    @Override
    public void attachView(DialogAlerter v) {
        super.attachView(v);
        if (v instanceof AudioSettingsView) {
            AudioSettingsView view = (AudioSettingsView) v;
            this.view = view;
            Song item = this.interactor.getBroadcaster().getSong();
            view.showHeader(item.getName());
            view.setEnabledChecked(enabled);
            view.setDefaultBitrateChecked(useDefaultBitrate);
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

        if (v instanceof ActionView) {
            ActionView actionView = (ActionView) v;
            actionView.showTitle(this.interactor.getTitle());
        }
    }

    @Override
    public void onDialogTag(String tag, DialogView dialogView) {
        super.onDialogTag(tag, dialogView);
        if ("SPrPr.SCDT".equals(tag) && dialogView instanceof ClosableDialogView) {
            dialog = (ClosableDialogView) dialogView;
            dialog.showResult(this);
        }
    }

    @Override
    public void onScreenResult(Screen location, ScreenData data) {
        super.onScreenResult(location, data);
        if (location == Screen.PickFilesScreen) {
            final List<String> list = data.getStringList(Data2.Paths);
            // An empty or missing path list is ignored; only the first path is used.
            if (list != null && !list.isEmpty()) {
                post(new PickedFileCallback(list, this));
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
                // Without changes, returning false lets the caller handle Back itself; with
                // changes a save prompt appears and Back is consumed.
                if (!hasChanges()) return false;
                if (view != null) {
                    // The mask 2 leaves the second argument at its default
                    DialogAlerter.DefaultImpls.showAlertDialog$default(
                            this.view,
                            "SPrPr.SCDT",
                            null,
                            getLocalizer().getSaveDialogTitle(),
                            getLocalizer().getSaveDialogMessage(),
                            getLocalizer().getSaveDialogYes(),
                            getLocalizer().getSaveDialogNo(),
                            true,
                            2,
                            null);
                }
                return true;
            case ChangeAudioLink:
                // The link is cleared before the picker opens, so cancelling the picker leaves it
                // empty.
                setAudioLink("");
                final String path = getScreenState().getFile().getPath();
                router.pickFile(path, "audio/*");
                return true;
        }
        return super.handleAction(action);
    }

    /**
     * Positive answer in the save prompt saves; the negative answer leaves without saving.
     */
    @Override
    public void onDialogShown(ClosableDialogView dialog) {
        saveChanges();
    }

    @Override
    public void onDialogCancelled(ClosableDialogView dialog) {
        FileDialogListener.DefaultImpls.onDialogCancelled(this, dialog);
    }

    @Override
    public void onDialogNegative(ClosableDialogView dialog) {
        router.goBack();
    }

    @Override
    public boolean isDialogShown() {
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
        List list = CollectionHelpers.mutableListOf(new String[]{"SPrPr.SCDT"});
        list.addAll(super.getSelectedTags());
        return list;
    }

    private void clearDialog() {
        if (dialog != null) {
            dialog.showResult(null);
        }
        dialog = null;
    }

    private boolean hasChanges() {
        // Text that does not parse counts as a change, so Back always prompts while a field is
        // invalid.
        if (!validateFields(false)) return true;
        if (currentSettings.isAbusive() != enabled) return true;
        if (currentSettings.isTitleEmpty() != (titleText.length() == 0)) return true;
        if (!currentSettings.isTitleEmpty() && !currentSettings.getTitle().equals(titleText)) return true;
        if (currentItem.isActive()) {
            if (currentSettings.isDefaultBitrate() != useDefaultBitrate) return true;
        } else {
            // Inactive items compare against the bitrate 130 test, mirroring how the flag was set
            // in the constructor.
            if ((currentSettings.getBitrate() == 130) != useDefaultBitrate) return true;
        }
        if (!currentSettings.isDefaultBitrate()) {
            if (currentSettings.getBitrate() != Integer.parseInt(bitrate)) return true;
        }
        if (currentItem.isActive()) {
            if (currentSettings.isDefaultVolume() != useDefaultVolume) return true;
        } else {
            if (savedSettings.isDefaultVolume() != useDefaultVolume) return true;
        }
        if (!currentSettings.isDefaultVolume()) {
            if (currentSettings.getVolume() != Integer.parseInt(volumeText)) return true;
        }
        if (currentSettings.isLinkEmpty() != (audioLink.length() == 0)) return true;
        return !currentSettings.isLinkEmpty() && !currentSettings.getLink().equals(audioLink);
    }

    /**
     * Invalid input stops the save and shows errors; navigation back only happens once the save
     * completes.
     */
    private void saveChanges() {
        if (!validateFields(true)) {
            return;
        }
        final Sed sed = new Sed();
        sed.setGuid(audioFile);
        sed.setAbusive(enabled);
        sed.setTitle(titleText);
        if (useDefaultBitrate) {
            // -1 stores "use default" for bitrate and, below, for volume.
            sed.setBitrate(-1);
        } else {
            sed.setBitrate(Integer.parseInt(bitrate));
        }
        if (useDefaultVolume) {
            sed.setVolume(-1);
        } else {
            sed.setVolume(Integer.parseInt(volumeText));
        }
        sed.setLink(audioLink);

        this.interactor.saveSed(sed).whenDone(new ClearAction());
    }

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
     * Out-of-range numbers are clamped, not rejected: bitrate to 20..500, volume to 10..80; 600
     * becomes 500 and the field is rewritten. Only unparsable text fails.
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
                    view.setBitrateError(getLocalizer().getInvalidBitrateMessage());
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
                    // The volume error reuses the bitrate message string.
                    view.setVolumeError(getLocalizer().getInvalidBitrateMessage());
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

    private void setBitrateDefault(boolean u) {
        useDefaultBitrate = u;
        if (view != null) {
            view.setBitrateEnabled(!u);
        }
        if (view != null) {
            view.setBitrateLabelEnabled(!u);
        }
    }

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

    /**
     * Repeated values are ignored, so the view is not refreshed needlessly.
     */
    public void setEnabled(boolean t) {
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

    public static final class Helpers {
        private Helpers() {
        }

        public Helpers(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
