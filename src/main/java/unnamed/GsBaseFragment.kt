/*
 * Forms the base for screen fragments and connects them to one optional presenter and to the
 * activity's action bar and options menu. Presenter lifecycle calls follow the fragment's
 * lifecycle: tags are bound and the view is attached in onStart, and it is detached in onStop.
 * showLoading and showError are paired across resume and pause. Menu items are matched to
 * MenuAction values through their item id. The visibility a presenter requests is stored so it can
 * be replayed whenever the menu is inflated again. Each show…Dialog method shows a dialog under
 * its tag in the child fragment manager and then passes the dialog back to a listener.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ru.garrimex.guitarsongs.GsApplication

abstract class GsBaseFragment : Fragment(), ScreenView, ItemListView {
    /**
     * Zero means the screen has no options menu, and both onCreate and onCreateOptionsMenu check
     * for it.
     */
    protected open val menuResId: Int = 0
    protected lateinit var module: MainScreenController
    /**
     * Makes showLoading run once per resume and showError once per pause, even if a callback is
     * repeated.
     */
    private var resumed = false
    private var presenter: BaseSelectionView? = null
    private val appPreferences: AppSettings by lazy {
        GsApplication.instance.appPreferences
    }
    protected val analytics: Analytics2 by lazy {
        GsApplication.instance.analytics
    }
    /**
     * Reads arguments on first access, and throws if the fragment was created without arguments.
     */
    protected val bundle: ScreenData by lazy { arguments!!.toDataBundle() }
    protected val isSdkAtLeastKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
    protected val menuItems = mutableListOf<MenuItem>()
    /** The visibility the presenters asked for, kept for the menu built later or again. */
    private val menuWishes = mutableMapOf<MenuAction, Boolean>()

    protected val supportActionBar: ActionBar? get() = (activity as AppCompatActivity).supportActionBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // module is lateinit, so onOptionsItemSelected and subclasses must not use it before
        // onCreate has run.
        module = ArgumentsHelper.createModule(this)
        setHasOptionsMenu(menuResId != 0)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (menuResId == 0) return
        inflater.inflate(menuResId, menu)
        // Clearing the list means that when the menu is inflated again, it holds no items from the
        // previous inflation.
        menuItems.clear()
        // Only items whose id matches a MenuAction iconRes are kept, so setMenuItemVisible can
        // reach only those.
        MenuAction.values().forEach { action ->
            menu.findItem(action.iconRes)?.let { menuItems += it }
        }
        // Reapplies visibility that was requested before this menu existed or for an earlier one.
        menuWishes.forEach { (action, visible) -> setMenuItemVisible(action, visible) }
        presenter?.hideKeyboard()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Items with ids that match no MenuAction are passed on to the superclass.
        val action = MenuAction.values().find { it.iconRes == item.itemId }
        if (action != null) {
            module.mainPresenterHub.handleAction(action)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        if (resumed) {
            presenter?.showError()
            resumed = false
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        presenter?.showEmptyState()
    }

    override fun onResume() {
        super.onResume()
        analytics.logScreenShown(this)
        if (!resumed) {
            presenter?.showLoading()
            resumed = true
        }
    }

    override fun onStart() {
        super.onStart()
        // Each selected tag is bound before attachView, so the presenter already has its bindings
        // when it gets the view.
        presenter?.run {
            for (tag in selectedTags) {
                ArgumentsHelper.bind(this@GsBaseFragment, tag, this)
            }
            attachView(this@GsBaseFragment)
        }
    }

    override fun onStop() {
        super.onStop()
        presenter?.detachView()
    }

    /**
     * This must be called before onStart; otherwise the presenter misses the bind and attach step
     * and the lifecycle calls until the next start.
     */
    protected fun attachPresenter(presenter: BaseSelectionView) {
        this.presenter = presenter
    }

    protected open fun getPresenter(): BaseSelectionView? = presenter

    override fun getName(): String = toString()

    override fun onActionChanged(action: ContextMenuAction, enabled: Boolean) {
        // No context actions are handled by default.
    }

    override fun setTitle(title: String) {
        supportActionBar?.setTitle(title)
    }

    override fun invalidateMenu() {
        (activity as AppCompatActivity).invalidateOptionsMenu()
    }

    override fun setMenuItemVisible(action: MenuAction, visible: Boolean) {
        // The wish is stored even when the item is not found, for example before the menu is
        // built, so that onCreateOptionsMenu can apply it later.
        menuWishes[action] = visible
        menuItems.find { it.itemId == action.iconRes }?.isVisible = visible
    }

    override fun refresh() {
        (activity as? ItemListView)?.refresh()
    }

    override val titleText: String?
        get() = supportActionBar?.title?.toString()

    override fun showAcceptedPolicyDialog(tag: String, needToAcceptPolicy: PrivacyPolicy.AcceptedPolicy, acceptedPolicies: Set<PrivacyPolicy.AcceptedPolicy>) {
        // The dialog is reported through onDialogTag after show; most dialog methods here follow
        // the same pattern.
        val dialog = AdsConsentDialog.create(needToAcceptPolicy, acceptedPolicies)
        dialog.show(childFragmentManager, tag)
        presenter?.onDialogTag(tag, dialog)
    }

    override fun showAlertDialog(tag: String, title: String?, message: String, positiveButtonText: String?, negativeButtonText: String?, neutralButtonText: String?, canCancel: Boolean) {
        val dialog = ConfirmDialogFragment.Companion.newInstance(title, message, positiveButtonText, negativeButtonText, neutralButtonText, canCancel)
        dialog.show(childFragmentManager, tag)
        presenter?.onDialogTag(tag, dialog)
    }

    override fun showFlagsDialog(tag: String, title: String, inputType: Set<DialogFlag>, defaultText: String) {
        val dialog = TextInputDialog.FACTORY.create2(title, inputType, defaultText)
        dialog.show(childFragmentManager, tag)
        presenter?.onDialogTag(tag, dialog)
    }

    override fun showDelegateDialog(tag: String, delegate: DialogTagListener, message: String, canCancel: Boolean) {
        val dialog = MessageDialog
            .newInstance(message, canCancel)
        dialog.show(childFragmentManager, tag)
        // Here the dialog goes to the given delegate rather than to the presenter.
        delegate.onDialogTag(tag, dialog)
    }

    override fun showMultiChoiceDialog(tag: String, title: String, listNames: List<String>, selectedIndices: IntArray, neutralButtonName: String?, canCancel: Boolean) {
        val dialog = MultiChoiceDialogFragment.newInstance(title, listNames, selectedIndices, neutralButtonName, canCancel)
        dialog.show(childFragmentManager, tag)
        // Unlike the other dialogs, this one is reported through showDialog.
        presenter?.showDialog(tag, dialog)
    }

    override fun showPrivacyPolicyDialog(tag: String, needToAcceptPolicy: PrivacyPolicy) {
        val dialog = PrivacyPolicyDialogFragment.factory.newInstance(needToAcceptPolicy)
        dialog.show(childFragmentManager, tag)
        presenter?.onDialogTag(tag, dialog)
    }

    override fun showListDialog(tag: String, title: String, listNames: List<String>, defaultItemPos: Int, neutralButtonName: String?) {
        val dialog = SingleChoiceDialogFragment.newInstance(title, listNames, defaultItemPos, neutralButtonName)
        dialog.show(childFragmentManager, tag)
        presenter?.onDialogTag(tag, dialog)
    }
}
