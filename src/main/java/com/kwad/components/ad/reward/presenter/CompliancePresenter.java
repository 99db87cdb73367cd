package com.kwad.components.ad.reward.presenter;

import android.view.View;

import com.kwad.components.ad.reward.RewardContext;
import com.kwad.components.core.webview.template.TemplateResolver;
import com.kwad.components.core.webview.template.TemplateReadyDispatcher;
import com.kwad.components.core.webview.template.listener.TemplateReadyListener;
import com.kwad.components.core.widget.ComplianceTextView;
import com.kwad.sdk.R;

public final class CompliancePresenter extends BaseRewardPresenter {
    private ComplianceTextView complianceView;
    private TemplateReadyListener webViewListener = new TemplateReadyListener() {
        @Override
        public final void onTemplateReady(String templateId) {
            // Other templates also fire this callback, so the view is shown only when the ready id
            // matches the top-bar id resolved for this ad.
            if (TemplateResolver.resolveTemplateId("  -video-top-bar", CompliancePresenter.this.rewardContext.mAdTemplate).equals(templateId)) {
                CompliancePresenter.this.complianceView.setVisibility(View.VISIBLE);
                CompliancePresenter.this.complianceView.setAdTemplate(CompliancePresenter.this.rewardContext.mAdTemplate);
            }
        }
    };

    @Override
    public final void onCreate() {
        super.onCreate();
        complianceView = (ComplianceTextView) findViewById(R.id.ksad_compliance_view);
    }

    @Override
    public final void onBind() {
        super.onBind();
        // Registered on every bind and removed in onUnbind, so the dispatcher does not keep this
        // presenter after unbind.
        TemplateReadyDispatcher.getInstance().addListener(webViewListener);

        // Without a top-bar template no ready event will come, so the view is shown right away;
        // otherwise the listener shows it.
        if (!checkCompliance()) {
            complianceView.setVisibility(View.VISIBLE);
            complianceView.setAdTemplate(rewardContext.mAdTemplate);
        }
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        TemplateReadyDispatcher.getInstance().removeListener(webViewListener);
    }

    /**
     * True when the current mode uses a top-bar template: primaryMode checks the main one,
     * otherwise the secondary one.
     */
    private boolean checkCompliance() {
        boolean result = false;
        RewardContext rewrdVideoActivityModel = rewardContext;
        if (rewrdVideoActivityModel.primaryMode) {
            if (RewardContext.usesTopBarTemplate(rewrdVideoActivityModel)) {
                result = true;
            }
        } else if (RewardContext.usesSecondaryTopBarTemplate(rewrdVideoActivityModel)) {
            result = true;
        }
        return result;
    }
}
