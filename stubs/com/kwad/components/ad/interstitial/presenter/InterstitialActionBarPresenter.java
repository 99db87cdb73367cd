// Stand-in for the Kuaishou SDK's interstitial action bar presenter, whose work is drawing the ad:
// nothing is drawn here.
package com.kwad.components.ad.interstitial.presenter;

import com.kwad.sdk.core.response.model.AdInfo;

public final class InterstitialActionBarPresenter extends InterstitialPresenter {

    public InterstitialActionBarPresenter(AdInfo adInfo) {
    }
}
