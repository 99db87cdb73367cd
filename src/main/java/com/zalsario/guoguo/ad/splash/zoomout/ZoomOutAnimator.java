package com.zalsario.guoguo.ad.splash.zoomout;

import android.view.View;
import android.view.ViewGroup;

/**
 * Moves a splash ad view into a container and shrinks it to a small window in the bottom right
 * corner of the decor view.
 */
public final class ZoomOutAnimator {
    private static final int DURATION = 300;
    /**
     * The small window's width as a share of the decor view's width.
     */
    private static final float WINDOW_SHARE = 0.3f;
    private static final int MARGIN = 16;

    /**
     * The animator keeps no state between calls, so one shared instance serves every view.
     */
    private static final ZoomOutAnimator instance = new ZoomOutAnimator();

    public static ZoomOutAnimator getInstance() {
        return instance;
    }

    private ZoomOutAnimator() {
    }

    public void zoomOut(final View view, ViewGroup decorView, ViewGroup container,
                        final ZoomOutAnimationListener listener) {
        // Size is read before the view is detached, and the layout params below pin it so the view
        // keeps that size in the new container.
        int width = view.getWidth();
        int height = view.getHeight();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view, new ViewGroup.LayoutParams(width, height));
        // Example: decor 1080 px wide, view 1080 px gives scale 0.3, a 324 px window. A zero width
        // would scale to infinity, so the share is used instead.
        float scale = width > 0 ? decorView.getWidth() * WINDOW_SHARE / width : WINDOW_SHARE;
        // A top-left pivot makes x and y below place the scaled view's top-left corner.
        view.setPivotX(0);
        view.setPivotY(0);
        if (listener != null) {
            listener.onAnimationStart(DURATION);
        }
        // x and y are in the container's coordinates. With decor and view both 1080x1920, the
        // window lands at 740,1328, MARGIN pixels from the right and bottom.
        view.animate()
                .scaleX(scale)
                .scaleY(scale)
                .x(decorView.getWidth() - width * scale - MARGIN)
                .y(decorView.getHeight() - height * scale - MARGIN)
                .setDuration(DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onAnimationEnd();
                        }
                    }
                })
                .start();
    }

    public interface ZoomOutAnimationListener {
        void onAnimationStart(int animationDuration);

        void onAnimationEnd();
    }
}
