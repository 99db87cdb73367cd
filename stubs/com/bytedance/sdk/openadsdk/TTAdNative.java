// Stand-in for the Pangle ad SDK's loader (not served by any registry): each load answers on the
// main looper, with one placeholder ad, or with an error when there was no init or no code id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import ad.placeholder.AdPlaceholder;

public class TTAdNative {
    public static final int ERROR_NOT_INITIALIZED = 40000;
    public static final int ERROR_NO_CODE_ID = 40006;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    private interface ErrorAnswer {
        void onError(int code, String message);
    }

    /**
     * Posts the error, or the ad when there was an init and a code id.
     */
    private static void answer(AdSlot adSlot, ErrorAnswer errorAnswer, Runnable adAnswer) {
        AdPlaceholder.post(() -> {
            if (!TTAdSdk.isInitialized()) {
                errorAnswer.onError(ERROR_NOT_INITIALIZED, "SDK not initialized");
            } else if (AdPlaceholder.isEmpty(adSlot.codeId)) {
                errorAnswer.onError(ERROR_NO_CODE_ID, "code id is empty");
            } else {
                adAnswer.run();
            }
        });
    }

    /**
     * The timeout is ignored here; the Pangle loader calls onTimeout when a splash load runs past
     * it.
     */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        answer(adSlot, listener::onError, () -> listener.onSplashAdLoad(new TTSplashAd(context)));
    }

    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        answer(adSlot, listener::onError, () -> listener.onNativeExpressAdLoad(
                Collections.singletonList(new TTNativeExpressAd(context, adSlot))));
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadInteractionExpressAd(adSlot, listener);
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadInteractionExpressAd(adSlot, listener);
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        answer(adSlot, listener::onError, () -> listener.onRewardVideoAdLoad(new TTRewardVideoAd()));
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        answer(adSlot, listener::onError, () -> listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd()));
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
