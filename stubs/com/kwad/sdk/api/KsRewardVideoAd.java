// Stand-in for the Kuaishou ad SDK's reward video ad (not served by any registry): the reward
// page holds the SDK's own ActionBarPresenter, CompliancePresenter and WebViewPresenter bound to a
// RewardContext, over a placeholder video with a "Close" control; closing it ends the video,
// which earns the reward.
package com.kwad.sdk.api;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import ad.placeholder.AdPlaceholder;

import com.kwad.components.ad.reward.RewardContext;
import com.kwad.components.ad.reward.presenter.ActionBarPresenter;
import com.kwad.components.ad.reward.presenter.CompliancePresenter;
import com.kwad.components.ad.reward.presenter.base.WebViewPresenter;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.mvp.Presenter;

public final class KsRewardVideoAd {
    private final AdTemplate adTemplate;
    private RewardAdInteractionListener listener;

    KsRewardVideoAd(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
    }

    /**
     * Always true in this stub; the SDK answers false once the ad is no longer valid.
     */
    public boolean isAdEnable() {
        return true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        FrameLayout page = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.ksad_activity_reward_video, null);
        RewardContext rewardContext = new RewardContext(adTemplate);
        Presenter presenters = new Presenter();
        presenters.addPresenter(new ActionBarPresenter(adTemplate, AdTemplateHelper.getAdInfo(adTemplate), page));
        presenters.addPresenter(new CompliancePresenter());
        presenters.addPresenter(new WebViewPresenter());
        presenters.create(page);
        presenters.bind(rewardContext);

        FrameLayout video = AdPlaceholder.create(activity, () -> listener.onAdClicked());
        AdPlaceholder.addControl(video, AdPlaceholder.CLOSE, () -> {
            presenters.unbind();
            AdPlaceholder.remove(page);
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
            listener.onPageDismiss();
        });
        page.addView(video, 0);
        AdPlaceholder.showOver(activity, page);
        AdPlaceholder.post(() -> {
            listener.onVideoPlayStart();
            rewardContext.notifyPlayStateUpdate();
        });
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
