/*
 * A list fragment for picking directories or files. The companion builds the argument bundle: the
 * pick mode, the start path, and an optional name or MIME type. createPresenter passes that bundle
 * to the module, and the presenter then drives the fragment through setters for the path, file
 * name, back arrow and messages. Back and up presses go to the presenter as MenuAction values, and
 * text typed in the filter field is debounced into the presenter's search. View references and the
 * subscription container exist only between onCreateView and onDestroyView, so the setters do
 * nothing outside that span.
 */
package unnamed

import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

class FileManagerFragment
    : BaseListFragment<VirtualFile>(), BackHandler, ActionMode.Callback, BackPressListener,
    ItemClickListener {

    // menuResId reads filter_menu and actionMenuResId reads filemanager_root_menu through the two
    // fields below; layoutResId reads this layout.
    private val rootLayoutRes = R.layout.fragment_pick_path
    private val listItemLayoutRes = R.menu.filter_menu
    private val emptyLayoutRes = R.menu.filemanager_root_menu

    override val diffCallback by lazy { DiffCallback() }

    private var titleView: TextView? = null
    private var progressView: View? = null
    private var filterInput: EditText? = null
    // A new container is created in each onCreateView, so disposing it in onDestroyView leaves the
    // next view's subscription untouched. Reading it before the first onCreateView throws, since
    // it is lateinit.
    private lateinit var disposable: CompositeDisposable

    override fun onNavigateUp(): Boolean = getBasePresenter().handleAction(MenuAction.NavigationUp)

    override val menuResId = listItemLayoutRes

    override fun createPresenter(): Presenter2<VirtualFile> = module.createFilePickPresenter(bundle)

    override val actionMenuResId = emptyLayoutRes

    override fun createListAdapter(dataSource: SectionedList<VirtualFile>): ListAdapter =
        SelectableItemAdapter(activity!!, dataSource, this)

    override val layoutResId = rootLayoutRes

    override fun onDestroyActionMode(mode: ActionMode) {
        super.onDestroyActionMode(mode)

        // Makes every row rebind once the action mode ends.
        listAdapter?.notifyDataSetChanged()
    }

    fun setProgressVisible(visible: Boolean) {
        progressView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setFileName(filename: String) {
        filterInput?.setText(filename)
        // Selects the whole name, from 0 to its length, so typing replaces it; an empty name gives
        // an empty selection.
        filterInput?.setSelection(0, filename.length)
    }

    override fun setFileNameVisible(visible: Boolean) {
        filterInput?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setBackEnabled(isEnabled: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(isEnabled)
    }

    override fun setMessage(str: String) {
        activity?.showToast(str)
    }

    override fun setPath(path: String) {
        titleView?.text = path
    }

    override fun onBackPressed(): Boolean = getBasePresenter().handleAction(MenuAction.Back)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState)!!.also { view ->
            disposable = CompositeDisposable()

            titleView = view.findViewById(R.id.title) as TextView
            progressView = view.findViewById(R.id.progress)
            // The 300 passed to debounce sets the wait before a search fires. The presenter is
            // cast to FileBrowserPresenter, so any other presenter type throws ClassCastException
            // when text arrives.
            filterInput = (view.findViewById(R.id.filterInput) as EditText).also { editText ->
                disposable.add(RxUtils.debounce(TextViewObservable(editText)
                    , 300).onSuccess { newText -> (getBasePresenter() as FileBrowserPresenter).search(newText); Unit.INSTANCE })
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancels the filter subscription before the views it watches are released.
        disposable.dispose()

        titleView = null
        progressView = null
        filterInput = null
    }

    override fun onPause() {
        super.onPause()

        activity?.hideSoftKeyboard()
    }

    // Rows are matched by path, and a matched row counts as changed only when the VirtualFile
    // instances are not equal. currentItems reports the new list.
    class DiffCallback : BaseListFragment.DiffCallback<VirtualFile>() {
        private var oldItems: List<VirtualFile> = emptyList()
        private var newItems: List<VirtualFile> = emptyList()

        override fun setOldItems(oldItems: List<VirtualFile>) { this.oldItems = oldItems }

        override fun setNewItems(newItems: List<VirtualFile>) { this.newItems = newItems }

        override fun currentItems(): List<VirtualFile> = newItems

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean =
            oldItems[oldPosition].path == newItems[newPosition].path

        override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean =
            oldItems[oldPosition] == newItems[newPosition]
    }

    companion object Factory {
        /**
         * Every factory stores the pick mode and the starting path. The file pickers add a MIME
         * type, and the directory-and-file picker adds a default name.
         */
        fun forDirectory(initialPath: String) = Bundle().toDataBundle().also {
            it.put(ExtraKey.PickType, PickMode.PickDirectory)
            it.put(ExtraKey.Path, initialPath as Any)
        }

        fun forDirectoryAndFile(initialPath: String, defaultFileName: String) = Bundle().toDataBundle().also {
            it.put(ExtraKey.PickType, PickMode.PickDirectoryAndFile)
            it.put(ExtraKey.Path, initialPath as Any)
            it.put(ExtraKey.Name, defaultFileName)
        }

        fun forMultipleFiles(initialPath: String, type: String) = Bundle().toDataBundle().also {
            it.put(ExtraKey.PickType, PickMode.PickMultipleFiles)
            it.put(ExtraKey.Path, initialPath as Any)
            it.put(ExtraKey.MimeType, type)
        }

        fun forFile(initialPath: String, type: String) = Bundle().toDataBundle().also {
            it.put(ExtraKey.PickType, PickMode.PickFile)
            it.put(ExtraKey.Path, initialPath as Any)
            it.put(ExtraKey.MimeType, type)
        }
    }
}
