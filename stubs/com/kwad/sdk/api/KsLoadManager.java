// Stand-in for the Kuaishou ad SDK's loader (not served by any registry): each load answers on
// the main looper, with one placeholder ad, or with an error when there was no init or no
// position id.
package com.kwad.sdk.api;

import ad.placeholder.AdPlaceholder;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.Collections;
import java.util.List;

public final class KsLoadManager {
    public static final int ERROR_NOT_INITIALIZED = 40001;
    public static final int ERROR_NO_POS_ID = 40002;

    KsLoadManager() {
    }

    private interface ErrorAnswer {
        void onError(int code, String msg);
    }

    /**
     * Posts the error, or the request result and the ad when there was an init and a position id.
     */
    private static void answer(KsScene scene, ErrorAnswer errorAnswer, Runnable resultAnswer, Runnable adAnswer) {
        // This stub makes no request; the SDK's loads ask the ad service for ads.
        AdPlaceholder.post(() -> {
            if (!KsAdSDK.isInitialized()) {
                errorAnswer.onError(ERROR_NOT_INITIALIZED, "SDK not initialized");
            } else if (scene.posId <= 0) {
                errorAnswer.onError(ERROR_NO_POS_ID, "position id is missing");
            } else {
                resultAnswer.run();
                adAnswer.run();
            }
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        // Always one in this stub; the SDK reports how many ads the service returned.
        answer(scene, listener::onError, () -> listener.onRequestResult(1),
                () -> listener.onSplashScreenAdLoad(new KsSplashScreenAd(adTemplate(scene))));
    }

    /**
     * The response of one ad for the scene.
     */
    private static AdTemplate adTemplate(KsScene scene) {
        AdTemplate adTemplate = new AdTemplate();
        adTemplate.adInfoList.add(new AdInfo());
        adTemplate.mAdScene = scene;
        return adTemplate;
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        answer(scene, listener::onError, () -> listener.onRequestResult(1),
                () -> listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd(adTemplate(scene)))));
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        List<KsFullScreenVideoAd> ads = Collections.singletonList(new KsFullScreenVideoAd());
        answer(scene, listener::onError, () -> listener.onFullScreenVideoResult(ads),
                () -> listener.onFullScreenVideoAdLoad(ads));
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        List<KsRewardVideoAd> ads = Collections.singletonList(new KsRewardVideoAd(adTemplate(scene)));
        answer(scene, listener::onError, () -> listener.onRewardVideoResult(ads),
                () -> listener.onRewardVideoAdLoad(ads));
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }
}
