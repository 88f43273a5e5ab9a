/*
 * Drives a settings-style view while the database loads. On attach it shows the title, then either
 * opens the root screen at once, when the load state has left Uninitialized, or waits on the state
 * task and sends DbException failures to handleError. The view field is set only in attachView for
 * a SettingsView and is cleared in detachView. While it is null, handleError returns early and
 * handleAction returns false.
 */
package unnamed

class ErrorPresenter(
    gsContext: GsContext,
    appPreferences: AppSettings,
    analytics: Analytics,
    dbInteractor: SongListViewModel,
    private val router: MainRouter
) : BasePresenter(gsContext, appPreferences, analytics, dbInteractor) {

    private var view: SettingsView? = null

    /**
     * For a user who is not authorized, it routes to a message screen. For an authorized user,
     * code 25 shows the notation text. Otherwise the error is shown only when the stored path is
     * empty or equals the current principal; any other stored path is blanked before refreshing.
     */
    private fun handleError(error: DbException) {
        val view = this.view ?: return

        if (gsContext.isAuthorized) {
            if (error.errorCode == 25) {
                view.errorMessage = settings.resolveDefaultNotation()
                view.loading = false
            } else {
                val lastUser = appPreferences.databasePath

                if (lastUser.isEmpty() || lastUser == gsContext.userIdentity.principal) {
                    view.loading = false
                    // A null message gives an empty string; otherwise the message is followed by a
                    // newline and the exception's own string form.
                    view.errorMessage = error.message?.let { "$it\n$error" } ?: ""
                    view.errorVisible = true

                    appPreferences.initLogger(analytics.logger as LoggerDelegate, true)
                } else {
                    appPreferences.databasePath = ""
                    router.refresh()
                }
            }
        } else {
            router.showMessage(0, gsContext.screenName, true)
        }
    }

    override fun onDataChanged(position: Int, flag: Boolean) {
        super.onDataChanged(position, flag)

        router.refresh()
    }

    override fun attachView(view: DialogAlerter) {
        super.attachView(view)

        if (view is SettingsView) {
            this.view = view

            router.attachView(this)

            view.errorMessage = settings.title
            if (dbInteractor.state != SongListViewModel.LoadState.Uninitialized) {
                router.openRootScreen()
            } else {
                // Errors that are not DbException are rethrown from the error callback instead of
                // being shown.
                dbInteractor.stateTask.subscribe({ router.openRootScreen(); Unit.INSTANCE }, { error ->
                    if (error !is DbException) {
                        throw error
                    }
                    handleError(error)
                    Unit.INSTANCE
                })
            }
        }
    }

    override fun detachView() {
        super.detachView()

        view = null

        router.detachView(this)
    }

    override fun handleAction(action: MenuAction): Boolean {
        val view = this.view

        // Back is consumed only when the error panel is visible, and then it refreshes the router.
        return view != null && when (action) {
            MenuAction.Back -> {
                if (view.errorVisible) {
                    router.refresh()

                    true
                } else {
                    false
                }
            }
            else -> super.handleAction(action)
        }
    }
}
