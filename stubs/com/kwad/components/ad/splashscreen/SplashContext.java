// Stand-in for the Kuaishou SDK's splash context, which its splash pages share: the ad, the root
// view, the timer, the listeners of the splash, and the answers to the splash's listener.
package com.kwad.components.ad.splashscreen;

import android.view.View;
import android.view.ViewGroup;

import com.kwad.components.core.download.apk.ApkDownloadHelper;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.bg;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SplashContext {
    public final ApkDownloadHelper mApkDownloadHelper;
    public final ViewGroup mRootContainer;
    public final AdTemplate mAdTemplate;
    public final bg mTimerHelper = new bg();
    /**
     * The pages told when the splash is on the screen and when it leaves it.
     */
    public final Visibility AQ = new Visibility();
    private final List<h_2> splashListeners = new CopyOnWriteArrayList<>();
    private final List<g_2> playCardListeners = new CopyOnWriteArrayList<>();
    private final KsSplashScreenAd.SplashScreenAdInteractionListener listener;

    public SplashContext(AdTemplate adTemplate, ViewGroup rootContainer,
                         KsSplashScreenAd.SplashScreenAdInteractionListener listener) {
        mAdTemplate = adTemplate;
        mRootContainer = rootContainer;
        mApkDownloadHelper = new ApkDownloadHelper(adTemplate);
        this.listener = listener;
        rootContainer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                AQ.notify(true);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                AQ.notify(false);
            }
        });
    }

    /**
     * The ad converted: the splash's listener hears a click.
     */
    public void ku() {
        listener.onAdClicked();
    }

    /**
     * The splash ends.
     */
    public void kB() {
        for (h_2 splashListener : splashListeners) {
            splashListener.kp();
        }
        listener.onAdShowEnd();
    }

    public void a(h_2 splashListener) {
        splashListeners.add(splashListener);
    }

    public void b(h_2 splashListener) {
        splashListeners.remove(splashListener);
    }

    public void a(g_2 playCardListener) {
        playCardListeners.add(playCardListener);
    }

    public void b(g_2 playCardListener) {
        playCardListeners.remove(playCardListener);
    }

    /**
     * The splash's count-down reached the given seconds.
     */
    public void countDown(int seconds) {
        for (h_2 splashListener : splashListeners) {
            splashListener.Y(seconds);
        }
    }

    public void hidePlayCard() {
        for (g_2 playCardListener : playCardListeners) {
            playCardListener.ko();
        }
    }

    public static final class Visibility {
        private final List<com.kwad.sdk.core.h.b> pages = new CopyOnWriteArrayList<>();

        public void a(com.kwad.sdk.core.h.b page) {
            pages.add(page);
        }

        public void b(com.kwad.sdk.core.h.b page) {
            pages.remove(page);
        }

        void notify(boolean visible) {
            for (com.kwad.sdk.core.h.b page : pages) {
                if (visible) {
                    page.aU();
                } else {
                    page.aV();
                }
            }
        }
    }
}
