// Stand-in for the Kuaishou SDK's interstitial close presenter: a "Close" control that closes
// the ad and dismisses the page.
package com.kwad.components.ad.interstitial.presenter;

import android.view.View;

import ad.placeholder.AdPlaceholder;

public final class InterstitialClosePresenter extends InterstitialPresenter {
    private View control;

    @Override
    public void onBind() {
        InterstitialContentPresenter content = getContent();
        control = AdPlaceholder.addControl(content.containerLayout, AdPlaceholder.CLOSE, () -> {
            content.adInteractionListener.onAdClosed();
            content.adInteractionListener.onPageDismiss();
            content.callback.onPageDismiss();
        });
    }

    @Override
    public void onUnbind() {
        AdPlaceholder.remove(control);
    }
}
