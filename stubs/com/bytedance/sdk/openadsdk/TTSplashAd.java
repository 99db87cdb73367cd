// Stand-in for the Pangle ad SDK's splash ad (not served by any registry): a placeholder view with
// a "Skip" control.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import ad.placeholder.AdPlaceholder;

public final class TTSplashAd {
    private final FrameLayout view;
    private AdInteractionListener listener;

    /**
     * No countdown here: onAdTimeOver is never called, and only Skip closes.
     */
    TTSplashAd(Context context) {
        view = AdPlaceholder.create(context, () -> {
            if (listener != null) {
                listener.onAdClicked(getSplashView(), 2);
            }
        });
        AdPlaceholder.addControl(view, AdPlaceholder.SKIP, () -> {
            AdPlaceholder.remove(view);
            if (listener != null) {
                listener.onAdSkip();
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    /**
     * The ad is shown once its view is in place, so the show answer follows.
     */
    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
        AdPlaceholder.post(() -> listener.onAdShow(view, 2));
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
