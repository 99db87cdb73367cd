// Stand-in for the Kuaishou SDK's interstitial common presenter, whose work is drawing the ad: a
// placeholder in the content container that answers show when bound and click when clicked.
package com.kwad.components.ad.interstitial.presenter;

import android.view.View;

import ad.placeholder.AdPlaceholder;

public final class InterstitialCommonPresenter extends InterstitialPresenter {
    private View placeholder;

    @Override
    public void onBind() {
        InterstitialContentPresenter content = getContent();
        placeholder = AdPlaceholder.create(getContext(), () -> content.adInteractionListener.onAdClicked());
        content.containerLayout.addView(placeholder);
        content.adInteractionListener.onAdShow();
    }

    @Override
    public void onUnbind() {
        AdPlaceholder.remove(placeholder);
    }
}
