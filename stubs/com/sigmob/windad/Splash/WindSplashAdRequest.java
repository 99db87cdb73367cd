// Stand-in for the Sigmob ad SDK's splash request (not served by any registry).
package com.sigmob.windad.Splash;

import java.util.Map;

public final class WindSplashAdRequest {
    final String placementId;

    public WindSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public void setFetchDelay(int fetchDelay) {
    }
}
