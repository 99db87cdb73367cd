// Stand-in for the Kuaishou ad SDK's interstitial ad (not served by any registry): it shows the
// SDK's own InterstitialAdView over the activity, bound to the ad's template.
package com.kwad.sdk.api;

import android.app.Activity;

import ad.placeholder.AdPlaceholder;

import com.kwad.components.ad.interstitial.view.InterstitialAdView;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class KsInterstitialAd {
    private final AdTemplate adTemplate;
    private AdInteractionListener listener;

    KsInterstitialAd(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        InterstitialAdView view = new InterstitialAdView(activity);
        AdPlaceholder.showOver(activity, view);
        view.bindAd(adTemplate, () -> AdPlaceholder.remove(view),
                new KsAdVideoPlayConfig(), listener);
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onSkippedAd();

        void onAdClosed();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();

        void onAdShow();
    }
}
