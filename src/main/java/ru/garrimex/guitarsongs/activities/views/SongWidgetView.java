/*
 * Lets a SongViewPresenter size and paint the song on a plain View. onMeasure asks the presenter
 * for the content height at the parent's width, onSizeChanged reports the final size back, and
 * onDraw hands the canvas to a reused painter for the presenter to draw on.
 */
package ru.garrimex.guitarsongs.activities.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AndroidCanvasPainter;
import unnamed.SongViewPresenter;

/**
 * The song's page: as wide as its parent and as tall as the presenter's laid-out song, which the
 * presenter draws on it (chords over lyrics and the action icons).
 */
public class SongWidgetView extends View {
    private final AndroidCanvasPainter painter = new AndroidCanvasPainter();
    private SongViewPresenter presenter;

    public SongWidgetView(Context context) {
        super(context);
    }

    public SongWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Null leaves the view blank. */
    public void setPresenter(SongViewPresenter presenter) {
        this.presenter = presenter;
        // Both calls are needed: a new presenter can change the view's height, not only its
        // pixels.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        SongViewPresenter current = presenter;
        // With no presenter, or before the parent has given a width, the default View measurement
        // is used.
        if (current == null || width == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The first call lays the song out for the width, the second gives it the height found.
        current.setSize(width, Math.max(current.getContentHeight(), 1));
        // The height spec is not read; e.g. width 1080 and content height 3000 measure as 1080 by
        // 3000 whatever height the parent offers, which lets an enclosing scroll view scroll it.
        int height = Math.max(current.getContentHeight(), getSuggestedMinimumHeight());
        current.setSize(width, height);
        setMeasuredDimension(width, height);
    }

    /** The autoscroll learns how far the song can scroll. */
    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        SongViewPresenter current = presenter;
        if (current != null) {
            current.onViewportChanged(width, height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        SongViewPresenter current = presenter;
        if (current != null) {
            // The one painter is reused across draws and pointed at the current canvas each time.
            painter.setCanvas(canvas);
            current.draw(painter, 0);
        }
    }
}
