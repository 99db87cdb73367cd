// Stand-in for the Kuaishou SDK's interstitial download presenter, whose work is drawing the ad:
// nothing is drawn here.
package com.kwad.components.ad.interstitial.presenter;

public final class InterstitialDownloadPresenter extends InterstitialPresenter {}
