/*
 * Shows a pager of authors for one listing type. On first creation the author list and the
 * starting page come from the fragment arguments, and on recreation they come from the saved
 * state. The presenter is made in onCreate from the listing type and attached in onCreateView. It
 * receives the author of each page the user turns to. onSaveInstanceState writes the adapter's
 * authors and current page under the same keys that onCreateView reads.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.garrimex.guitarsongs.R
import ru.garrimex.guitarsongs.activities.views.viewpager.CViewPager

/**
 * Экран просмотра авторов
 */
class SaPagerFragment : GsBaseFragment(), FragmentItemAdapter.PageSelectedListener {

    companion object Companion {

        fun createArguments(type: ListingType) = Bundle().toDataBundle().apply {
            put(ExtraKey.SaListType, type)
        }

    }

    override val menuResId = R.menu.search_menu

    private var pagerAdapter: AuthorsPagerAdapter? = null

    private val pagerPresenter: ScreenPresenter
        get() = super.getPresenter() as ScreenPresenter

    override fun onPageSelected(position: Int) {
        (pagerPresenter as AuthorPresenter3).showAuthor(pagerAdapter?.authors?.get(position)!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listing type must be in the bundle, because getNonNullValue is used here and again
        // in onCreateView.
        attachPresenter(module.createListPresenter(bundle.getNonNullValue(ExtraKey.SaListType)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val type = bundle.getNonNullValue<ListingType>(ExtraKey.SaListType)
        // Saved state wins over the arguments. For example, a restore with saved page 3 opens page
        // 3, and a missing key in saved state gives 0.
        val default = savedInstanceState?.getInt("SaPF.EDP", 0) ?: arguments!!.getInt("SaPF.EDP")
        val authors = savedInstanceState?.getParcelableArrayList<AuthorData>("SaPF.EAL")
            ?: arguments!!.getParcelableArrayList<AuthorData>("SaPF.EAL")!!
        val v = inflater.inflate(
            when {
                // Two or more authors use the "many" layout, and one or none use the "one" layout.
                // Both layouts must contain R.id.pager.
                authors.size > 1 -> R.layout.searched_authors_pager_many
                else -> R.layout.searched_authors_pager_one
            }, container, false
        )
        // Устанавливаем адаптер
        pagerAdapter = AuthorsPagerAdapter(childFragmentManager, authors.map { it.author }, type).apply {
            // The fragment takes page-selected callbacks from the adapter. onDestroyView clears
            // this listener.
            listener = this@SaPagerFragment
        }
        with(v.findViewById<CViewPager>(R.id.pager)) {
            adapter = pagerAdapter
            currentItem = default
        }
        pagerPresenter.attachView(this)
        return v
    }

    override fun onDestroyView() {
        // The listener is dropped before the adapter, so no callback reaches this fragment once
        // its view is gone.
        pagerAdapter?.listener = null
        pagerAdapter = null
        module.release(pagerPresenter)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State is saved only while an adapter exists. Without one, a later restore falls back to
        // the arguments. Each author is wrapped back into AuthorData to match the type
        // onCreateView reads.
        pagerAdapter?.run {
            outState.putParcelableArrayList("SaPF.EAL", ArrayList(authors.map { AuthorData(it) }))
            outState.putInt("SaPF.EDP", currentPosition)
        }
    }

}
