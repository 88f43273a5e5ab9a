/*
 * Lists authors for a ScreenData whose bundle becomes the fragment's arguments, and the module
 * builds its presenter from those arguments. It keeps the last title it was given and shows it
 * only while its menu is visible, so a page inside a tab pager shows its title once it is
 * selected. Its view-settings callbacks choose the tab from the section stored in the arguments.
 */
package unnamed

import androidx.fragment.app.Fragment

/**
 * The authors of one catalogue section (main, favourites, my, hidden) or of one first letter;
 * tapping an author opens its songs.
 */
class SectionFragment : BaseListFragment<Author>(), MessageView2, MessageView3, FileNameView, SongsListView {

    override fun createPresenter(): Presenter2<Author> = module.createAuthorListPresenter(bundle)

    override val menuResId = R.menu.authors

    override val actionMenuResId = R.menu.pa

    // Rows taken away by a list action (hidden, deleted, restored) leave the list at once.
    override val diffCallback = DiffCallback()

    /**
     * The last title given; setMenuVisibility shows it again when this page becomes visible.
     */
    private var title: String? = null

    // As a page of AuthorTabsFragment, only the page on show gives the screen its title.
    override fun setTitle(title: String) {
        this.title = title
        if (isMenuVisible) super.setTitle(title)
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) title?.let { super.setTitle(it) }
    }

    // The view-settings dialog of the section on show, asked for by its presenter's tag: showMessage
    // from MainHeaderAction (main) and MyAction (my), showFileName from FavoriteAction.
    override fun showMessage(message: String) =
            showViewSettings(message, if (bundle.get(ExtraKey.AuthorListType) == AuthorSection.My) ListTab.My else ListTab.Main)

    override fun showFileName(filename: String) = showViewSettings(filename, ListTab.Fav)

    override fun createListAdapter(items: SectionedList<Author>): ListAdapter =
            StringListAdapter(requireContext(), items, this) { it.name }

    class DiffCallback : BaseListFragment.DiffCallback<Author>() {
        private var oldItems = listOf<Author>()
        private var newItems = listOf<Author>()

        override fun setOldItems(oldItems: List<Author>) {
            this.oldItems = oldItems
        }

        override fun setNewItems(newItems: List<Author>) {
            this.newItems = newItems
        }

        /**
         * Reports the new list, set before the diff runs, as the items now shown.
         */
        override fun currentItems(): List<Author> = newItems

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        /**
         * An identity check, so only the very same Author object counts as the same row, and a
         * reloaded list of new objects redraws every row.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldItems[oldItemPosition] === newItems[newItemPosition]

        /**
         * Contents match when the two Author objects are equal by equals.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    companion object {
        /**
         * Arguments for a list by first letter; withSection builds the arguments for a section
         * list instead.
         */
        fun withLetter(letter: String): ScreenData = ScreenData().apply { putString(ExtraKey.Letter, letter) }

        fun withSection(section: AuthorSection): ScreenData =
                ScreenData().apply { putEnum(ExtraKey.AuthorListType, section) }

        fun newInstance(args: ScreenData): Fragment {
            val fragment = SectionFragment()
            // Only the Android Bundle inside the ArgsBundle is kept as the fragment's arguments.
            fragment.arguments = args.build().bundle
            return fragment
        }
    }
}
