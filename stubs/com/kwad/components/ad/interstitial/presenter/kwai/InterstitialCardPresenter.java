// Stand-in for the Kuaishou SDK's interstitial card presenter, whose work is the web card: a
// placeholder card that answers show when bound, click when clicked, and close from its "Close"
// control.
package com.kwad.components.ad.interstitial.presenter.kwai;

import android.widget.FrameLayout;

import ad.placeholder.AdPlaceholder;

import com.kwad.components.ad.interstitial.presenter.InterstitialContentPresenter;
import com.kwad.components.ad.interstitial.presenter.InterstitialPresenter;

public final class InterstitialCardPresenter extends InterstitialPresenter {
    private FrameLayout card;

    @Override
    public void onBind() {
        InterstitialContentPresenter content = getContent();
        card = AdPlaceholder.create(getContext(), () -> content.adInteractionListener.onAdClicked());
        AdPlaceholder.addControl(card, AdPlaceholder.CLOSE, () -> {
            content.adInteractionListener.onAdClosed();
            content.adInteractionListener.onPageDismiss();
            content.callback.onPageDismiss();
        });
        content.containerLayout.addView(card);
        content.adInteractionListener.onAdShow();
    }

    @Override
    public void onUnbind() {
        AdPlaceholder.remove(card);
    }
}
