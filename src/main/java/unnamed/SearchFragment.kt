package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment

class SearchFragment: BaseListFragment<SongAuthorEntry>(), ListView, SongAdapter.Listener {

    override val layoutRes = R.layout.activity_list

    override val emptyLayoutRes = R.layout.activity_list2

    override fun getName() = bundle.getString(ExtraKey.Title)

    override val diffCallback by lazy { SaListFragment.DiffCallback() }

    // Evaluated once, when the fragment is created
    private val spanCount = if (isSdkAtLeastKitKat()) 2 else 1

    override fun createPresenter(): Presenter<SongAuthorEntry> = presenterFactory.create(bundle)

    /**
     * Returns the span fixed at construction: two columns on KitKat and later, one below.
     */
    override fun getSpanCount() = spanCount

    override fun createListAdapter(dataSource: SectionedList<SongAuthorEntry>): ListAdapter {
        // Throws if the fragment is not attached, since activity is force-unwrapped.
        return SongAdapter(activity!!, dataSource, listener = this)
    }

    override fun setShowCheckboxes(show: Boolean) {
        (listAdapter as? SongAdapter)?.setShowCheckboxes(show)
    }

    override fun showAddedToPlaylist(folderName: String) {
        showToast(context!!.getString(R.string.msg_added_to_playlist, folderName))
    }

    override fun removeItem(index: Int) {
        (basePresenter as SearchListPresenter).updateSelection(index)
    }

    companion object {

        fun buildArguments(searchText: String): ScreenData {
            val args = argsOf(Bundle())
            args.putString(ExtraKey.Title, searchText)
            return args
        }

        /**
         * The search text is stored under ExtraKey.Title, so getName returns it as the title.
         */
        fun newInstance(searchText: String): Fragment {
            val args = buildArguments(searchText)
            val fragment: Fragment = SearchFragment()
            fragment.arguments = args.build().toBundle()
            return fragment
        }
    }
}
