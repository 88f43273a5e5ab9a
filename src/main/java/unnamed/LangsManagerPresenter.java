/*
 * Offers to download the language that matches the current context language when the server list
 * reports it as not enabled, until that offer has been shown. Once the song list state is
 * InitComplete and an ItemListView attaches, getLanguages(true) is fetched and
 * selectCurrentLanguage stores a match in selectedLanguage and refreshes the view. The raised
 * priority and showPendingDialog then show a yes/no alert. When that alert reports its tag the
 * preference flag is set. A qualifying result from the languages screen refetches with
 * getLanguages(false).
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class LangsManagerPresenter extends BasePresenter2 implements FileDialogListener {
    
    public static final Companion Companion = new Companion();
    
    private final LanguagesInteractor langsInteractor;
    
    private final MainNavigationRouter router;
    
    private ItemListView view;
    
    private ClosableDialogView dialog;
    
    /**
     * Language waiting to be offered; set by selectCurrentLanguage and reset to null by
     * showPendingDialog.
     */
    private Language selectedLanguage;
    
    public LangsManagerPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, LanguagesInteractor langsInteractor, MainNavigationRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.langsInteractor = langsInteractor;
        this.router = router;
    }
    
    @Override
    public void attachView(DialogAlerter view) {
        super.attachView(view);
        // Nothing is attached or fetched until the state is InitComplete; in other states even the
        // view reference stays null.
        if(getDbInteractor().getState() == SongListViewModel.LoadState.InitComplete) {
            if(view instanceof ItemListView) {
                this.view = (ItemListView) view;
                if(!getAppPreferences().isLangAvailableOnServerScreenShowed()) {
                    Observable2<List<Language>> source = langsInteractor.getLanguages(true);
                    // The result goes through runOnMain before selectCurrentLanguage touches
                    // selectedLanguage and the view.
                    source.subscribe(obj -> {
                        List<Language> list = (List<Language>) obj;
                        runOnMain(() -> {
                            selectCurrentLanguage(list);
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    });
                }
            }
        }
    }
    
    @Override
    public void onDialogTag(String tag, DialogView dialogView) {
        // The matching alert is kept, this presenter is registered through showResult, and the
        // flag is set, so later attaches skip the fetch and selectCurrentLanguage selects nothing.
        if(Intrinsics.areEqual(tag, "CLA.DLDT") && (dialogView instanceof ClosableDialogView)) {
            dialog = (ClosableDialogView) dialogView;
            ((ClosableDialogView) dialogView).showResult(this);
            getAppPreferences().setLangAvailableOnServerScreenShowed(true);
        }
    }
    
    @Override
    public void onScreenResult(Screen location, ScreenData data) {
        super.onScreenResult(location, data);
        // Refetches only when returning from LangsManagerScreen with result 65535 and a
        // DataChanged extra.
        if(location == Screen.LangsManagerScreen && data.getResult() == 65535 && data.hasExtra(ExtraKey.DataChanged)) {
            Observable2<List<Language>> source = langsInteractor.getLanguages(false);
            source.subscribe(obj -> {
                List<Language> list = (List<Language>) obj;
                runOnMain(() -> {
                    selectCurrentLanguage(list);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
    }
    
    @Override
    public void onDialogAttached(ClosableDialogView dialogView) {
        FileDialogListener.DefaultImpls.onDialogAttached(this, dialogView);
    }
    
    @Override
    public void onDialogDetached(ClosableDialogView dialogView) {
        FileDialogListener.DefaultImpls.onDialogDetached(this, dialogView);
    }
    
    @Override
    public void onDialogDismissed(ClosableDialogView dialog) {
        // The reference is dropped first, so isDialogShown is already false when the view
        // refreshes.
        clearDialog();
        ItemListView view = this.view;
        if(view != null) {
            view.refresh();
        }
    }
    
    @Override
    public void onDialogShown(ClosableDialogView dialog) {
        // "Yes" opens the languages screen, where the language's songs are downloaded.
        router.onPause();
    }
    
    @Override
    public boolean isDialogShown() {
        return (dialog != null || super.isDialogShown());
    }
    
    @Override
    public boolean showPendingDialog() {
        Language language = selectedLanguage;
        if(language != null) {
            ItemListView view = this.view;
            if(view != null) {
                DialogAlerter.DefaultImpls.showAlertDialog(view, "CLA.DLDT", null,
                        getLocalizer().downloadAvailableLangMessage(language.getName()),
                        getLocalizer().getYes(), getLocalizer().getNo(), null, false, 98, null);
            }
            // Cleared even when no view was attached, so the offer is consumed and true is
            // returned either way.
            selectedLanguage = null;
            return true;
        }
        return super.showPendingDialog();
    }
    
    @Override
    public void detachView() {
        super.detachView();
        view = null;
        clearDialog();
    }
    
    @Override
    public int getPriority() {
        // A pending language raises the priority to 10; otherwise the superclass value applies.
        return ((selectedLanguage != null) ? 10 : super.getPriority());
    }
    
    @Override
    public List<String> getSelectedTags() {
        List<String> newList = CollectionsKt.mutableListOf(new String[]{"CLA.DLDT"});
        newList.addAll(super.getSelectedTags());
        return newList;
    }
    
    /**
     * showResult(null) detaches this presenter from the dialog before the reference is dropped.
     */
    private void clearDialog() {
        ClosableDialogView closableDialogView = dialog;
        if(closableDialogView != null) {
            closableDialogView.showResult(null);
        }
        dialog = null;
    }
    
    /**
     * Finds the language matching the context's language id and, if it is not downloaded and
     * the dialog has not yet been shown, queues it for showPendingDialog. The search stops at the
     * first match; if none matches, nothing changes.
     */
    private void selectCurrentLanguage(List<Language> langs) {
        int langId = getGsContext().getLanguageId();
        Iterator<Language> iterator = langs.iterator();
        while(iterator.hasNext()) {
            Language element = iterator.next();
            if(element.getId() == langId) {
                // Read again here because the flag may have been set after the fetch started.
                boolean isApProReady = getAppPreferences().isLangAvailableOnServerScreenShowed();
                if(!element.isEnabled() && !isApProReady) {
                    selectedLanguage = element;
                    ItemListView view = this.view;
                    if(view != null) {
                        view.refresh();
                    }
                }
                return;
            }
        }
    }
    
    public static final class Companion {
        private Companion() {
        }
    }
}
