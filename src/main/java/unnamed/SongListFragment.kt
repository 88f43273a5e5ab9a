/*
 * Shows a grid of song entries whose kind is set by a ListingType in the fragment arguments, with
 * an optional author name or letter. The type and author name are read lazily from the bundle.
 * They decide the adapter flags, the title getName reports and which view-settings tab a dialog
 * opens. A DiffCallback compares old and new entry lists. The companion builds the arguments: a
 * ready fragment for a type alone, or ScreenData carrying a letter or author name.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SongListFragment : BaseListFragment<SongAuthorEntry>(), TextView2, SongListAdapter.Listener,
        MessageView2, MessageView3, FileNameView, PositionView {
    override val menuResId: Int get() {
        return R.menu.empty
    }

    override fun createPresenter(): Presenter2<SongAuthorEntry> {
        return module.createSongListPresenter(bundle)
    }

    override val actionMenuResId: Int get() {
        return R.menu.pa
    }

    override val diffCallback: DiffCallback get() = diffCallbackDelegate.value

    /**
     * Read from the bundle on first use and then cached; a missing type yields null.
     */
    private val typeDelegate = lazy { bundle.getObject(ExtraKey.SaListType) as ListingType? }

    private val authorNameDelegate = lazy { bundle.getString(ExtraKey.Name) }

    private val diffCallbackDelegate = lazy { DiffCallback() }

    /**
     * Two grid columns when isSdkAtLeastKitKat holds, else one; getPosition reports this same
     * count.
     */
    private val spanCount = if (isSdkAtLeastKitKat) 2 else 1

    override fun getPosition() = spanCount

    override fun createListAdapter(dataSource: SectionedList<SongAuthorEntry>): ListAdapter {
        // Only the Fav listing passes false here.
        val notFavorites = detachSearchView() != ListingType.Fav
        val type = detachSearchView()
        // History, UsersSongs, TopSongs, LastUpdated and LettersSongs show the author. My, Fav and
        // Main show it only when the arguments hold no author name, so a Main list built for one
        // author hides it. Any other or missing type hides it.
        val showAuthor = when (type) {
            ListingType.History -> true
            ListingType.My, ListingType.Fav,
            ListingType.Main -> getSearchView() == null
            ListingType.UsersSongs -> true
            ListingType.TopSongs -> true
            ListingType.LastUpdated -> true
            ListingType.LettersSongs -> true
            else -> false
        }

        return SongListAdapter(activity!!, dataSource, notFavorites, showAuthor, this)
    }

    /**
     * Shows a long toast of the R.string.pi format filled with folderName.
     */
    override fun setText2(folderName: String) {
        context!!.showToast(context!!.getString(R.string.pi, folderName))
    }

    /**
     * The dialog is shown under tag s, then handed to the presenter, if one exists, under the same
     * tag.
     */
    private fun showSelectDialog(s: String, tab: ListTab) {
        val dialog = ViewSettingsDialogFragment.newInstance(tab)
        dialog.show(childFragmentManager, s)
        getPresenter()?.showDialog(s, dialog)
    }

    private fun getSearchView(): String? = authorNameDelegate.value

    private fun detachSearchView(): ListingType? = typeDelegate.value

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(activity, spanCount)
    }

    /**
     * Requires the presenter to be a SavedListPresenter; any other type throws ClassCastException.
     */
    override fun setSelectedPosition(i: Int) {
        (getPresenter() as SavedListPresenter).updateCount(i)
    }

    fun onAddToMain(tag: String) {
        showSelectDialog(tag, ListTab.Main)
    }

    fun onAddToFav(tag: String) {
        showSelectDialog(tag, ListTab.Fav)
    }

    fun onAddToMy(tag: String) {
        showSelectDialog(tag, ListTab.My)
    }

    // The view-settings presenters ask for their dialog by tag: MainHeaderAction and MyAction
    // through showMessage, FavoriteAction through showFileName.
    override fun showMessage(message: String) =
            if (detachSearchView() == ListingType.My) onAddToMy(message) else onAddToMain(message)

    override fun showFileName(filename: String) = onAddToFav(filename)

    /**
     * Holds the two lists being compared; currentItems reports the new one.
     */
    class DiffCallback : BaseListFragment.DiffCallback<SongAuthorEntry>() {
        private var oldItems = listOf<SongAuthorEntry>()
        private var newItems = listOf<SongAuthorEntry>()

        override fun currentItems(): List<SongAuthorEntry> = newItems

        override fun setNewItems(list: List<SongAuthorEntry>) {
            newItems = list
        }

        fun getOldItems(): List<SongAuthorEntry> = oldItems

        override fun setOldItems(list: List<SongAuthorEntry>) {
            oldItems = list
        }

        // Entries without a song guid match on author guid, and entries with one match on toKey.
        // An entry with a song guid never matches one without.
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val o1 = oldItems[oldItemPosition]
            val o2 = newItems[newItemPosition]

            return if (o1.getGuidSong() == null) {
                o2.getGuidSong() == null && o1.getGuidAuthor() == o2.getGuidAuthor()
            } else {
                o2.getGuidSong() != null && o1.toKey() == o2.toKey()
            }
        }

        // Relies on SongAuthorEntry equality.
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean
                = oldItems[oldItemPosition] == newItems[newItemPosition]

        override fun getNewListSize(): Int = newItems.size

        override fun getOldListSize(): Int = oldItems.size
    }

    companion object {
        /**
         * Only the listing type goes into the arguments.
         */
        fun newInstance(type: ListingType): Fragment {
            val fragment = SongListFragment()
            fragment.arguments = buildArgs(type).build().bundle

            return fragment
        }

        /**
         * Returns argument data rather than a fragment; the letter or author name is added after
         * the type.
         */
        fun createForLetter(type: ListingType, letter: String): ScreenData {
            val args = buildArgs(type)
            args.put(ExtraKey.Letter, letter)
            return args
        }

        fun createForAuthor(type: ListingType, authorName: String): ScreenData {
            val args = buildArgs(type)
            args.put(ExtraKey.Name, authorName)
            return args
        }

        private fun buildArgs(type: ListingType): ScreenData {
            val args = Bundle().toDataBundle()
            args.put(ExtraKey.SaListType, type)
            return args
        }
    }

    /**
     * The title falls back from author name to the type's string, then the letter, then the base
     * name. buildArgs always stores a type, so arguments from createForLetter give the type's
     * string rather than the letter.
     */
    override fun getName(): String {
        var s: String? = getSearchView()
        if (s == null) {
            s = detachSearchView()?.toString()
        }
        if (s == null) {
            s = bundle.getString(ExtraKey.Letter)
        }
        return s ?: super.getName()
    }
}
