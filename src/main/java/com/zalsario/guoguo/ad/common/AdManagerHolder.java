package com.zalsario.guoguo.ad.common;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Holds the Pangle SDK: init once from the plug-in, then its ad manager for every view.
 */
public final class AdManagerHolder {

    /**
     * Must run before any ad view is built, as views take the ad manager in their constructors.
     */
    public static void init(Application application, String appId, String appName) {
        TTAdSdk.init(application, new TTAdConfig.Builder()
                .appId(appId)
                .appName(appName)
                .build());
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
