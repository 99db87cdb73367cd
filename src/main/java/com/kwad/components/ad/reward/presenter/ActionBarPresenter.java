/*
 * Sets up the reward screen's action-bar cards and the popup dialogs that go with them. The
 * constructor adds at most one card presenter: an order card paired with its dialog presenter when
 * the ad has one, otherwise a Jinniu card. onBind refreshes the deeplink for confirm or deeplink
 * conversion ads. When a confirm card is needed, it also creates the confirm and play-end dialogs
 * on the shared reward context if they are absent, and onUnbind dismisses and clears them.
 */
package com.kwad.components.ad.reward.presenter;

import android.view.ViewGroup;
import android.view.ViewStub;

import com.kwad.components.ad.reward.dialog.kwai.TemplateCardDialog;
import com.kwad.components.ad.reward.kwai.RewardAdInfoHelper;
import com.kwad.components.ad.reward.order.OrderDialogPresenter;
import com.kwad.components.ad.reward.presenter.platdetail.actionbar.JinniuCardPresenter;
import com.kwad.components.ad.reward.presenter.platdetail.actionbar.OrderCardPresenter;
import com.kwad.components.ad.reward.widget.order.OrderCardListener;
import com.kwad.components.core.conversion.deeplink.DeeplinkResolver;
import com.kwad.components.core.webview.template.card.TemplateCardConfig;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class ActionBarPresenter extends BaseRewardPresenter {
    private AdInfo mAdInfo;
    private AdTemplate mAdTemplate;
    /**
     * True when either helper reports a confirm card. It is decided once in the constructor and
     * read in onBind.
     */
    private boolean needConfirm = false;

    public ActionBarPresenter(AdTemplate adTemplate, AdInfo adInfo, ViewGroup rootView) {
        this.mAdInfo = adInfo;
        this.mAdTemplate = adTemplate;
        this.needConfirm = RewardAdInfoHelper.needConfirmCard(adInfo) || AdInfoHelper.isConfirmConversionAd(adInfo);
        if (RewardAdInfoHelper.hasOrderCard(this.mAdInfo)) {
            final OrderDialogPresenter orderDialogPresenter = new OrderDialogPresenter();
            addPresenter(orderDialogPresenter);
            // Once a ViewStub is inflated it is replaced in the hierarchy, so a missing stub means
            // the card is looked up by its root id instead.
            ViewStub orderCardStub = rootView.findViewById(R.id.ksad_reward_order_card);
            // Calls to onShowOrderDialog from the card go to the same OrderDialogPresenter added
            // just above.
            addPresenter(new OrderCardPresenter((ViewGroup) (orderCardStub != null ? orderCardStub.inflate() : rootView.findViewById(R.id.ksad_reward_order_root)), new OrderCardListener() {
                @Override
                public final void onShowOrderDialog() {
                    orderDialogPresenter.showDialog();
                }
            }));
        } else if (AdInfoHelper.hasJinniuCard(adInfo)) {
            ViewStub jinniuCardStub = rootView.findViewById(R.id.ksad_reward_jinniu_card);
            addPresenter(new JinniuCardPresenter((ViewGroup) (jinniuCardStub != null ? jinniuCardStub.inflate() : rootView.findViewById(R.id.ksad_reward_jinniu_root))));
        }
    }

    @Override
    public final void onBind() {
        super.onBind();

        // 尝试更新deeplink
        if (AdInfoHelper.isConfirmConversionAd(this.mAdInfo) || AdInfoHelper.isDeeplinkConversionAd(this.mAdInfo)) {
            // Resolving needs the ad scene, and without one the existing deeplinkUrl is kept. The
            // new URL is written into the shared AdInfo, so later readers of adConversionInfo see
            // it.
            if (this.rewardContext.mAdTemplate.mAdScene != null) {
                this.mAdInfo.adConversionInfo.deeplinkUrl = DeeplinkResolver.resolveDeeplinkUrl(getContext(), this.mAdInfo, this.rewardContext.mAdTemplate.mAdScene);
            }
        }

        if (this.needConfirm) {
            // The dialogs live on rewardContext, which other presenters share. Creating them only
            // when null leaves an existing dialog in place on a later bind.
            if (this.rewardContext.getConfirmCardDialog() == null) {
                TemplateCardConfig.Builder confirmCardConfig = new TemplateCardConfig.Builder();
                confirmCardConfig.setAdTemplate(this.mAdTemplate);
                confirmCardConfig.setTemplateId("  -video-confirm-card");
                confirmCardConfig.setPlayEndCard(false);
                confirmCardConfig.setPopup(true);
                this.rewardContext.setConfirmCardDialog(TemplateCardDialog.create(confirmCardConfig));
            }
            if (this.rewardContext.getPlayEndCardDialog() == null) {
                TemplateCardConfig.Builder playEndCardConfig = new TemplateCardConfig.Builder();
                playEndCardConfig.setAdTemplate(this.mAdTemplate);
                playEndCardConfig.setTemplateId("  -video-playend-dialog-card");
                // The two configs differ only in template id and the play-end flag, and both are
                // popups.
                playEndCardConfig.setPlayEndCard(true);
                playEndCardConfig.setPopup(true);
                this.rewardContext.setPlayEndCardDialog(TemplateCardDialog.create(playEndCardConfig));
            }
        }
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Each dialog is handled in its own try, so a failure on the first does not skip the
        // second. A field is cleared only if dismiss returns normally.
        if (this.rewardContext.getConfirmCardDialog() != null) {
            try {
                this.rewardContext.getConfirmCardDialog().dismiss();
                this.rewardContext.setConfirmCardDialog(null);
            } catch (Exception e) {
            }
        }
        if (this.rewardContext.getPlayEndCardDialog() != null) {
            try {
                this.rewardContext.getPlayEndCardDialog().dismiss();
                this.rewardContext.setPlayEndCardDialog(null);
            } catch (Exception e) {
            }
        }
    }
}
