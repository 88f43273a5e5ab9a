/*
 * Search results screen that shows song entries in a grid. The search text travels in the
 * arguments under ExtraKey.Title: newInstance stores it, getName reads it back, and the same
 * bundle is handed to the presenter, which fills the list through the adapter created here.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SearchFragment: BaseListFragment<SongAuthorEntry>(), ListView, SongListAdapter.Listener, PositionView {

    override val layoutResId = R.layout.activity_list

    private val emptyLayoutRes = R.layout.activity_list2

    override fun getName() = bundle.getString(ExtraKey.Title)

    override val diffCallback by lazy { SongListFragment.DiffCallback() }

    // Evaluated once, when the fragment is created
    private val spanCount = if (isSdkAtLeastKitKat) 2 else 1

    /**
     * Reports the grid's column count, which is 2 or 1 depending on the platform level.
     */
    override fun getPosition() = spanCount

    override fun createPresenter(): Presenter2<SongAuthorEntry> = module.createTitledListPresenter(bundle)

    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(activity, spanCount)

    override fun createListAdapter(dataSource: SectionedList<SongAuthorEntry>): ListAdapter {
        // Requires the fragment to be attached, because activity is force-unwrapped.
        return SongListAdapter(activity!!, dataSource, true, true, this)
    }

    /**
     * Does nothing when the adapter has not been created yet or is of another type.
     */
    fun setShowCheckboxes(show: Boolean) {
        (listAdapter as? SongListAdapter)?.setShowCheckboxes(show)
    }

    override fun setText2(folderName: String) {
        context!!.showToast(context!!.getString(R.string.msg_added_to_playlist, folderName))
    }

    override fun setLoading(loading: Boolean) = setSubViewVisible(ContentState.Progress, loading)

    /**
     * Assumes the presenter built by createPresenter is an ArtistListPresenter; otherwise the cast
     * throws.
     */
    override fun setSelectedPosition(index: Int) {
        (getBasePresenter() as ArtistListPresenter).updateSelection(index)
    }

    companion object {

        fun buildArguments(searchText: String): ScreenData {
            val args = Bundle().toDataBundle()
            args.putString(ExtraKey.Title, searchText)
            return args
        }

        fun newInstance(searchText: String): Fragment {
            val args = buildArguments(searchText)
            val fragment: Fragment = SearchFragment()
            fragment.arguments = args.build().bundle
            return fragment
        }
    }
}
