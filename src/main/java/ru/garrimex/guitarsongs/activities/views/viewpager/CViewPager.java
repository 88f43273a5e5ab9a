package ru.garrimex.guitarsongs.activities.views.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's page swiper (song pages, author tabs, the updates pager): androidx's ViewPager, whose
 * adapters (PagerAdapterBase) are handed it as their pager.
 */
public class CViewPager extends ViewPager {
    public CViewPager(Context context) {
        super(context);
    }

    public CViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
