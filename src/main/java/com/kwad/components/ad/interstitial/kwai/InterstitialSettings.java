package com.kwad.components.ad.interstitial.kwai;

import com.kwad.sdk.core.config.SdkConfigRegistry;
import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;

/**
 * The interstitial's settings, as config items in SdkConfigRegistry.
 */
public final class InterstitialSettings {
    /**
     * Defaults to true, so the play button shows unless config turns it off.
     */
    private static final BooleanConfigItem playButtonEnabled =
            new BooleanConfigItem("interstitialPlayButtonEnabled", true);
    /**
     * Seconds before the close control shows.
     */
    private static final IntConfigItem closeDelay = new IntConfigItem("interstitialCloseDelay", 3);

    static {
        // Registering when the class loads makes both items known before any getter is called.
        register();
    }

    /**
     * Registering again has no effect, so the SDK's init may call this before loading the config.
     */
    public static void register() {
        SdkConfigRegistry.register(playButtonEnabled);
        SdkConfigRegistry.register(closeDelay);
    }

    public static boolean isPlayButtonEnabled() {
        return playButtonEnabled.getValue();
    }

    public static int getCloseDelay() {
        return closeDelay.getValue();
    }
}
