package com.kwad.components.ad.reward.presenter;

import com.kwad.components.ad.reward.RewardContext;
import com.kwad.sdk.mvp.Presenter;

/**
 * A presenter of the reward page, bound to its RewardContext.
 */
public class BaseRewardPresenter extends Presenter {
    protected RewardContext rewardContext;

    @Override
    public void onBind() {
        // Subclasses overriding onBind must call super, or rewardContext stays null.
        rewardContext = (RewardContext) getCallerContext();
    }
}
