package com.kwad.sdk.core.response.helper;

import android.text.TextUtils;

import com.kwad.sdk.core.response.a.b;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdStyleHelper {

    /**
     * An interstitial is a card when its ad names an interstitial card template.
     */
    public static boolean isCardStyle(AdTemplate adTemplate) {
        // A template with no ads is not a card, as its empty AdInfo has no id.
        return !TextUtils.isEmpty(b.aJ(adTemplate).adDataV2.interstitialCardInfo.templateId);
    }
}
