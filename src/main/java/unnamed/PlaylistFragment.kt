/*
 * Shows the playlists of one folder in a grid, with items that can be dragged in edit mode. The
 * folder comes from the screen data built by newInstance and is passed to the module to create the
 * presenter. createListAdapter builds the adapter and its SwipeMoveCallback. onViewCreated then
 * wraps that callback in an ItemTouchHelper, which is how drags requested by the adapter start,
 * and onDestroyView releases both.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class PlaylistFragment : BaseListFragment<Playlist>(), CombinedView, AccordListAdapter.DragStartListener,
    BackPressListener, AccordListAdapter.PositionObserver {
    /**
     * Items count as the same when their ids match and have the same contents when they are equal.
     * Both lists must be set before diffing, and currentItems returns the new list.
     */
    class DiffCallback : BaseListFragment.DiffCallback<Playlist>()
    {
        private var oldItems: List<Playlist> = emptyList()
        private var newItems: List<Playlist> = emptyList()
        override fun setOldItems(oldItems: List<Playlist>) {
            this.oldItems = oldItems
        }
        override fun setNewItems(newItems: List<Playlist>) {
            this.newItems = newItems
        }
        override fun currentItems(): List<Playlist> = newItems
        override fun getNewListSize(): Int = newItems.size
        override fun getOldListSize(): Int = oldItems.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition] == newItems[newItemPosition]

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition].id == newItems[newItemPosition].id
    }

    companion object Factory {
        /**
         * The folder is stored in the screen data and read lazily by folder on first use.
         */
        fun newInstance(folder: GsFolder): ScreenData {
            val args = Bundle().toDataBundle()
            args.folder = folder
            return args
        }
    }

    private val itemLayoutId: Int = 2131492879

    private val menuId: Int = 2131492874

    private val folder: GsFolder by lazy { bundle.folder }
    override val diffCallback: DiffCallback by lazy { DiffCallback() }
    private var touchCallback: SwipeMoveCallback? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    override val menuResId: Int
        get() = menuId

    override val actionMenuResId: Int
        get() = itemLayoutId

    /**
     * Also used as the grid's span count: two columns on KitKat or later, otherwise one.
     */
    override fun getPosition(): Int = if (isSdkAtLeastKitKat) 2 else 1

    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(activity, getPosition())

    override fun createPresenter(): Presenter2<Playlist> = module.openFolder(folder)

    override fun createListAdapter(dataSource: SectionedList<Playlist>): ListAdapter {
        val adapter: AccordListAdapter = AccordListAdapter(activity!!, dataSource, this, this).apply {
            // onViewCreated dereferences touchCallback with !!, so this method must have run by
            // then.
            touchCallback = SwipeMoveCallback(this)
        }
        return adapter
    }

    override fun onDragStarted(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper?.startDrag(viewHolder)
    }

    override fun setText2(folderName: String) {
        context!!.showToast(context!!.getString(2131689914, folderName))
    }

    override fun setEditMode(editMode: Boolean) {
        // Nothing changes when the adapter is not an AccordListAdapter. Otherwise, enabling the
        // callback turns dragging on or off, and the full refresh redraws every item in the new
        // mode.
        val adapter = listAdapter as? AccordListAdapter
        if (adapter != null) {
            touchCallback?.setEnabled(editMode)
            adapter.setSectionMode(editMode)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onItemSelected(position: Int) {
        (getBasePresenter() as PlaylistPresenter).setItemsProgress(position)
    }

    override fun onDestroyView() {
        // The helper is detached from the old RecyclerView, and both references are dropped. A new
        // view gets a new callback and a new helper through createListAdapter and onViewCreated.
        touchCallback = null
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = null
        super.onDestroyView()
    }

    override fun notifyDataSetChanged() {
        listAdapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ItemTouchHelper(touchCallback!!).apply {
            attachToRecyclerView(recyclerView)
            itemTouchHelper = this
        }
    }

    /**
     * Back presses go to the presenter, and its result tells the caller whether the press was
     * consumed.
     */
    override fun onBackPressed(): Boolean = getBasePresenter().handleAction(MenuAction.Back)
}
