// Stand-in for the Pangle ad SDK's express ad (not served by any registry): render answers
// success, or failure when the slot gave no express view size; the ad is a placeholder that
// answers its show once it is on the screen.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import ad.placeholder.AdPlaceholder;

public final class TTNativeExpressAd {
    public static final int RENDER_ERROR_NO_SIZE = 107;
    /**
     * A landing-page ad: no app download.
     */
    private static final int INTERACTION_TYPE_BROWSER = 3;

    private final AdSlot adSlot;
    private final FrameLayout view;
    private AdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        this.adSlot = adSlot;
        view = AdPlaceholder.create(context, () -> {
            if (listener != null) {
                listener.onAdClicked(getExpressAdView(), INTERACTION_TYPE_BROWSER);
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View attached) {
                AdPlaceholder.post(() -> {
                    if (listener != null) {
                        listener.onAdShow(view, INTERACTION_TYPE_BROWSER);
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(View detached) {
            }
        });
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Always 3 here, whatever the ad.
     */
    public int getInteractionType() {
        return INTERACTION_TYPE_BROWSER;
    }

    /**
     * Ignored here; download progress is never reported.
     */
    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    public View getExpressAdView() {
        return view;
    }

    public void render() {
        AdPlaceholder.post(() -> {
            if (listener == null) {
                return;
            }
            if (adSlot.expressWidth <= 0) {
                listener.onRenderFail(view, "express view size is zero", RENDER_ERROR_NO_SIZE);
            } else {
                listener.onRenderSuccess(view, adSlot.expressWidth, adSlot.expressHeight);
            }
        });
    }

    /**
     * Shows the ad as an interstitial over the activity, with a "Close" control.
     */
    public void showInteractionExpressAd(Activity activity) {
        AdPlaceholder.addControl(view, AdPlaceholder.CLOSE, () -> {
            AdPlaceholder.remove(view);
            if (listener != null) {
                listener.onAdDismiss();
            }
        });
        AdPlaceholder.showOver(activity, view);
    }

    public void destroy() {
        AdPlaceholder.remove(view);
        listener = null;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }
}
