// Stand-in for the Kuaishou SDK's interstitial end card presenter, whose work is drawing the ad:
// nothing is drawn here.
package com.kwad.components.ad.interstitial.presenter;

public final class InterstitialEndCardPresenter extends InterstitialPresenter {}
