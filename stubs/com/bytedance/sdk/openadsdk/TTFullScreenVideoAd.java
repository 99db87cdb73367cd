// Stand-in for the Pangle ad SDK's full-screen video ad (not served by any registry): a
// placeholder over the activity with a "Close" control.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.placeholder.AdPlaceholder;

public final class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * No video plays here, so onVideoComplete and onSkippedVideo are never called.
     */
    public void showFullScreenVideoAd(Activity activity) {
        FrameLayout view = AdPlaceholder.create(activity, () -> {
            if (listener != null) {
                listener.onAdVideoBarClick();
            }
        });
        AdPlaceholder.addControl(view, AdPlaceholder.CLOSE, () -> {
            AdPlaceholder.remove(view);
            if (listener != null) {
                listener.onAdClose();
            }
        });
        AdPlaceholder.showOver(activity, view);
        AdPlaceholder.post(() -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
