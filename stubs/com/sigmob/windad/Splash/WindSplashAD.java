// Stand-in for the Sigmob ad SDK's splash ad (not served by any registry; the ad service is not
// rebuilt): a placeholder in the container with a "Skip" control that closes it.
package com.sigmob.windad.Splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.placeholder.AdPlaceholder;

import com.sigmob.windad.WindAdError;

public final class WindSplashAD {
    private final Activity activity;
    private final WindSplashAdRequest request;
    private final WindSplashADListener listener;

    public WindSplashAD(Activity activity, WindSplashAdRequest request, WindSplashADListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    public void loadAdAndShow(ViewGroup container) {
        AdPlaceholder.post(() -> {
            WindAdError error = WindAdError.check(request.placementId);
            if (error != null) {
                listener.onSplashAdFailToLoad(error, request.placementId);
                return;
            }
            listener.onSplashAdSuccessLoad();
            FrameLayout placeholder = AdPlaceholder.create(activity, listener::onSplashAdClicked);
            AdPlaceholder.addControl(placeholder, AdPlaceholder.SKIP, () -> {
                AdPlaceholder.remove(placeholder);
                listener.onSplashClosed();
            });
            container.addView(placeholder);
            listener.onSplashAdSuccessPresent();
        });
    }
}
