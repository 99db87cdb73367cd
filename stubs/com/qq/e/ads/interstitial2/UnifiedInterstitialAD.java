// Stand-in for the GDT ad SDK's interstitial ad (not served by any registry; the ad service is
// not rebuilt): a load receives and renders one ad, shown as a placeholder over the activity
// with a "Close" control.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.placeholder.AdPlaceholder;

import com.qq.e.comm.util.AdError;

public final class UnifiedInterstitialAD {
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private FrameLayout placeholder;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdPlaceholder.post(() -> {
            AdError error = AdError.check(posId);
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public void show() {
        placeholder = AdPlaceholder.create(activity, listener::onADClicked);
        AdPlaceholder.addControl(placeholder, AdPlaceholder.CLOSE, this::close);
        AdPlaceholder.showOver(activity, placeholder);
        AdPlaceholder.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
        });
    }

    public void close() {
        if (placeholder != null) {
            AdPlaceholder.remove(placeholder);
            placeholder = null;
            listener.onADClosed();
        }
    }

    public void destroy() {
        AdPlaceholder.remove(placeholder);
        placeholder = null;
    }
}
