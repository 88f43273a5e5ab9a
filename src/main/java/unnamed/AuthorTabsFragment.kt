/*
 * Builds a ViewPager in code with one child page per author section, each titled from the app
 * localizer, and opens it on the section passed in the arguments. SectionFragment creates the
 * pages, and a state adapter on the child fragment manager keeps them.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerTabStrip
import androidx.viewpager.widget.ViewPager
import ru.garrimex.guitarsongs.GsApplication

/**
 * The author catalogue as pages: main, favourites and my authors, opened at the given section.
 */
class AuthorTabsFragment : GsBaseFragment() {
    private val sections = listOf(AuthorSection.Main, AuthorSection.Fav, AuthorSection.My)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val pager = ViewPager(inflater.context)
        // A fragment pager needs an id on its container view to save and restore its page
        // fragments.
        pager.id = R.id.pager
        // Only the page on screen is resumed; the neighbouring pages stay started.
        pager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = sections.size

            override fun getItem(position: Int): Fragment =
                    SectionFragment.newInstance(SectionFragment.withSection(sections[position]))

            override fun getPageTitle(position: Int): CharSequence {
                val localizer = GsApplication.instance.gsContext.localizer
                return when (sections[position]) {
                    AuthorSection.Main -> localizer.rootMenuSongs
                    AuthorSection.Fav -> localizer.favourites
                    else -> localizer.mySongs
                }
            }
        }
        // The tabs' titles, above the pages.
        pager.addView(PagerTabStrip(inflater.context), ViewPager.LayoutParams())
        val section = bundle.get(ExtraKey.AuthorListType) as AuthorSection?
        pager.currentItem = maxOf(0, sections.indexOf(section))
        return pager
    }

    companion object {
        fun newInstance(section: AuthorSection): Fragment {
            val fragment = AuthorTabsFragment()
            fragment.arguments = SectionFragment.withSection(section).build().bundle
            return fragment
        }
    }
}
