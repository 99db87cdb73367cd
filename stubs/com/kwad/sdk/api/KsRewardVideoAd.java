// Stand-in for the Kuaishou ad SDK's reward video ad (not served by any registry): a placeholder
// over the activity with a "Close" control; closing it ends the video, which earns the reward.
package com.kwad.sdk.api;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.placeholder.AdPlaceholder;

public final class KsRewardVideoAd {
    private RewardAdInteractionListener listener;

    KsRewardVideoAd() {
    }

    public boolean isAdEnable() {
        return true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        FrameLayout view = AdPlaceholder.create(activity, () -> listener.onAdClicked());
        AdPlaceholder.addControl(view, AdPlaceholder.CLOSE, () -> {
            AdPlaceholder.remove(view);
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
            listener.onPageDismiss();
        });
        AdPlaceholder.showOver(activity, view);
        AdPlaceholder.post(() -> listener.onVideoPlayStart());
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onRewardVerify();
    }
}
