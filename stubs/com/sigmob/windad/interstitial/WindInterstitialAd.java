// Stand-in for the Sigmob ad SDK's interstitial ad (not served by any registry; the ad service is
// not rebuilt): a loaded ad is ready, and shows as a placeholder over the activity with a "Close"
// control.
package com.sigmob.windad.interstitial;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.placeholder.AdPlaceholder;

import com.sigmob.windad.WindAdError;

import java.util.HashMap;

public final class WindInterstitialAd {
    private final WindInterstitialAdRequest request;
    private WindInterstitialAdListener listener;
    private boolean ready;

    public WindInterstitialAd(Activity activity, WindInterstitialAdRequest request) {
        this.request = request;
    }

    public void setWindInterstitialAdListener(WindInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdPlaceholder.post(() -> {
            WindAdError error = WindAdError.check(request.placementId);
            if (error != null) {
                listener.onInterstitialAdLoadError(error, request.placementId);
                return;
            }
            ready = true;
            listener.onInterstitialAdLoadSuccess(request.placementId);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity, HashMap<String, String> options) {
        ready = false;
        String placementId = request.placementId;
        FrameLayout view = AdPlaceholder.create(activity, () -> listener.onInterstitialAdClicked(placementId));
        AdPlaceholder.addControl(view, AdPlaceholder.CLOSE, () -> {
            AdPlaceholder.remove(view);
            listener.onInterstitialAdClosed(placementId);
        });
        AdPlaceholder.showOver(activity, view);
        AdPlaceholder.post(() -> listener.onInterstitialAdPlayStart(placementId));
    }
}
