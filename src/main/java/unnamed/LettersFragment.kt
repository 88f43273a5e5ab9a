/*
 * The catalogue type comes only from the arguments that newInstance sets, and it picks the
 * presenter. The presenter's letters are shown through a StringListAdapter.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The first letters of the song or the author catalogue; tapping a letter opens its list.
 */
class LettersFragment : BaseListFragment<Char>(), MessageView2 {
    /**
     * Read on first use. A fragment made without newInstance has no arguments and fails here on
     * the !!.
     */
    private val type by lazy {
        arguments!!.getSerializable(ARG_TYPE) as ContentPresenterFactory.ContentType
    }

    override val menuResId = R.menu.authors

    override fun createPresenter(): Presenter2<Char> = module.createTypedListPresenter(type)

    override fun createListAdapter(items: SectionedList<Char>): ListAdapter =
            StringListAdapter(requireContext(), items, this)

    // The catalogue's view-settings dialog, asked for by MainHeaderAction's tag (the menu's View settings).
    override fun showMessage(message: String) = showViewSettings(message, ListTab.Main)

    companion object {
        private const val ARG_TYPE = "LF.CT"

        fun newInstance(type: ContentPresenterFactory.ContentType): Fragment {
            val fragment = LettersFragment()
            // The type goes in the arguments Bundle because the system recreates fragments through
            // the no-argument constructor and restores only their arguments.
            fragment.arguments = Bundle().apply { putSerializable(ARG_TYPE, type) }
            return fragment
        }
    }
}
