// Stand-in for the Kuaishou ad SDK's splash ad (not served by any registry): its view holds the
// SDK's own splash card pages, PlayCardPage and EndCardPage, bound to a splash context, with the
// play card shown, and a "Skip" control.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import ad.placeholder.AdPlaceholder;

import com.kwad.components.ad.splashscreen.SplashContext;
import com.kwad.components.ad.splashscreen.b.kwai.EndCardPage;
import com.kwad.components.ad.splashscreen.playcard.PlayCardPage;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.mvp.Presenter;

public final class KsSplashScreenAd {
    private final AdTemplate adTemplate;

    KsSplashScreenAd(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        FrameLayout root = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.ksad_splash_screen, null);
        PlayCardPage playCard = new PlayCardPage();
        Presenter pages = new Presenter();
        pages.addPresenter(playCard);
        pages.addPresenter(new EndCardPage());
        pages.create(root);
        pages.bind(new SplashContext(adTemplate, root, listener));
        playCard.co();
        AdPlaceholder.addControl(root, AdPlaceholder.SKIP, listener::onSkippedAd);
        AdPlaceholder.post(listener::onAdShowStart);
        return root;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowStart();

        void onAdShowEnd();

        void onAdShowError(int code, String extra);

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
