package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdTemplateHelper {

    /**
     * The template's first ad; an empty one when it has none.
     */
    public static AdInfo getAdInfo(AdTemplate adTemplate) {
        // The empty AdInfo is new on each call, so changes made to it are lost.
        return adTemplate.adInfoList.isEmpty() ? new AdInfo() : adTemplate.adInfoList.get(0);
    }
}
