package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Base of the screen presenters: holds the app context, settings, analytics and the DB interactor,
 * the attached view, the loading state and the dialogs shown for it by tag. A screen binds the
 * dialogs of getSelectedTags back to the presenter (ArgumentsHelper.bind) before attachView.
 */
public abstract class BasePresenter2 implements BaseSelectionView {
    private final GsContext gsContext;
    private final AppSettings appPreferences;
    private final Analytics2 analytics;
    private final SongListViewModel dbInteractor;
    private DialogAlerter view;
    private ItemActionsView actionView;
    private boolean loading;
    private final Map<String, DialogView> dialogs = new LinkedHashMap<>();

    public BasePresenter2(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor) {
        this.gsContext = gsContext;
        this.appPreferences = appPreferences;
        this.analytics = analytics;
        this.dbInteractor = dbInteractor;
    }

    public final GsContext getGsContext() {
        return gsContext;
    }

    public final AppSettings getAppPreferences() {
        return appPreferences;
    }

    public final Analytics2 getAnalytics() {
        return analytics;
    }

    public final SongListViewModel getDbInteractor() {
        return dbInteractor;
    }

    protected DialogAlerter getView() {
        return view;
    }

    /**
     * The last attached view that shows menu actions, kept as the presenters keep their typed views: the
     * host activity, attached again at its start, leaves the screen's menu with the screen.
     */
    public ItemActionsView getActionView() {
        return actionView;
    }

    public final Localizer getLocalizer() {
        return gsContext.getLocalizer();
    }

    public void attachView(DialogAlerter view) {
        this.view = view;
        if (view instanceof ItemActionsView) actionView = (ItemActionsView) view;
    }

    public void detachView() {
        this.view = null;
        this.actionView = null;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onShow() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /** Lower numbers show their pending dialog first; MAX_VALUE means none pending. */
    public int getPriority() {
        return Integer.MAX_VALUE;
    }

    /** Shows the pending dialog if there is one; true when it was shown. */
    public boolean showPendingDialog() {
        return false;
    }

    /** Runs action on the main thread, after the current message. */
    protected final void runOnMain(Function0<?> action) {
        new Handler(Looper.getMainLooper()).post(action::invoke);
    }

    public boolean isLoading() {
        return loading;
    }

    public void showLoading() {
        loading = true;
    }

    public void showError() {
        loading = false;
    }

    /** The screen's menu is being prepared: the presenter is on show (onShow). */
    public void showEmptyState() {
        loading = false;
        onShow();
    }

    /** A dialog shown for this presenter under tag; it stays known until dismissed or closed. */
    public void onDialogTag(String tag, DialogView dialogView) {
        dialogs.put(tag, dialogView);
    }

    public void showDialog(String tag, DialogView dialogView) {
        onDialogTag(tag, dialogView);
    }

    public boolean isDialogShown() {
        // A dialog dismissed has left its fragment manager (show sets it at once, detaching clears it).
        for (Iterator<DialogView> shown = dialogs.values().iterator(); shown.hasNext(); ) {
            DialogView dialog = shown.next();
            if (dialog instanceof Fragment && ((Fragment) dialog).getFragmentManager() == null) shown.remove();
        }
        return !dialogs.isEmpty();
    }

    /** Tags of the dialogs to bind back to this presenter when its screen starts again. */
    public List<String> getSelectedTags() {
        return new ArrayList<>();
    }

    /** A menu action; presenters that answer it as canHandleCommand handle it there. */
    public boolean handleAction(MenuAction action) {
        return canHandleCommand(action);
    }

    public boolean handleKeyDown(int keyCode) {
        return false;
    }

    public boolean handleKeyUp(int keyCode) {
        return false;
    }

    public boolean canHandleCommand(MenuAction action) {
        return false;
    }

    public boolean canPerformCommand(MenuAction action) {
        return false;
    }

    public void applyAction(ContextMenuAction action, List<Integer> positions) {
    }

    public void onScreenResult(Screen screen, ScreenData data) {
    }

    public void clearSelection() {
    }

    /** The dispatcher's name for the priority. */
    public int getSelectedCount() {
        return getPriority();
    }

    public void setSelectedPositions(List<Integer> positions) {
    }

    public boolean isItemSelected(int position) {
        return false;
    }

    public void setItemSelected(int position, boolean selected) {
    }

    public boolean isItemEnabled(int position) {
        return true;
    }

    public boolean isItemPickable(Item2 item) {
        return false;
    }

    public boolean isEmpty() {
        return false;
    }

    public void setEnabled(boolean enabled) {
    }

    public void refresh() {
    }

    public void updateMenuState() {
    }

    public void hideKeyboard() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
        detachView();
        dialogs.clear();
    }
}
