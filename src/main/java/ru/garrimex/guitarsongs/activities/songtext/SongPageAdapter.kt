/*
 * Keeps one SongTextFragment per pager page, queuing adds and removes on one pending
 * FragmentTransaction that finishUpdate commits, and keeps each removed page's saved state so the
 * page can be restored when it returns. instantiateItem, destroyItem and swapFragment grow the
 * fragments and savedStates lists with nulls up to the position they touch, so both lists are
 * indexed by page position. setPrimaryItem rebuilds the selected page as the current page and its
 * neighbours as non-current ones, and reports to the listener only when a page with hasControl
 * becomes primary. saveState and restoreState carry both lists through a Bundle.
 */
package ru.garrimex.guitarsongs.activities.songtext

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ru.garrimex.guitarsongs.activities.views.viewpager.CViewPager
import ru.garrimex.guitarsongs.activities.views.viewpager.PagerAdapterBase

class SongPageAdapter(
    private val fragmentManager: FragmentManager,
    private val pageCount: Int
) : PagerAdapterBase() {

    companion object {
        private const val TAG = "SPA"
    }

    /**
     * Shared by instantiateItem, destroyItem and swapFragment; created when first needed and set
     * back to null in finishUpdate after commit.
     */
    private var curTransaction: FragmentTransaction? = null
    private var currentPrimary: SongTextFragment? = null

    /**
     * Stays -1 until setPrimaryItem first runs, so getItem creates no page as current before then.
     */
    private var currentPosition: Int = -1

    /**
     * A null slot marks a page with no live fragment.
     */
    private val fragments = ArrayList<SongTextFragment?>()

    /**
     * Holds the state saved in destroyItem for a page whose fragment was removed, read back in
     * instantiateItem.
     */
    private val savedStates = ArrayList<Fragment.SavedState?>()

    private fun positionOf(fragment: SongTextFragment) : Int { return fragment.position }

    /**
     * Puts newFragment into oldFragment's page slot and commits at once through finishUpdate, so
     * the new fragment is attached before container.replaceItem is told about the change.
     */
    private fun swapFragment(container: CViewPager, oldFragment: SongTextFragment, newFragment: SongTextFragment) {
        startUpdate(container)
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction()
        }
        val index = positionOf(oldFragment)
        while(savedStates.size <= index) {
            savedStates.add(null)
        }
        // Clearing the saved state makes the replacement start fresh instead of inheriting the old
        // page's state.
        savedStates[index] = null
        fragments[index] = null
        curTransaction!!.remove(oldFragment)
        while (fragments.size <= index) {
            fragments.add(null);
        }
        fragments[index] = newFragment
        curTransaction!!.add(container.id, newFragment)
        finishUpdate(container)
        container.replaceItem(oldFragment, newFragment)
    }

    override fun getCount(): Int = pageCount


    /**
     * Returns the live fragment for the position if one exists. Otherwise it builds one through
     * getItem, restores any state saved when the page was destroyed, and queues the add without
     * committing. Menu visibility and the user-visible hint start off, and setPrimaryItem turns
     * them on for the selected page.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (fragments.size > position) {
            val fragment = fragments[position]
            if (fragment != null) {
                return fragment
            }
        }


        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction()
        }

        val fragment = getItem(position)
        if (savedStates.size > position) {
            val fss = savedStates[position]
            if (fss != null) {
                fragment.setInitialSavedState(fss)
            }
        }

        while (fragments.size <= position) {
            fragments.add(null);
        }
        fragment.setMenuVisibility(false)
        fragment.userVisibleHint = false
        fragments[position] = fragment

        curTransaction!!.add(container.id, fragment)
        return fragment
    }

    /**
     * Reads the Bundle written by saveState. The "states" array refills savedStates in order. Each
     * key such as "f3" is resolved through the FragmentManager and placed at index 3 of fragments,
     * with nulls padding the slots before it.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        if (state != null) {
            val bundle = state as Bundle
            bundle.classLoader = loader
            val states = bundle.getParcelableArray("states")
            savedStates.clear()
            fragments.clear()
            if (states != null) {
                for (i in states.indices) {
                    savedStates.add(states[i] as? Fragment.SavedState)
                }
            }
            for (key in bundle.keySet()) {
                if (key.startsWith("f")) {
                    val index = key.substring(1).toInt()
                    val f = fragmentManager.getFragment(bundle, key)
                    if (f != null) {
                        while (fragments.size <= index) {
                            fragments.add(null);
                        }
                        f.setMenuVisibility(false)
                        fragments[index] = f as SongTextFragment
                    } else {
                        Log.w(TAG, "Bad fragment at key $key")
                    }
                }
            }
        }
    }

    /**
     * Commits the queued adds and removes and runs them at once, so fragments are attached before
     * the pager looks them up. commitAllowingStateLoss lets this run even after state has been
     * saved.
     */
    override fun finishUpdate(container: ViewGroup) {
        if (curTransaction != null) {
            curTransaction!!.commitAllowingStateLoss()
            curTransaction = null
            fragmentManager.executePendingTransactions()
        }
    }

    /**
     * Saves the fragment's instance state at its position before queuing its removal, so
     * instantiateItem can restore it when the page comes back.
     */
    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        val fragment = any as Fragment
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction()
        }
        while(savedStates.size <= position) {
            savedStates.add(null)
        }
        savedStates[position] = fragmentManager.saveFragmentInstanceState(fragment)
        fragments[position] = null
        curTransaction!!.remove(fragment)
    }


    /**
     * The new page is created as current only when position equals currentPosition.
     */
    fun getItem(position: Int): SongTextFragment {
        return SongTextFragment.newInstance(position, currentPosition == position)
    }

    override fun isViewFromObject(view: View, ahny: Any): Boolean {
        return (ahny as Fragment).view == view
    }

    /**
     * Returns null when there are no saved states and no added fragments. Otherwise it writes
     * "states" and one "f<index>" entry per added fragment, the format restoreState reads.
     */
    override fun saveState(): Parcelable? {
        var state: Bundle? = null
        if (savedStates.size > 0) {
            state = Bundle()
            state.putParcelableArray("states",  arrayOfNulls<Fragment.SavedState>(savedStates.size).also { savedStates.toArray(it) })
        }
        for (index in fragments.indices) {
            val f = fragments[index]
            if (f != null && f.isAdded) {
                if (state == null) {
                    state = Bundle()
                }
                val key = "f$index"
                fragmentManager.putFragment(state, key, f)
            }
        }
        return state
    }


    override fun startUpdate(container: ViewGroup) {
    }


    fun setListener(listener: PageSelectedListener?) {
        this.listener = listener
    }


    interface PageSelectedListener {
        fun onPageSelected(pageId: Int)
    }


    private var listener: PageSelectedListener? = null


    /**
     * Acts only when the primary fragment changes. It moves menu visibility and the user-visible
     * hint from the old primary to the new one and records the position.
     */
    override fun setPrimaryItem(container: CViewPager, position: Int, any: Any) {
        val fragment = any as? SongTextFragment
        if (fragment != null && fragment != currentPrimary) {
            currentPrimary?.setMenuVisibility(false)
            currentPrimary?.userVisibleHint = false
            fragment?.setMenuVisibility(true)
            fragment?.userVisibleHint = true
            currentPrimary = fragment
            currentPosition = position

            // Recreate the selected page as the current one and its neighbours as non-current pages
            if (!fragment!!.hasControl) {

                // Commits whatever the pager has queued first, because each swapFragment opens and
                // commits its own transaction.
                finishUpdate(container)
                swapFragment(container, fragment, SongTextFragment.newInstance(currentPosition, true))

                // For example, with currentPosition 2 and page 1 still holding control, page 1 is
                // recreated as non-current. Page 0 has no previous neighbour.
                if (currentPosition > 0) {
                    val previous = fragments[currentPosition - 1]!!
                    if (previous.hasControl) {
                        swapFragment(container, previous, SongTextFragment.newInstance(currentPosition - 1, false))
                    }
                }

                // The upper bound comes from fragments.size, which grows only as far as pages have
                // been instantiated, not from pageCount.
                if (currentPosition < fragments.size - 1) {
                    val next = fragments[currentPosition + 1]!!
                    if (next.hasControl) {
                        swapFragment(container, next, SongTextFragment.newInstance(currentPosition + 1, false))
                    }
                }


                startUpdate(container)
            } else {
                // The listener fires only for a fragment that already has hasControl. A replaced
                // page reports later, when it becomes primary.
                listener?.onPageSelected(position)
            }
        }
    }

    fun getCurrentPosition(): Int { return currentPosition }
}
