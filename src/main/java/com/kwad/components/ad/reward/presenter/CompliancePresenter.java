/*
 * Shows the compliance text view once it is known whether a top-bar template is in use. onCreate
 * finds the view, and onBind registers for template-ready events. When no top-bar template
 * applies, onBind shows the view at once. Otherwise the listener shows it only when the ready id
 * matches the resolved top-bar template id. onUnbind removes the listener.
 */
package com.kwad.components.ad.reward.presenter;

import android.view.View;

import com.kwad.components.ad.reward.RewardContext;
import com.kwad.components.core.webview.template.TemplateReadyDispatcher;
import com.kwad.components.core.webview.template.TemplateResolver;
import com.kwad.components.core.webview.template.listener.TemplateReadyListener;
import com.kwad.components.core.widget.ComplianceTextView;
import com.kwad.sdk.R;

public final class CompliancePresenter extends BaseRewardPresenter {
    private ComplianceTextView complianceView;
    private TemplateReadyListener templateReadyListener = new TemplateReadyListener() {
        @Override
        public final void onTemplateReady(String templateId) {
            // The expected id depends on the ad template, so it is resolved again on each event,
            // and ready events for other templates are ignored.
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
        TemplateReadyDispatcher.getInstance().addListener(templateReadyListener);

        if (!usesTopBarTemplate()) {
            complianceView.setVisibility(View.VISIBLE);
            complianceView.setAdTemplate(rewardContext.mAdTemplate);
        }
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        TemplateReadyDispatcher.getInstance().removeListener(templateReadyListener);
    }

    /**
     * primaryMode chooses which RewardContext check applies, and only that one is consulted.
     */
    private boolean usesTopBarTemplate() {
        boolean result = false;
        if (rewardContext.primaryMode) {
            if (RewardContext.usesTopBarTemplate(rewardContext)) {
                result = true;
            }
        } else if (RewardContext.usesSecondaryTopBarTemplate(rewardContext)) {
            result = true;
        }
        return result;
    }
}
