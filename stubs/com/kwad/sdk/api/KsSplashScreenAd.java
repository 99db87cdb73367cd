// Stand-in for the Kuaishou ad SDK's splash ad (not served by any registry): a placeholder view
// with a "Skip" control.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import ad.placeholder.AdPlaceholder;

public final class KsSplashScreenAd {

    KsSplashScreenAd() {
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        FrameLayout view = AdPlaceholder.create(context, listener::onAdClicked);
        AdPlaceholder.addControl(view, AdPlaceholder.SKIP, () -> {
            AdPlaceholder.remove(view);
            listener.onSkippedAd();
        });
        AdPlaceholder.post(listener::onAdShowStart);
        return view;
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
