// Stand-in for the Kuaishou SDK's web template card config (the web cards are the ad service's
// work).
package com.kwad.components.core.webview.template.card;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class TemplateCardConfig {

    public static final class Builder {
        public AdTemplate adTemplate;
        public String templateId;
        public boolean playEndCard;
        public boolean popup;

        public Builder setAdTemplate(AdTemplate adTemplate) {
            this.adTemplate = adTemplate;
            return this;
        }

        public Builder setTemplateId(String templateId) {
            this.templateId = templateId;
            return this;
        }

        public Builder setPlayEndCard(boolean playEndCard) {
            this.playEndCard = playEndCard;
            return this;
        }

        public Builder setPopup(boolean popup) {
            this.popup = popup;
            return this;
        }
    }
}
