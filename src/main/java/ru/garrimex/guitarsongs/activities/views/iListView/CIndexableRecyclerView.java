/*
 * Adds one switch to RecyclerView: turning fast scroll on keeps the scroll bar from fading; the
 * method changes nothing else.
 */
package ru.garrimex.guitarsongs.activities.views.iListView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list screens' RecyclerView; with fast scroll on (lists with sections), its scroll bar stays
 * shown instead of fading.
 */
public class CIndexableRecyclerView extends RecyclerView {
    public CIndexableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFastScrollEnabled(boolean enabled) {
        // Inverted: enabled true means fading off.
        setScrollbarFadingEnabled(!enabled);
    }
}
