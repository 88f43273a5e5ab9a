/*
 * A ViewPager adapter that keeps one Fragment per item position, creating each one lazily through
 * the subclass's createFragment. instantiateItem and destroyItem only queue add and remove
 * operations on one shared transaction, and finishUpdate commits it, so each batch of pager calls
 * must end with finishUpdate. When a fragment is destroyed, its instance state is kept by position
 * in savedStates and handed back if that position is recreated. setPrimaryItem switches menu and
 * user-visible flags and notifies the listener. saveState and restoreState carry savedStates and
 * the live fragments across recreation of the pager.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ru.garrimex.guitarsongs.GsApplication
import ru.garrimex.guitarsongs.activities.views.viewpager.CViewPager
import ru.garrimex.guitarsongs.activities.views.viewpager.PagerAdapterBase

/**
 * Класс адаптера для фрагментов
 *
 */

abstract class FragmentItemAdapter <T>(private val fragmentManager: FragmentManager,
                            val itemsList: List<T>) : PagerAdapterBase() {

    companion object {
        private const val TAG = "BPA"
    }

    /**
     * Called only when the primary fragment actually changes, not on every setPrimaryItem call.
     */
    var listener: PageSelectedListener? = null
    /**
     * Opened lazily by instantiateItem or destroyItem, then committed and cleared in finishUpdate.
     */
    private var transaction: FragmentTransaction? = null
    private var currentFragment: Fragment? = null
    /**
     * Indexed by pager position and padded with nulls, so a gap means no state has been saved for
     * that position.
     */
    private val savedStates = ArrayList<Fragment.SavedState?>()
    /**
     * Indexed by pager position; null marks a position with no live fragment.
     */
    private val fragments = ArrayList<Fragment?>()
    /**
     * Stays -1 until setPrimaryItem runs for the first time.
     */
    private var currentPosition = -1

    protected val analytics: Analytics by lazy {
        GsApplication.instance.analytics
    }

    override fun getCount(): Int {
        return itemsList.size
    }

    protected fun getItemAt(position: Int): T {
        return itemsList[position]
    }

    /**
     * Return a Fragment associated with a specified position.
     *
     * @param position Position index to return a fragment for
     * *
     * @return Fragment for the specified position
     */
    abstract fun createFragment(position: Int): Fragment

    fun getCurrentPosition() = currentPosition

    /**
     * Return the Fragment for the given position, creating and adding it if needed.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A live fragment is returned as is, without opening a transaction.
        if (fragments.size > position) {
            val f = fragments[position]
            if (f != null) {
                return f
            }
        }

        if (transaction == null) {
            transaction = fragmentManager.beginTransaction()
        }

        val fragment = createFragment(position)
        // Hands the fragment the state that destroyItem saved for this position, if there is any.
        if (savedStates.size > position) {
            val fss = savedStates[position]
            if (fss != null) {
                fragment.setInitialSavedState(fss)
            }
        }
        // Pads with nulls up to the index, for example size 2 and position 4 add three nulls.
        while (fragments.size <= position) {
            fragments.add(null)
        }
        // New fragments start hidden, and setPrimaryItem turns on only the selected one.
        fragment.setMenuVisibility(false)
        fragment.setUserVisibleHint(false)
        fragments[position] = fragment
        transaction!!.add(container.id, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val fragment = obj as Fragment

        if (transaction == null) {
            transaction = fragmentManager.beginTransaction()
        }
        while (savedStates.size <= position) {
            savedStates.add(null)
        }
        // The state is captured before removal so that instantiateItem can restore it when this
        // position is recreated.
        savedStates[position] = fragmentManager.saveFragmentInstanceState(fragment)
        fragments[position] = null

        transaction!!.remove(fragment)
    }

    override fun setPrimaryItem(container: CViewPager, position: Int, obj: Any) {
        val fragment = obj as? Fragment
        // A repeated call with the same fragment does nothing, so the listener fires once per
        // change.
        if (fragment != currentFragment) {
            if (currentFragment != null) {
                currentFragment!!.setMenuVisibility(false)
                currentFragment!!.setUserVisibleHint(false)
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true)
                fragment.setUserVisibleHint(true)
            }
            currentFragment = fragment
            currentPosition = position
            if (listener != null) {
                listener!!.onPageSelected(position)
            }
        }
    }

    fun setOnPageSelectedListener(listener: PageSelectedListener?){
        this.listener = listener
    }


    override fun finishUpdate(container: ViewGroup) {
        if (transaction != null) {
            try {
                // commitAllowingStateLoss lets the commit go through after the host state is
                // saved; a failure is logged to analytics instead of being thrown.
                transaction!!.commitAllowingStateLoss()
                transaction = null
                fragmentManager.executePendingTransactions()
            } catch (e: Exception) {
                analytics.logError("finishUpdate", e.toString())
            }

        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Compares by identity against the fragment's own root view.
        return (obj as Fragment).view === view
    }

    override fun saveState(): Parcelable? {
        var state: Bundle? = null
        // Returns null when there are no saved states and no added fragments.
        if (savedStates.size > 0) {
            state = Bundle()
            val fss = savedStates.toTypedArray()
            state.putParcelableArray("states", fss)
        }
        for (i in fragments.indices) {
            val f = fragments[i]
            if (f != null && f.isAdded) {
                if (state == null) {
                    state = Bundle()
                }
                // Uses keys such as "f3" for position 3, which restoreState parses back into an
                // index.
                val key = "f" + i
                fragmentManager.putFragment(state, key, f)
            }
        }
        return state
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        if (state != null) {
            val bundle = state as Bundle
            bundle.classLoader = loader
            val fss = bundle.getParcelableArray("states")
            // Both lists are replaced, not merged with the current contents.
            savedStates.clear()
            fragments.clear()
            if (fss != null) {
                for (i in fss.indices) {
                    savedStates.add(fss[i] as? Fragment.SavedState)
                }
            }
            val keys = bundle.keySet()
            for (key in keys) {
                if (key.startsWith("f")) {
                    // Turns "f12" into index 12; the "states" key has no leading "f" and is
                    // skipped.
                    val index = key.substring(1).toInt()
                    val f = fragmentManager.getFragment(bundle, key)
                    if (f != null) {
                        while (fragments.size <= index) {
                            fragments.add(null)
                        }
                        // Restored fragments stay hidden until setPrimaryItem chooses one.
                        f.setMenuVisibility(false)
                        fragments[index] = f
                    } else {
                        Log.w(TAG, "Bad fragment at key " + key)
                    }
                }
            }
        }
    }

    override fun startUpdate(container: ViewGroup) {
    }

    interface PageSelectedListener {
        fun onPageSelected(position: Int)
    }
}
