// Stand-in for the Sigmob ad SDK's entry (not served by any registry; the ad service is not
// rebuilt): start stores the app id.
package com.sigmob.windad;

import android.app.Activity;
import android.content.Context;

public final class WindAds {
    private static final WindAds sharedAds = new WindAds();
    private WindAdOptions options;

    public static WindAds sharedAds() {
        return sharedAds;
    }

    public boolean startWithOptions(Context context, WindAdOptions adOptions) {
        options = adOptions;
        return isStarted();
    }

    /**
     * The SDK's runtime permission prompt: a device matter, so nothing is asked here.
     */
    public static void requestPermission(Activity activity) {
    }

    public boolean isStarted() {
        return options != null && options.appId != null && !options.appId.isEmpty();
    }
}
