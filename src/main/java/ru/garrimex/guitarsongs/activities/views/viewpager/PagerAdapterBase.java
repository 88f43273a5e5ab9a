/*
 * Lets adapters receive the current page with the pager typed as CViewPager; subclasses override
 * the overload below, which does nothing by default.
 */
package ru.garrimex.guitarsongs.activities.views.viewpager;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Base of the adapters that a CViewPager shows: the page that becomes current is reported with
 * the pager itself.
 */
public abstract class PagerAdapterBase extends PagerAdapter {
    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The container must be a CViewPager; any other ViewGroup makes this cast throw
        // ClassCastException.
        setPrimaryItem((CViewPager) container, position, object);
    }

    public void setPrimaryItem(CViewPager container, int position, Object object) {
    }
}
