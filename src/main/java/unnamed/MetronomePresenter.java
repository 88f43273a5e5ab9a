/*
 * Opens the metronome dialog on the MetronomeSettings action and writes each change from it
 * straight into AppSettings. The presenter keeps the song view and the open dialog. It learns of
 * the dialog through onDialogTag once a dialog with DIALOG_TAG appears, and forgets it on
 * dismissal or detach, so a second action while one dialog is open does nothing.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The song viewer's metronome settings (MenuAction.MetronomeSettings): the BPM dialog opens with the
 * stored state, and each change in it (on or off, period, sound) is stored at once.
 */
public final class MetronomePresenter extends BasePresenter2 implements SelectionListener3 {
    private static final String DIALOG_TAG = "MSP.BDT";
    /**
     * This is set only when the attached view is a SongView, and otherwise the action shows
     * nothing.
     */
    private SongView view;
    /**
     * This is non-null while the dialog is open, and it keeps a second dialog from being shown.
     */
    private EventSubscriber dialog;

    public MetronomePresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics, dbInteractor);
    }

    @Override
    public void attachView(DialogAlerter view) {
        super.attachView(view);
        if (view instanceof SongView) {
            this.view = (SongView) view;
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        this.view = null;
        this.dialog = null;
    }

    @Override
    public boolean handleAction(MenuAction action) {
        if (action != MenuAction.MetronomeSettings) {
            return super.handleAction(action);
        }
        if (this.view != null && this.dialog == null) {
            AppSettings settings = getAppPreferences();
            this.view.showBpmDialog(DIALOG_TAG, settings.isMetronomeEnabled(), settings.getMetronomePeriod(), settings.getNeedMetronomeSound());
        }
        // The action counts as handled even when no dialog was shown.
        return true;
    }

    @Override
    public void onDialogTag(String tag, DialogView dialogView) {
        super.onDialogTag(tag, dialogView);
        if (DIALOG_TAG.equals(tag) && dialogView instanceof EventSubscriber) {
            this.dialog = (EventSubscriber) dialogView;
            this.dialog.addObserver(this);
        }
    }

    @Override
    public List<String> getSelectedTags() {
        // DIALOG_TAG comes first, followed by the superclass tags.
        List<String> tags = CollectionsKt.mutableListOf(DIALOG_TAG);
        tags.addAll(super.getSelectedTags());
        return tags;
    }

    @Override
    public void onDismissed(EventSubscriber dialog) {
        this.dialog = null;
    }

    @Override
    public void onBpmChanged(EventSubscriber dialog, int bpm) {
        // The value from the dialog is stored unchanged as the period.
        getAppPreferences().setMetronomePeriod(bpm);
    }

    @Override
    public void onNeedSoundChanged(EventSubscriber dialog, boolean needSound) {
        getAppPreferences().setNeedMetronomeSound(needSound);
    }

    @Override
    public void onEnabledChanged(EventSubscriber dialog, boolean enabled) {
        getAppPreferences().setMetronomeEnabled(enabled);
        // The setting is always stored, but the indicator is updated only while a view is
        // attached.
        if (this.view != null) {
            this.view.setSubViewVisible(PlayerControl.MetronomeIndicator, enabled);
        }
    }
}
