package com.zalsario.guoguo.ad.common;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Holds the splash ad. Its height is a share of the screen's height, and each touch is reported
 * to the listener before the ad gets it.
 */
public class SplashContainerView extends FrameLayout {
    private ClickAreaListener listener;
    /**
     * Share of the screen's height, 1 by default for the full height.
     */
    private double percent = 1;

    public SplashContainerView(Context context) {
        super(context);
    }

    public void setListener(ClickAreaListener listener) {
        this.listener = listener;
    }

    public void setPercent(double percent) {
        this.percent = percent;
        // Height is only worked out in onMeasure, so a new share needs a new layout.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // E.g. percent 0.5 on a screen 2000 px tall gives 1000 px, whatever height the parent
        // offers.
        int height = (int) (getResources().getDisplayMetrics().heightPixels * percent);
        // Width is measured as the parent asks; height is forced to EXACTLY that share.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the press is reported, not moves or the release.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onClickArea(event.getX(), event.getY());
        }
        // The listener cannot consume the touch; the ad still gets every event.
        return super.dispatchTouchEvent(event);
    }
}
