// Stand-in for the Pangle ad SDK's entry (not served by any registry; the ad service is not
// rebuilt): init stores the app id, and loads after it answer with placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static final TTAdManager adManager = new TTAdManager();

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    static boolean isInitialized() {
        return config != null && config.appId != null && !config.appId.isEmpty();
    }
}
