/*
 * Presenter for a settings screen with debug database tools. attachView pushes the debug
 * visibility and four preference checkboxes to the view and keeps it; the toggles flip preferences
 * only while a view is attached. The destructive operations take two steps. prepareCldb or
 * prepareDelall shows a confirmation tagged "EMP.CDC" or "EMP.DAC". onDialogTag stores that dialog
 * and registers this presenter as its listener, and onDialogShown starts clearDb or
 * deleteAllFromDb for whichever stored dialog it receives. Dismissal or detachView releases both
 * dialogs.
 */
package unnamed

class DatabaseSettingsFragment(
        gsContext: GsContext, appPreferences: AppSettings,
        analytics: Analytics2, dbInteractor: SongListViewModel,
        private val taskServiceInteractor: TaskServiceInteractor,
        private val debugFlag: Boolean
) : BasePresenter(gsContext, appPreferences, analytics, dbInteractor), FileDialogListener {
    /**
     * Set only when the attached view is a SettingsViewContract; while it is null, every UI
     * callback does nothing.
     */
    private var viewRef: SettingsViewContract? = null
    private var openDialog: ClosableDialogView? = null
    private var cldbDialog: ClosableDialogView? = null

    init {
        SectionedList<Any>()
    }

    private fun clearCldbDialog() {
        // showResult(null) unhooks this listener before the reference is dropped.
        cldbDialog?.showResult(null)
        cldbDialog = null
    }

    private fun clearDacDialog() {
        openDialog?.showResult(null)
        openDialog = null
    }

    fun prepareCldb() {
        // The tag must match the one onDialogTag uses to keep the dialog.
        viewRef?.showAlertDialog("EMP.CDC", null, getLocalizer().getAreYouSureToDelete(),
                getLocalizer().getYes(), getLocalizer().getNo(), null,
                true)
        getAnalytics().logEvent("EMP", "cldb::prepare")
    }

    fun prepareDelall() {
        viewRef?.showAlertDialog("EMP.DAC", null, getLocalizer().getAreYouSureToDelete(),
                getLocalizer().getYes(), getLocalizer().getNo(), null,
                true)
        getAnalytics().logEvent("EMP", "delall::prepare")
    }

    fun fixDb() {
        getAnalytics().logEvent("EMP", "fixdb")
        getDbInteractor().fixDatabase().onResult({ result ->
            val text = if (result) "Done!" else "Db was ok"
            viewRef?.let { ContextExtensionsKt.showToast(it, text) }
        })
    }

    fun toggleQuickEditSong() {
        viewRef?.let {
            val newValue = !getAppPreferences().getQuickEditSongAllowed()
            getAppPreferences().setQuickEditSongAllowed(newValue)
        }
    }

    fun refreshView() {
        viewRef?.startExport()
    }

    fun toggleLargePauseButton() {
        viewRef?.let {
            val newValue = !getAppPreferences().isLargePauseButtonAllowed()
            getAppPreferences().setLargePauseButtonAllowed(newValue)
        }
    }

    fun toggleSpeedButtonsSwap() {
        viewRef?.let {
            val newValue = !getAppPreferences().isSpeedButtonsSwapped()
            getAppPreferences().setSpeedButtonsSwapped(newValue)
        }
    }

    fun toggleLogFile() {
        viewRef?.let {
            val newValue = !getAppPreferences().getUseLogFile()
            // The flipped value goes to initLogger together with the analytics logger; no setter
            // is called here.
            getAppPreferences().initLogger(getAnalytics().getLogger() as LoggerDelegate, newValue)
        }
    }

    override fun attachView(view: DialogAlerter) {
        super.attachView(view)
        if (view is SettingsViewContract) {
            view.setRootVisible(this.debugFlag)
            view.setCheckBoxAChecked(getAppPreferences().getUseLogFile())
            view.setCheckBoxBChecked(getAppPreferences().getQuickEditSongAllowed())
            view.setCheckBoxCChecked(getAppPreferences().isSpeedButtonsSwapped())
            view.setCheckBoxDChecked(getAppPreferences().isLargePauseButtonAllowed())
            // Stored only after the checkboxes reflect the current preferences.
            viewRef = view
        }
    }

    override fun onDialogTag(tag: String, dialogView: DialogView) {
        super.onDialogTag(tag, dialogView)
        if (dialogView is ClosableDialogView) {
            when (tag) {
                "EMP.DAC" -> openDialog = dialogView
                "EMP.CDC" -> cldbDialog = dialogView
            }
            // Every ClosableDialogView gets this listener, even under other tags.
            dialogView.showResult(this)
        }
    }

    override fun onDialogDismissed(dialog: ClosableDialogView) {
        // Dismissing either dialog releases both.
        clearDacDialog()
        clearCldbDialog()
    }

    fun exportSongs(filter: Boolean, ext: String) {
        val fileName = "/sdcard/songs.$ext"
        // filter true maps to -1, otherwise 0. For example, ext "csv" writes /sdcard/songs.csv.
        val status = if (filter) -1 else 0
        taskServiceInteractor.backupDb(fileName, status).subscribeWithError({ ->
            viewRef?.let { ContextExtensionsKt.showToast(it, getLocalizer().getExportDialogMessage()) }; Unit.INSTANCE
        }, { ex ->
            viewRef?.let { ErrorToastsKt.showError(it, getLocalizer(), ex, false) }; Unit.INSTANCE
        })
    }

    override fun onDialogShown(dialog: ClosableDialogView) {
        // Which stored dialog matches decides which delete task runs; an unmatched dialog does
        // nothing.
        if (dialog == openDialog) {
            getAnalytics().logEvent("EMP", "delall::process")
            val task = taskServiceInteractor.deleteAllFromDb()
            task.onComplete { viewRef?.let { ContextExtensionsKt.showToast(it, "Complete") }; Unit.INSTANCE }
        } else if (dialog == cldbDialog) {
            getAnalytics().logEvent("EMP", "cldb::process")
            val task = taskServiceInteractor.clearDb()
            task.onComplete { viewRef?.let { ContextExtensionsKt.showToast(it, "Complete") }; Unit.INSTANCE }
        }
    }

    override fun onDialogAttached(dialog: ClosableDialogView) = FileDialogListener.DefaultImpls.onDialogAttached(this, dialog)

    override fun onDialogDetached(dialog: ClosableDialogView) = FileDialogListener.DefaultImpls.onDialogDetached(this, dialog)

    /**
     * Reports a dialog as shown while either confirmation is held.
     */
    override fun isDialogShown(): Boolean =
            openDialog != null || cldbDialog != null || super.isDialogShown()

    override fun detachView() {
        super.detachView()
        viewRef = null
        // Cleared after super.detachView, so the dialogs stop holding this listener.
        clearDacDialog()
        clearCldbDialog()
    }

    override fun getSelectedTags(): List<String> = listOf("EMP.DAC", "EMP.CDC")

}
