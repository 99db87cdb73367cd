package com.kwad.sdk.core.response.helper;

import android.text.TextUtils;

import com.kwad.sdk.core.response.model.AdInfo;

public final class AdInfoHelper {

    public static boolean supportsSmallCard(AdInfo adInfo) {
        return adInfo.smallCardSupported;
    }

    public static boolean isAppDownloadAd(AdInfo adInfo) {
        // Only 1 counts; any other value, including the default 0, does not.
        return adInfo.adOperationType == 1;
    }

    public static boolean hasEndCard(AdInfo adInfo) {
        // An empty URL counts as no end card.
        return !TextUtils.isEmpty(adInfo.endCardUrl);
    }

    public static boolean isConfirmConversionAd(AdInfo adInfo) {
        // adConversionInfo starts non-null; these two read it without a check.
        return adInfo.adConversionInfo.confirmConversion;
    }

    public static boolean isDeeplinkConversionAd(AdInfo adInfo) {
        return !TextUtils.isEmpty(adInfo.adConversionInfo.deeplinkUrl);
    }

    public static boolean hasJinniuCard(AdInfo adInfo) {
        return adInfo.jinniuCard;
    }
}
