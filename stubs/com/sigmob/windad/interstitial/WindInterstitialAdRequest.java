// Stand-in for the Sigmob ad SDK's interstitial request (not served by any registry).
package com.sigmob.windad.interstitial;

import java.util.Map;

public final class WindInterstitialAdRequest {
    final String placementId;

    public WindInterstitialAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }
}
