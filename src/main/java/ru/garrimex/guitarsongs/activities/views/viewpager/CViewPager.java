/*
 * A ViewPager with one addition, replaceItem, which rewrites the page object ViewPager records
 * internally so that record matches what the adapter now holds.
 */
package ru.garrimex.guitarsongs.activities.views.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.List;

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

    /**
     * Puts newItem in oldItem's place among the pages the pager holds, after the adapter has
     * swapped the page's fragment itself; ViewPager keeps its pages in private fields.
     */
    public void replaceItem(Object oldItem, Object newItem) {
        try {
            // Reaches ViewPager's private page list by field name, so a renamed or changed field
            // in the library surfaces as the IllegalStateException below.
            Field items = ViewPager.class.getDeclaredField("mItems");
            items.setAccessible(true);
            for (Object info : (List<?>) items.get(this)) {
                Field object = info.getClass().getDeclaredField("object");
                object.setAccessible(true);
                // Identity comparison; every entry holding oldItem is changed, and none is changed
                // if oldItem is absent.
                if (object.get(info) == oldItem) {
                    object.set(info, newItem);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
