/*
 * Extends ScrollView only to record that the framework restored its saved state, which callers
 * read through isStateSaved before choosing where to scroll.
 */
package ru.garrimex.guitarsongs.activities.views;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view that tells whether its scroll position came back from saved state, so the viewer
 * does not move a restored song back to its start.
 */
public class ScrollViewWithState extends ScrollView {
    private boolean stateSaved;

    public ScrollViewWithState(Context context) {
        super(context);
    }

    public ScrollViewWithState(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isStateSaved() {
        return stateSaved;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        // Nothing in this class clears the flag, so after one restore it stays true for the view's
        // life.
        stateSaved = true;
    }
}
