/*
 * Edits a song's name, delay, duration, comments and notation on a SongEditView. The working
 * values live in the CueEditPresenter interactor so they outlive the view. They move from the view
 * to the interactor on pause, detach, back and save, and from the interactor to the view on attach
 * and resume. Saving validates and clamps the interactor values, truncates long strings and writes
 * them into the song entry. Once the interactor's save reports a result, the screen finishes with
 * that song. A back press with changes raises a confirm dialog whose callbacks either save or go
 * back.
 */
package unnamed

class SongEditPresenter(
        gsContext: GsContext,
        appPreferences: AppSettings,
        analytics: Analytics,
        dbInteractor: SongListViewModel,
        private val router: BackRouter,
        private val interactor: CueEditPresenter
) : BasePresenter(gsContext, appPreferences, analytics, dbInteractor), FileDialogListener {
    private var editView: SongEditView? = null
    /**
     * Holds the confirm dialog from onDialogTag until closeDialog; while it is set, isDialogShown
     * reports true.
     */
    private var dialog: ClosableDialogView? = null

    /**
     * Undoes the showResult(this) registration made in onDialogTag before dropping the reference.
     */
    private fun closeDialog() {
        dialog?.showResult(null)
        dialog = null
    }

    private fun saveSong() {
        // The view's latest input must reach the interactor first, because validation and
        // everything after it read only the interactor.
        copyViewToInteractor()

        // Validation also clamps delay and duration in the interactor, so the values read below
        // are already in range; for example, a delay of 700 becomes 500.
        if (!validateInput(true))
            return

        val song = SongAuthorEntry(interactor.getSong())
        // Throws if the entry has no song field.
        val songField = song.getSongField()!!
        var s = interactor.getName()

        // The name is cut to its first 100 characters; text and comments below are cut to 32000.
        if (s.length > 100)
            s = s.substring(0, 100)

        songField.name = s
        s = interactor.getText()

        if (s.length > 32000)
            s = s.substring(0, 32000)

        songField.text = s
        // validateInput has already parsed these same strings successfully.
        songField.delay = interactor.getDelay().toInt()
        songField.duration = interactor.getDuration().toInt()
        s = interactor.getComments()

        if (s.length > 32000)
            s = s.substring(0, 32000)

        songField.comments = s
        songField.notation = mapLanguage(interactor.getPosition())
        // When the save reports its result, the saved song is put into ScreenData with result code
        // 65535 and the router finishes the screen with it.
        interactor.save(song).onResult({
            val result = ScreenData()
            result.setSong(it)
            result.setResultCode(65535)
            router.finishWithResult(result)
        })
    }

    /**
     * Pulls the five edit fields from the view into the interactor, and does nothing when no view
     * is attached.
     */
    private fun copyViewToInteractor() {
        val view = editView

        if (view != null) {
            this.interactor.setName(view.nameValue)
            this.interactor.setDelay(view.delayValue)
            this.interactor.setDuration(view.durationValue)
            this.interactor.setComments(view.commentsValue)
            this.interactor.setPosition(view.notationPos)
        }
    }

    /**
     * Reverse of copyViewToInteractor; when the view is also a BaseListView, its title is set to
     * the song name as well.
     */
    private fun copyInteractorToView() {
        val view = editView

        if (view != null) {
            val titleView = view as? BaseListView

            if (titleView != null)
                titleView.setTitle(interactor.getName())

            view.nameValue = interactor.getName()
            view.delayValue = interactor.getDelay()
            view.durationValue = interactor.getDuration()
            view.commentsValue = interactor.getComments()
            view.notationPos = interactor.getPosition()
        }
    }

    fun pause() = copyViewToInteractor()

    fun resume() = copyInteractorToView()

    // Opens the song's text editor (BackRouter.openHome), which goes back here.
    fun navigateBack() {
        router.openHome()
    }

    /**
     * Returns false at the first bad field. With showErrors the matching error is shown; without
     * it the check is silent. Delay and duration that parse but fall out of range are clamped, not
     * rejected.
     */
    private fun validateInput(showErrors: Boolean): Boolean {
        if (interactor.getName().isEmpty()) {
            if (showErrors)
                editView?.showNameError(getLocalizer().getIncorrectField())

            return false
        }

        try {
            // A non-numeric delay throws here and is reported as an error; -5 is raised to 0 and
            // 800 lowered to 500 through setOffset.
            val parseInt = interactor.getDelay().toInt()

            if (parseInt < 0)
                setOffset(0)
            else if (parseInt > 500)
                setOffset(500)
        } catch (e: Exception) {
            if (showErrors)
                editView?.showDelayError(getLocalizer().getIncorrectField())

            return false
        }

        try {
            // Duration range is 20 to 500: 5 becomes 20 and 900 becomes 500.
            val parseInt = interactor.getDuration().toInt()
            if (parseInt < 20)
                setLimit(20)
            else if (parseInt > 500)
                setLimit(500)
        } catch (e: Exception) {
            if (showErrors)
                editView?.showDurationError(getLocalizer().getIncorrectField())

            return false
        }

        // Trims leading and trailing whitespace and control characters from the text.
        val sequence = interactor.getText()
        var i = 0
        var length = sequence.length - 1
        var startFound = false
        while (i <= length) {
            // Codes up to 32 count as blank. The loop first moves i past leading blanks, then
            // walks length back from the end. For "  ab " it ends with i = 2 and length = 3,
            // leaving "ab"; for empty or all-blank text i passes length and the slice is empty.
            val whitespace = sequence[if (!startFound) i else length].toInt() <= 32

            if (!startFound) {
                if (!whitespace) {
                    startFound = true
                } else {
                    i++
                }
            } else if (!whitespace) {
                break
            } else {
                length--
            }
        }

        // Blank text fails validation; with showErrors a toast is shown on the view and
        // navigateBack is called.
        if (sequence.subSequence(i, length + 1).toString().isEmpty()) {
            if (showErrors) {
                editView?.let {
                    ContextExtensionsKt.showToast(it, getLocalizer().getIncorrectField())
                }
                navigateBack()
            }

            return false
        }

        return true
    }

    /**
     * Maps spinner positions 1 to 4 to notations; 0 and any other value give EUnknown.
     */
    private fun mapLanguage(i: Int): Notation =
            when (i) {
                1 -> Notation.EDefault
                2 -> Notation.EGerman
                3 -> Notation.ESpanish
                4 -> Notation.EPolish
                else -> Notation.EUnknown
            }

    /**
     * Stores the clamped delay in the interactor, then mirrors the interactor's stored string into
     * the view so both hold the same value.
     */
    private fun setOffset(i: Int) {
        interactor.setDelay(i.toString())
        editView?.delayValue = interactor.getDelay()
    }

    /**
     * Same as setOffset, for duration.
     */
    private fun setLimit(i: Int) {
        interactor.setDuration(i.toString())
        editView?.durationValue = interactor.getDuration()
    }

    /**
     * Only a SongEditView is kept. Spinner values are loaded before copyInteractorToView, so the
     * stored notation position is applied to a filled spinner.
     */
    override fun attachView(view: DialogAlerter) {
        super.attachView(view)

        if(view is SongEditView) {
            editView = view
            view.setSpinnerValues(interactor.getNotationValues2())
            copyInteractorToView()
        }
    }

    /**
     * When a closable dialog arrives under the confirm tag, it is kept and this presenter
     * registers as its listener.
     */
    override fun onDialogTag(tag: String, dialogView: DialogView) {
        super.onDialogTag(tag, dialogView)

        if (tag == DIALOG_CONFIRM_COPY_LOCATION && dialogView is ClosableDialogView) {
            dialog = dialogView
            dialogView.showResult(this)
        }
    }

    override fun onDialogDismissed(dialog: ClosableDialogView) {
        closeDialog()
    }

    /**
     * Back copies view edits first so isChanged sees the latest input. It returns false when
     * nothing changed, leaving back to the caller. Otherwise it shows the save-changes prompt
     * under the confirm tag and counts the action as handled.
     */
    override fun handleAction(action: MenuAction): Boolean {
        when (action) {
            MenuAction.Save -> {
                saveSong()
                return true
            }
            MenuAction.Back -> {
                copyViewToInteractor()
                if (!interactor.isChanged()) {
                    return false
                }

                editView?.showAlertDialog(DIALOG_CONFIRM_COPY_LOCATION, null, getLocalizer().getSaveChanges(), getLocalizer().getYes(), getLocalizer().getNo(), null, true)
                return true
            }
            else -> return super.handleAction(action)
        }
    }

    /**
     * Closes the held dialog, then saves; a successful save finishes the screen through the
     * router.
     */
    override fun onDialogShown(dialog: ClosableDialogView) {
        this.dialog?.close()
        saveSong()
    }

    override fun onDialogAttached(dialog: ClosableDialogView) {
        FileDialogListener.DefaultImpls.onDialogAttached(this, dialog)
    }

    /**
     * Leaves the screen through the router without saving.
     */
    override fun onDialogDetached(dialog: ClosableDialogView) {
        router.goBack()
    }

    override fun isDialogShown(): Boolean {
        return dialog != null || super.isDialogShown()
    }

    /**
     * Edits are copied before the view reference is cleared, because copyViewToInteractor needs
     * the view; the dialog is then unregistered and dropped.
     */
    override fun detachView() {
        super.detachView()
        copyViewToInteractor()
        editView = null
        closeDialog()
    }

    /**
     * The confirm tag comes first, followed by the base class's tags.
     */
    override fun getSelectedTags(): List<String> {
        val list = mutableListOf(DIALOG_CONFIRM_COPY_LOCATION)

        list.addAll(super.getSelectedTags())

        return list
    }

    companion object {
        private const val DIALOG_CONFIRM_COPY_LOCATION = "SEP.SCDT"
    }
}
