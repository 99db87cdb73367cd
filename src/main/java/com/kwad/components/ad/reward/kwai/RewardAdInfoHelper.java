package com.kwad.components.ad.reward.kwai;

import android.text.TextUtils;

import com.kwad.sdk.core.response.model.AdInfo;

public final class RewardAdInfoHelper {

    /**
     * The ad asks for a confirm card when it names a confirm card template.
     */
    public static boolean needConfirmCard(AdInfo adInfo) {
        // An empty template id means no confirm card.
        return !TextUtils.isEmpty(adInfo.adMatrixInfo.adDataV2.confirmTKInfo.templateId);
    }

    public static boolean hasOrderCard(AdInfo adInfo) {
        return adInfo.orderCard;
    }
}
