// Stand-in for the GDT ad SDK's splash ad (not served by any registry; the ad service is not
// rebuilt): a placeholder in the container with a "Skip" control, which zooms out when the
// listener supports it.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import ad.placeholder.AdPlaceholder;

import com.qq.e.comm.util.AdError;

public final class SplashAD {
    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;
    private FrameLayout placeholder;
    private TextView skip;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        AdPlaceholder.post(() -> {
            AdError error = AdError.check(posId);
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000);
            placeholder = AdPlaceholder.create(activity, listener::onADClicked);
            skip = AdPlaceholder.addControl(placeholder, AdPlaceholder.SKIP, this::skip);
            container.addView(placeholder);
            listener.onADPresent();
            listener.onADExposure();
        });
    }

    private void skip() {
        if (listener instanceof SplashADZoomOutListener
                && ((SplashADZoomOutListener) listener).isSupportZoomOut()) {
            ((SplashADZoomOutListener) listener).onZoomOut();
        } else {
            AdPlaceholder.remove(placeholder);
            listener.onADDismissed();
        }
    }

    /**
     * The zoomed-out ad is a small floating window: it can no longer be skipped.
     */
    public void zoomOutAnimationFinish() {
        AdPlaceholder.remove(skip);
    }
}
