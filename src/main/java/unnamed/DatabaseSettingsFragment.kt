package unnamed

class DatabaseSettingsFragment(
        gsContext: GsContext, appPreferences: AppSettings,
        analytics: Analytics2, dbInteractor: SongListViewModel,
        private val taskServiceInteractor: TaskServiceInteractor,
        private val debugFlag: Boolean
) : BasePresenter(gsContext, appPreferences, analytics, dbInteractor), FileDialogListener {
    private var viewRef: DatabaseSettingsView? = null
    private var openDialog: ClosableDialogView? = null
    private var cldbDialog: ClosableDialogView? = null

    /**
     * The created list is not used anywhere.
     */
    init {
        SectionedList<Any>()
    }

    /**
     * showResult(null) detaches this listener from the dialog before the reference is dropped.
     */
    private fun clearCldbDialog() {
        cldbDialog?.showResult(null)
        cldbDialog = null
    }

    private fun clearDacDialog() {
        openDialog?.showResult(null)
        openDialog = null
    }

    /**
     * The tag EMP.CDC links this dialog to cldbDialog when attachDialog is called.
     */
    fun prepareCldb() {
        viewRef?.showTextDialog("EMP.CDC", message = getStrings().getConfirmMessage(),
                positiveButton = getStrings().getYesText(), negativeButton = getStrings().getNoText(),
                cancelable = true)
        getAnalytics().logEvent("EMP", "cldb::prepare")
    }

    fun prepareDelall() {
        viewRef?.showTextDialog("EMP.DAC", message = getStrings().getConfirmMessage(),
                positiveButton = getStrings().getYesText(), negativeButton = getStrings().getNoText(),
                cancelable = true)
        getAnalytics().logEvent("EMP", "delall::prepare")
    }

    fun fixDb() {
        getAnalytics().logEvent("EMP", "fixdb")
        getDbInteractor().fixDatabase().onResult { result ->
            val text = if (result) "Done!" else "Db was ok"
            viewRef?.let { showToast(it, text) }
        }
    }

    fun toggleQuickEditSong() {
        viewRef?.let {
            // The setting is only flipped while a view is attached; the same rule applies to the
            // other toggles.
            val newValue = !getAppPreferences().isQuickEditSongAllowed()
            getAppPreferences().setQuickEditSongAllowed(newValue)
        }
    }

    fun refreshView() {
        viewRef?.refresh()
    }

    fun toggleLargePauseButton() {
        viewRef?.let {
            val newValue = !getAppPreferences().isLargePauseButtonAllowed3()
            getAppPreferences().setLargePauseButtonAllowed(newValue)
        }
    }

    fun toggleSpeedButtonsSwap() {
        viewRef?.let {
            val newValue = !getAppPreferences().isSpeedButtonsSwapped3()
            getAppPreferences().setSpeedButtonsSwapped(newValue)
        }
    }

    fun toggleLogFile() {
        viewRef?.let {
            val newValue = !getAppPreferences().getUseLogFile2()
            // initLogger is handed the new value and is expected to store it, since no separate
            // setter is called here.
            getAppPreferences().initLogger(getLogger() as LoggerWrapper, newValue)
        }
    }

    override fun attachView(view: DialogAlerter) {
        super.attachView(view)
        if (view is DatabaseSettingsView) {
            view.setDebugFlag(this.debugFlag)
            view.setUseLogFile(getAppPreferences().getUseLogFile2())
            view.setQuickEditSongAllowed(getAppPreferences().isQuickEditSongAllowed())
            view.setSpeedButtonsSwapped(getAppPreferences().isSpeedButtonsSwapped3())
            view.setLargePauseButtonAllowed(getAppPreferences().isLargePauseButtonAllowed3())
            viewRef = view
        }
    }

    override fun attachDialog(tag: String, dialogView: DialogView) {
        super.attachDialog(tag, dialogView)
        if (dialogView is ClosableDialogView) {
            when (tag) {
                "EMP.DAC" -> openDialog = dialogView
                "EMP.CDC" -> cldbDialog = dialogView
            }
            // Registers this presenter as the dialog's result listener; both tracked dialogs use
            // the same listener.
            dialogView.showResult(this)
        }
    }

    /**
     * Any dismissal clears both dialogs, because only one confirmation is expected to be open at a
     * time.
     */
    override fun onDialogDismissed(dialog: ClosableDialogView) {
        clearDacDialog()
        clearCldbDialog()
    }

    fun exportSongs(filter: Boolean, ext: String) {
        val fileName = "/sdcard/songs.$ext"
        // A filter value of true is passed on as status -1, and false as 0.
        val status = if (filter) -1 else 0
        taskServiceInteractor.backupDb(fileName, status).subscribe({ ->
            viewRef?.let { showToast(it, getStrings().getExportDoneMessage(fileName)) }
        }, { ex ->
            viewRef?.let { showError(it, getStrings(), ex, false) }
        })
    }

    /**
     * The dialog's identity decides which destructive task runs, matched against the dialogs
     * captured by tag in attachDialog.
     */
    override fun onDialogShown(dialog: ClosableDialogView) {
        if (dialog == openDialog) {
            getAnalytics().logEvent("EMP", "delall::process")
            val task = taskServiceInteractor.deleteAllFromDb()
            task.onComplete { viewRef?.let { showToast(it, "Complete") } }
        } else if (dialog == cldbDialog) {
            getAnalytics().logEvent("EMP", "cldb::process")
            val task = taskServiceInteractor.clearDb()
            task.onComplete { viewRef?.let { showToast(it, "Complete") } }
        }
    }

    override fun onDialogAttached(dialog: ClosableDialogView) = super<FileDialogListener>.onDialogAttached(dialog)

    override fun onDialogDetached(dialog: ClosableDialogView) = super<FileDialogListener>.onDialogDetached(dialog)

    /**
     * Open tracked dialogs count as pending, alongside whatever the base class reports.
     */
    override fun hasOpenDialogs(): Boolean =
            openDialog != null || cldbDialog != null || super.hasOpenDialogs()

    /**
     * Dialog results are unhooked when the view goes away, so callbacks do not reach a detached
     * presenter.
     */
    override fun detachView() {
        super.detachView()
        viewRef = null
        clearDacDialog()
        clearCldbDialog()
    }

    override fun getDialogTags(): List<String> = listOf("EMP.DAC", "EMP.CDC")

}
