// Stand-in for the Kuaishou ad SDK's interstitial ad (not served by any registry): a placeholder
// over the activity with a "Close" control.
package com.kwad.sdk.api;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.placeholder.AdPlaceholder;

public final class KsInterstitialAd {
    private AdInteractionListener listener;

    KsInterstitialAd() {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        FrameLayout view = AdPlaceholder.create(activity, () -> listener.onAdClicked());
        AdPlaceholder.addControl(view, AdPlaceholder.CLOSE, () -> {
            AdPlaceholder.remove(view);
            listener.onAdClosed();
            listener.onPageDismiss();
        });
        AdPlaceholder.showOver(activity, view);
        AdPlaceholder.post(() -> listener.onAdShow());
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
