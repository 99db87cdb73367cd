// Stand-in for the Kuaishou ad SDK's entry (not served by any registry; the ad service is not
// rebuilt). Its init starts the SDK parts that this project carries, as the SDK does.
package com.kwad.sdk.api;

import android.content.Context;

import com.kwad.components.ad.interstitial.kwai.InterstitialSettings;
import com.kwad.sdk.core.config.SdkConfigRegistry;
import com.kwad.sdk.core.log.Logger;
import com.kwai.sodler.lib.SodlerManager;
import com.kwai.sodler.lib.ext.SodlerLogger;

public final class KsAdSDK {
    private static SdkConfig config;
    private static final KsLoadManager loadManager = new KsLoadManager();

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        Logger.init(sdkConfig.debug, null);
        InterstitialSettings.register();
        SdkConfigRegistry.loadAll(context);
        SodlerManager.getInstance().init(context, new SodlerLogger());
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    static boolean isInitialized() {
        return config != null && config.appId != null && !config.appId.isEmpty();
    }
}
