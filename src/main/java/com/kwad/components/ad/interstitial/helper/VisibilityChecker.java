package com.kwad.components.ad.interstitial.helper;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Follows whether at least a given share (in percent) of a view is on the screen, checked before
 * each draw.
 */
public final class VisibilityChecker implements ViewTreeObserver.OnPreDrawListener {
    private final View view;
    private final int minVisiblePercent;
    private final Rect visibleRect = new Rect();
    private boolean visible;

    public VisibilityChecker(View view, int minVisiblePercent) {
        this.view = view;
        this.minVisiblePercent = minVisiblePercent;
    }

    /**
     * isVisible stays false until the first pre-draw after start.
     */
    public void start() {
        view.getViewTreeObserver().addOnPreDrawListener(this);
    }

    public void stop() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public boolean onPreDraw() {
        // Long math keeps width times height times 100 from overflowing int; a zero-size view
        // counts as not visible.
        long area = (long) view.getWidth() * view.getHeight();
        // Example: a 200x100 view with 100x100 on screen and 50 percent needed gives 1,000,000 >=
        // 1,000,000, so it is visible.
        visible = area > 0 && view.isShown() && view.getGlobalVisibleRect(visibleRect)
                && (long) visibleRect.width() * visibleRect.height() * 100 >= area * minVisiblePercent;
        // Returning true lets the draw go on; this listener only records.
        return true;
    }
}
