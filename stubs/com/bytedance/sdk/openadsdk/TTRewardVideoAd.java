// Stand-in for the Pangle ad SDK's reward video ad (not served by any registry): a placeholder
// over the activity with a "Close" control; closing it ends the video, which earns the reward.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.placeholder.AdPlaceholder;

public final class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        FrameLayout view = AdPlaceholder.create(activity, () -> listener.onAdVideoBarClick());
        AdPlaceholder.addControl(view, AdPlaceholder.CLOSE, () -> {
            AdPlaceholder.remove(view);
            listener.onVideoComplete();
            // The reward here is always verified with amount 1, whatever was asked.
            listener.onRewardVerify(true, 1, "reward", 0, "");
            listener.onAdClose();
        });
        AdPlaceholder.showOver(activity, view);
        AdPlaceholder.post(() -> listener.onAdShow());
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }
}
