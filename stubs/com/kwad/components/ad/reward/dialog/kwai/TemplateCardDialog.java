// Stand-in for the Kuaishou SDK's web template card dialog (the web cards are the ad service's
// work): it only keeps whether it was dismissed.
package com.kwad.components.ad.reward.dialog.kwai;

import com.kwad.components.core.webview.template.card.TemplateCardConfig;

public final class TemplateCardDialog {
    private boolean dismissed;

    public static TemplateCardDialog create(TemplateCardConfig.Builder config) {
        return new TemplateCardDialog();
    }

    public void dismiss() {
        dismissed = true;
    }

    public boolean isDismissed() {
        return dismissed;
    }
}
