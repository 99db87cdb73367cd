// Stand-in for the Kuaishou ad SDK's full-screen video ad (not served by any registry): a
// placeholder over the activity with a "Close" control.
package com.kwad.sdk.api;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.placeholder.AdPlaceholder;

public final class KsFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    KsFullScreenVideoAd() {
    }

    /**
     * Always true in this stub; the SDK answers false once the ad is no longer valid.
     */
    public boolean isAdEnable() {
        return true;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        FrameLayout view = AdPlaceholder.create(activity, () -> listener.onAdClicked());
        AdPlaceholder.addControl(view, AdPlaceholder.CLOSE, () -> {
            AdPlaceholder.remove(view);
            listener.onPageDismiss();
        });
        AdPlaceholder.showOver(activity, view);
        AdPlaceholder.post(() -> listener.onVideoPlayStart());
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onVideoPlayError(int what, int extra);

        void onSkippedVideo();
    }
}
