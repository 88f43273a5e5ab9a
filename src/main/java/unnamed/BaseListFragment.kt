/*
 * Base fragment for list screens whose presenter drives the views through the overridden
 * callbacks. onViewCreated creates the presenter, builds the adapter over the presenter's data,
 * finds the no-data, progress and recycler views, and only then attaches the presenter. Selection
 * runs through a contextual ActionMode: its menu comes from actionMenuResId, and its items are
 * matched to ContextMenuAction values by icon resource id. A clicked action goes to the presenter
 * together with the adapter's selected positions. The options-menu SearchView forwards typed and
 * submitted text to the presenter, and onDestroyView releases the presenter and drops every view
 * reference.
 */
package unnamed

import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.garrimex.guitarsongs.GsApplication
import ru.garrimex.guitarsongs.R
import ru.garrimex.guitarsongs.activities.views.iListView.CIndexableRecyclerView
import unnamed.ActionIconsKt.getItemIconRes
import unnamed.ActionIconsKt.getMenuIconRes
import unnamed.MultiSelectAdapter.MultiSelectObserver

abstract class BaseListFragment<T> : GsBaseFragment(), MultiSelectObserver,
    SelectionListener, DataSourceHost,
    ActionMode.Callback, SearchView.OnQueryTextListener {

    protected open val layoutResId = R.layout.fmt_base_actionmode_recyclerview
    /**
     * Zero means the screen has no contextual menu: onCreateActionMode then refuses to start the
     * mode and hasItems returns false.
     */
    protected open val actionMenuResId: Int
        get() = 0
    /**
     * When this is null, updateAdapterDiff returns early, so neither the adapter nor the presenter
     * data changes on removal.
     */
    protected open val diffCallback: DiffCallback<T>?
        get() = null

    private var actionMode: ActionMode? = null
    /**
     * Filled in onCreateActionMode and searched by onActionChanged to show or hide single actions.
     */
    private val actionMenuItems: MutableList<MenuItem> = mutableListOf()
    protected var recyclerView: CIndexableRecyclerView? = null
        private set
    protected var listAdapter: ListAdapter? = null
        private set
    private var noDataView: View? = null
    private var progressView: View? = null
    /**
     * Section text from the last restored LetterPosition, handed back out by getScrollState.
     */
    private var sectionText: String? = null

    private var searchMenuItem: MenuItem? = null

    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    protected fun getBasePresenter(): Presenter2<T> {
        // Unchecked cast: it relies on the attached presenter being the one built by
        // createPresenter.
        return getPresenter() as Presenter2<T>
    }

    abstract fun createPresenter(): Presenter2<T>

    abstract fun createListAdapter(items: SectionedList<T>): ListAdapter

    private fun getSearchView(): SearchView? {
        return searchMenuItem?.actionView as? SearchView
    }

    private fun detachSearchView() {
        getSearchView()?.let {
            it.setOnQueryTextListener(null)
            it.setOnSearchClickListener(null)
        }
    }

    private fun attachSearchView() {
        getSearchView()?.let {
            it.queryHint = GsApplication.instance.getString(R.string.search_list_hint)
            it.setOnQueryTextListener(this)
            // Tapping the search icon asks the presenter to show the progress view.
            it.setOnSearchClickListener { getBasePresenter().setProgressVisible(true) }
        }
    }

    override fun finishActionMode() {
        actionMode?.finish()
    }

    override fun setSelectedItem(position: Int) {
        listAdapter?.startSelection(position)
    }

    override fun onItemClick(position: Int) {
        getBasePresenter().onSelect(position)
    }

    override fun setSubViewVisible(subView: ContentState, isVisible: Boolean) {
        val view = when (subView) {
            ContentState.List -> recyclerView
            ContentState.NoDataText -> noDataView
            ContentState.Progress -> progressView
        }
        view?.let {
            it.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    override fun restoreScrollPosition(pos: LetterPosition) {
        // Stored before the early returns, so the section text is kept even when there is no view
        // or linear layout manager to scroll.
        sectionText = pos.getLanguages()

        val view = recyclerView ?: return
        val manager = linearManagerOf(view) ?: return
        manager.scrollToPositionWithOffset(pos.getPosition(), pos.getOffset())
    }

    override fun setSearchQuery(text: String) {
        getSearchView()?.setQuery(text, false)
    }

    override fun removeItems(positions: List<Int>) {
        // Needs a live view, because listAdapter is non-null only between onViewCreated and
        // onDestroyView. The order matters: the diff runs on the presenter data first, then the
        // selection is cleared, then the action mode is closed.
        updateAdapterDiff(listAdapter!!, positions)
        listAdapter?.clearSelection(false)
        finishActionMode()
    }

    override fun onActionChanged(action: ContextMenuAction, added: Boolean) {
        super.onActionChanged(action, added)
        val menuItemId = getItemIconRes(action)
        // Only items collected in the last onCreateActionMode can be toggled; an action without a
        // menu item is ignored.
        val menuItem = actionMenuItems.firstOrNull { it.itemId == menuItemId }
        menuItem?.isVisible = added
    }

    open fun updateAdapterDiff(listAdapter: ListAdapter, positions: List<Int>) {
        val adapter = listAdapter as? RecyclerView.Adapter<*> ?: return
        val callback = diffCallback ?: return
        callback.setOldItems(this.getBasePresenter().getData().getItems())
        // The kept items are those whose index is not among the removed positions, e.g. old
        // [a,b,c,d] with positions [1,3] gives [a,c].
        callback.setNewItems(this.getBasePresenter().getData().getItems().filterIndexed { index, _ ->
            index !in positions
        })

        val results = DiffUtil.calculateDiff(callback)
        // The presenter data is replaced before the updates are dispatched, so the adapter already
        // reads the shortened list when it rebinds.
        getBasePresenter().getData().setItems(callback.currentItems())

        results.dispatchUpdatesTo(adapter)
    }

    override fun updateFastScroll() {
        // Fast scroll is on only when the data has sections. A full rebind follows, since the
        // section layout may have changed.
        val hasSects = getBasePresenter().getData().getSections().isNotEmpty()
        recyclerView?.setFastScrollEnabled(hasSects)
        listAdapter?.notifyDataSetChanged()
    }

    override fun notifyItemChangedAt(position: Int) {
        listAdapter?.notifyItemChanged(position)
    }

    override fun setActionTitle(title: String) {
        actionMode?.title = title
    }

    override fun onSelectionChanged(positions: List<Int>) {
        getBasePresenter().setSelectedPositions(positions)
    }

    override fun onItemLongClick(view: View, position: Int) {
        getBasePresenter().onItemRemoved(position)
    }

    override fun hasItems() = actionMenuResId != 0

    override fun getScrollState(): LetterPosition? {
        val view = recyclerView ?: return null
        val manager = linearManagerOf(view) ?: return null
        // An empty list has no first child, so there is no state to save. The child's top, which
        // is negative when it is partly scrolled off, pairs with the first visible position: item
        // 12 at top -40 gives LetterPosition(12, -40, sectionText), which restoreScrollPosition
        // replays.
        val firstChild = view.getChildAt(0) ?: return null
        val offset = firstChild.top
        val pos = manager.findFirstVisibleItemPosition()
        return LetterPosition(pos, offset, sectionText)
    }

    override fun startActionMode() {
        // Throws if the fragment is not attached to an activity.
        actionMode = activity!!.startActionMode(this)
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        val adapter = listAdapter ?: return false
        // Reverse lookup: the first action whose icon resource equals the clicked item's id. With
        // no adapter or no match, it returns false so the click is not treated as handled.
        val action = ContextMenuAction.values().firstOrNull {
            getItemIconRes(it) == item.itemId
        }
        if (action != null) {
            getBasePresenter().applyAction(action, adapter.getSelectedPositions())
            return true
        }
        return false
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Returning false here cancels the action mode.
        if (actionMenuResId == 0) return false
        mode.menuInflater.inflate(actionMenuResId, menu)
        // Cleared so that items from an earlier mode's menu do not pile up.
        actionMenuItems.clear()
        ContextMenuAction.values().forEach {
            val item =
                menu.findItem(getItemIconRes(it))
            if (item != null) actionMenuItems.add(item)
        }
        // Called after actionMenuItems is filled, so any onActionChanged it triggers can find the
        // items.
        getBasePresenter().updateMenuState()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val searchId = getMenuIconRes(MenuAction.Search)
        // menuItems comes from the base fragment; the search item is picked out of it by its icon
        // id.
        searchMenuItem = menuItems.firstOrNull { it.itemId == searchId }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        actionMode = null
        listAdapter?.clearSelection(true)
    }

    override fun onDestroyView() {
        val presenter: Presenter2<*> = getBasePresenter()
        // isRemoving is true only when the fragment itself is leaving, not when just its view is
        // torn down.
        module.release(presenter as BasePresenter, isRemoving)
        listAdapter = null
        noDataView = null
        progressView = null
        recyclerView = null

        // Listeners are removed before the reference is dropped; otherwise the SearchView would
        // keep calling into this fragment.
        detachSearchView()
        searchMenuItem = null
        super.onDestroyView()
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        listAdapter?.let {
            // The presenter is resynced with the adapter's selection on each prepare. Without an
            // adapter, it returns false.
            getBasePresenter().setSelectedPositions(it.getSelectedPositions())
            return true
        }
        return false
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The options menu shows what the presenters set there (sort mode, the picker's actions).
        getBasePresenter().updateMenuState()
        // Runs on every prepare, after onCreateOptionsMenu has found searchMenuItem, and sets the
        // hint and listeners again.
        attachSearchView()
    }

    /** The view-settings dialog of that tab, shown under the tag its presenter asked with. */
    protected fun showViewSettings(tag: String, tab: ListTab) {
        val dialog = ViewSettingsDialogFragment.newInstance(tab)
        dialog.show(childFragmentManager, tag)
        // If there is no presenter, the dialog is shown but not registered.
        getPresenter()?.showDialog(tag, dialog)
    }

    /** The list's presenters and their delegates, which hear of the screen's start and resume. */
    private fun lifecyclePresenters() = (getPresenter() as? BasePresenter)?.flattenDelegates().orEmpty().filterIsInstance<BasePresenter2>()

    override fun onStart() {
        super.onStart()
        // Presenters hear of the start only after the fragment's own onStart.
        lifecyclePresenters().forEach { it.onStart() }
    }

    // Before showLoading (GsBaseFragment.onResume): AuthorsListPresenter's onResume drops a held load, showLoading loads again.
    override fun onResume() {
        lifecyclePresenters().forEach { it.onResume() }
        super.onResume()
    }

    override fun onQueryTextChange(text: String): Boolean {
        getBasePresenter().setMessage(text)
        // Each keystroke passes the text to the presenter. Returning false leaves the SearchView's
        // default handling in place.
        return false
    }

    override fun onQueryTextSubmit(text: String): Boolean {
        getBasePresenter().setTitle(text)
        // On submit the text becomes the title and the search view collapses. Returning true marks
        // the submit as handled.
        searchMenuItem?.collapseActionView()
        return true
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val presenter = createPresenter()
        // The adapter is built over the presenter's data before attachPresenter, which comes last
        // so that callbacks such as setSubViewVisible find the views.
        listAdapter = createListAdapter(presenter.getData())
        noDataView = view.findViewById(R.id.nodata)
        progressView = view.findViewById<View>(R.id.progress).apply {
            // The progress view is visible from the start until the presenter hides it.
            visibility = View.VISIBLE
        }
        // Hard cast: the layout must hold a CIndexableRecyclerView with the id recyclerView.
        recyclerView = (view.findViewById<View>(R.id.recyclerView) as CIndexableRecyclerView).apply {
            setHasFixedSize(true)
            layoutManager = createLayoutManager()
            isVerticalScrollBarEnabled = true
            adapter = listAdapter as RecyclerView.Adapter<*>
        }
        attachPresenter(presenter)
    }

    /**
     * Used by updateAdapterDiff in this order: old items, then new items, then calculateDiff, then
     * currentItems to get the list to store.
     */
    abstract class DiffCallback<T> : DiffUtil.Callback() {
        abstract fun setOldItems(oldItems: List<T>)
        abstract fun setNewItems(newItems: List<T>)
        abstract fun currentItems(): List<T>
    }

    private fun linearManagerOf(view: RecyclerView): LinearLayoutManager? {
        // Returns null for other managers, which makes saving and restoring the scroll position a
        // no-op.
        return view.layoutManager as? LinearLayoutManager
    }
}
