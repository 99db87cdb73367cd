package com.kwad.sdk.core.response.model;

import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad response: its ads and how it is being shown.
 */
public final class AdTemplate {
    /**
     * Only the first ad is read through AdTemplateHelper; an empty list is allowed.
     */
    public List<AdInfo> adInfoList = new ArrayList<>();
    /**
     * The view type that shows the ad; the interstitial view sets 2.
     */
    public int realShowType;
    public KsScene mAdScene;
}
