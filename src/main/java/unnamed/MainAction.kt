/*
 * Adds a song-language selection flow to a list presenter. Languages are loaded through
 * langsInteractor after the ChooseLanguage menu action, after showPendingDialog, or on return from
 * the languages manager with changed data. An empty list gives an alert; otherwise a multi-choice
 * dialog opens with the saved ids preselected. The checked ids are stored as a comma-separated
 * string, and the router is refreshed. Dialog views bind through onDialogTag and are held until
 * dismissal or onDestroy, and while any is held isDialogShown is true and applyLanguages ignores
 * new results.
 */
package unnamed

/**
 * Presenter that lets the user choose the song languages.
 */

class MainAction(gsContext: GsContext,
                 appPreferences: AppSettings,
                 analytics: Analytics,
                 dbInteractor: SongListViewModel,
                 private val langsInteractor: LanguagesInteractor,
                 private val router: ViewLifecycleListener) : BaseListPresenter2(gsContext, appPreferences, analytics, dbInteractor),
        FileDialogListener, MultiChoiceListener {

    companion object {
        private const val DIALOG_TAG_CHOOSE_LANG = "CLA.CLDT"
        private const val DIALOG_TAG_LANGS_LIST = "CLA.LLIEDT"
    }

    /**
     * Set only when the attached view is an ItemListView.
     */
    private var view: ItemListView? = null
    private var languageListDialog: ClosableDialogView? = null
    private var chooseLangDialog: DialogViewListener? = null
    /**
     * The positions returned by the multi-choice dialog index into this list, so it must match the
     * list that was shown.
     */
    private var languages: List<Language> = emptyList()

    /**
     * Refreshes only when loading is complete and hasNoExcludedLanguage is false.
     */
    private fun refreshViewIfReady(){
        if(isInitComplete())
            view?.refresh()
    }

    /**
     * Passes null to detach this presenter as the listener before dropping the reference.
     */
    private fun releaseChooseLangDialog() {
        chooseLangDialog?.onDialogAction(null)
        chooseLangDialog = null
    }

    private fun releaseLanguageListDialog() {
        languageListDialog?.showResult(null)
        languageListDialog = null
    }

    /**
     * Main condition to call zero screen
     */
    private fun isInitComplete(): Boolean {
        return (dbInteractor.getState() == SongListViewModel.LoadState.InitComplete &&
                !appPreferences.hasNoExcludedLanguage())
    }

    private fun showChooseLangDialog() {
        // Saved ids are strings; blank entries are skipped. For example, saved ids "2" and "5"
        // over language ids [1,2,5] preselect positions 1 and 2.
        val savedIds = appPreferences.getLanguagesList(true)
        val count = languages.size
        val ids = ArrayList<Int>()
        val names = ArrayList<String>()
        val res = ArrayList<Int>()
        for (ai in 0..count - 1) {
            val id = languages[ai].id
            val name = languages[ai].name
            ids.add(id)
            names.add(name)
            for (savedId in savedIds) {
                // The break stops at the first match, so each position is added at most once.
                if (savedId.trim().isNotEmpty() && savedId.toInt() == id) {
                    res.add(ai)
                    break
                }
            }
        }
        val s = localizer.chooseLang
        val listTitle = localizer.langsManage
        val notClosed = appPreferences.hasNoExcludedLanguage()
        view?.showMultiChoiceDialog(DIALOG_TAG_CHOOSE_LANG, s, names, res.toIntArray(),
                listTitle, notClosed)
    }

    private fun applyLanguages(languages: List<Language>){
        // Results that arrive while a dialog is held are dropped.
        if(isDialogShown())
            return
        this.languages = languages
        if (languages.isEmpty()) {

            // With no languages, an alert is shown instead, with the manage label as its second
            // button text.
            view?.showAlertDialog(DIALOG_TAG_LANGS_LIST,
                    localizer.chooseLang,
                    localizer.noLangsDialogMessage,
                    null,
                    localizer.langsManage,
                    null,
                    false)

        } else {
            showChooseLangDialog()
        }
    }

    /**
     * Only an empty selection is replaced. For example, ids [3,2,7] give "2", and no languages at
     * all give "".
     */
    private fun resolveDefaultLanguage(s: String): String {
        if (s.isEmpty()) {
            // prefer the language with id 1, then id 2, else the first one
            val language = languages.filter { it.id == 1 }.firstOrNull() ?:
                    languages.filter { it.id == 2 }.firstOrNull() ?:
                    languages.firstOrNull()
            return language?.let { it.id.toString() } ?: ""
        }
        return s
    }

    override fun attachView(view: DialogAlerter){
        super.attachView(view)
        if(view is ItemListView) {
            this.view = view
            refreshViewIfReady()
        }
    }

    override fun onDialogTag(tag: String, dialogView: DialogView){
        // A dialog binds only when both its tag and its type match; any other combination is
        // ignored.
        if (tag == DIALOG_TAG_CHOOSE_LANG && dialogView is DialogViewListener) {
            chooseLangDialog = dialogView
            dialogView.onDialogAction(this)
        } else if(tag == DIALOG_TAG_LANGS_LIST && dialogView is ClosableDialogView){
            languageListDialog = dialogView
            dialogView.showResult(this)
        }
    }

    override fun onScreenResult(location: Screen, data: ScreenData) {
        super.onScreenResult(location, data)
        // Reloads only for this screen with result 65535 and the DataChanged extra.
        if (location === Screen.LangsManagerScreen &&
                data.result == 65535 && data.hasExtra(ExtraKey.DataChanged)) {
            langsInteractor.getLanguages(false)
            .subscribe { langs->
                applyLanguages(langs)
                Unit.INSTANCE
            }
        }
    }

    override fun onCancelled(dialog: DialogViewListener) {
        // Cancelling writes a default only when nothing is stored yet, so an earlier selection
        // survives.
        val s = appPreferences.getSongsLanguagesStr()
        if (s.isEmpty()) {
            val lang = resolveDefaultLanguage(s)
            appPreferences.setSongsLanguagesStr(lang)
        }
    }

    override fun onItemsChecked(dialog: DialogViewListener, positions: IntArray) {
        val sb = StringBuilder()
        // Positions [0,2] over ids [1,2,5] build "1,5"; an empty selection builds "", which is
        // then resolved to the default.
        for (i in positions.indices) {
            if (i > 0) sb.append(",")
            val pos = positions[i]
            val langId = languages[pos].id
            sb.append(langId)
        }

        val s = sb.toString()
        val lang = resolveDefaultLanguage(s)
        appPreferences.setSongsLanguagesStr(lang)
        router.refresh()
    }

    override fun onNeutralClicked(dialog: DialogViewListener) {
        router.onPause()
    }

    override fun onDismissed(dialog: DialogViewListener) {
        releaseChooseLangDialog()
    }

    override fun onDialogDismissed(dialog: ClosableDialogView) {
        releaseLanguageListDialog()
    }

    override fun onDialogShown(dialog: ClosableDialogView) {
        router.onPause()
    }

    override fun onDialogAttached(dialog: ClosableDialogView) {
        // Both of these call FileDialogListener's default implementations, not this class's
        // overrides of onDialogShown and onDialogDismissed.
        FileDialogListener.DefaultImpls.onDialogShown(this, dialog)
    }

    override fun onDialogDetached(dialog: ClosableDialogView) {
        FileDialogListener.DefaultImpls.onDialogDismissed(this, dialog)
    }

    override fun isDialogShown(): Boolean {
        return languageListDialog != null || chooseLangDialog != null || super.isDialogShown()
    }

    override fun onResume() {
        super.onResume()
        refreshViewIfReady()
    }

    override fun showPendingDialog(): Boolean {
        langsInteractor.getLanguages(false)
        .subscribe { langs->
            runOnMain {
               applyLanguages(langs)
            }
            Unit.INSTANCE
        }
        // Returns true right away, without waiting for the language load.
        return true
    }

    override fun onDestroy(){
        super.onDestroy()
        this.view = null
        releaseChooseLangDialog()
        releaseLanguageListDialog()
    }

    /** The screen prepares its menu through showEmptyState (GsBaseFragment.onPrepareOptionsMenu). */
    override fun showEmptyState() {
        super.showEmptyState()
        // Reruns onStart so the menu item visibility follows the current load state.
        onStart()
    }

    override fun onStart() {
        super.onStart()
        val state = dbInteractor.getState()
        // Visibility depends only on the load state, not on the excluded-language check in
        // isInitComplete.
        actionView?.setMenuItemVisible(MenuAction.ChooseLanguage,
                state == SongListViewModel.LoadState.InitComplete)
    }

    override fun getPriority(): Int {
        // view type 5 is used while isInitComplete() holds
        return if (isInitComplete())
            5
        else
            super.getPriority()
    }

    override fun getSelectedTags(): List<String> {
        // This presenter's own tags come first, followed by the superclass tags.
        val tags = mutableListOf(DIALOG_TAG_CHOOSE_LANG, DIALOG_TAG_LANGS_LIST)
        tags.addAll(super.getSelectedTags())
        return tags
    }

    override fun handleAction(action: MenuAction): Boolean {
        when (action) {
            MenuAction.ChooseLanguage -> {
                langsInteractor.getLanguages(false)
                .subscribe { langs->
                    applyLanguages(langs)
                    Unit.INSTANCE
                }
                // The event is logged at subscription time, before the languages arrive.
                analytics.logEvent("choose_lang")
                return true
            }
            else -> {}
        }
        // All other actions go to the superclass.
        return super.handleAction(action)
    }
}
