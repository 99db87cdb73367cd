package com.kwad.components.ad.interstitial;

/**
 * The interstitial's host: told when the page is dismissed, so that it takes the view away.
 */
public interface InterstitialAdCallback {
    /**
     * The host takes the interstitial view away here.
     */
    void onPageDismiss();
}
