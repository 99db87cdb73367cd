/*
 * Loads one interstitial ad from one of three ad networks, chosen by the "from" parameter, and
 * reports its lifecycle to Flutter. Each report is a map sent over AdHost's message channel and
 * tagged with this view's adId and the type "InteractionAD". The constructor starts the load.
 * Network callbacks then render the ad and show it over AdHost.getActivity(), so getView only
 * hands Flutter an empty FrameLayout. Load time is sent as "data" in onLoaded, measured from
 * startTime. The ad objects kept in expressAd and unifiedAd are destroyed in dispose.
 */
package com.zalsario.guoguo.interstitial;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.zalsario.guoguo.ad.common.AdHost;
import com.zalsario.guoguo.ad.common.AdManagerHolder;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import io.flutter.plugin.platform.PlatformView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InteractionAdView implements PlatformView {
    private final FrameLayout container;
    /**
     * Set when the bytedance load callback delivers its list. The render-success callback and
     * dispose both read it, so it stays set for the life of the view.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Ad for the "tengxun" branch. onRenderSuccess in unifiedListener calls show on it, so it must
     * be assigned before rendering completes.
     */
    private UnifiedInterstitialAD unifiedAd;

    /**
     * Stays 0 when "from" is missing. It is set just before any network request, so the "data"
     * sent with onLoaded covers the whole load.
     */
    private long startTime = 0;
    /**
     * Lets the Dart side match events to this view. Several error and close paths send nothing
     * when it is 0: the missing or unknown "from" cases, onNoAD, onADClosed and onRenderFail.
     */
    private int adId = 0;

    /**
     * params must contain "adId" as a non-null Integer, or the unboxing cast throws. The container
     * stays empty because every network shows its interstitial over AdHost.getActivity(), not inside
     * this view.
     */
    InteractionAdView(Context context, Map<String, Object> params){
        adId = (int)params.get("adId");
        container = new FrameLayout(context);
        String from = (String)params.get("from");
        // A missing "from" reports code "-10000" as a String, while network errors send their int
        // codes, so the Dart side receives both types under "code".
        if (from == null){
            if (adId != 0) {
                Map<String, Object> map = new HashMap<>();
                map.put("adId", adId);
                map.put("type", "InteractionAD");
                map.put("info", "onError");
                map.put("code", "-10000");
                map.put("message", "from is null");
                AdHost.getMessageChannel().send(map);
            }
        }else {
            startTime = System.currentTimeMillis();
            // The size casts require Double entries; an Integer or missing entry throws. Example:
            // viewWidth 300.0 becomes 300.0f, and imgWidth 640.0 becomes 640 through intValue.
            if (from.equals("bytedance")) {
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId((String) params.get("code"))
                        .setSupportDeepLink(true)
                        .setExpressViewAcceptedSize(((Double) params.get("viewWidth")).floatValue(), ((Double) params.get("viewHeight")).floatValue())
                        .setImageAcceptedSize(((Double) params.get("imgWidth")).intValue(), ((Double) params.get("imgHeight")).intValue())
                        .build();
                // Only the loader is created from the application context; the finished ad is
                // shown over AdHost.getActivity().
                TTAdNative ttAdNative = AdManagerHolder.get().createAdNative(context.getApplicationContext());
                ttAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("adId", adId);
                        map.put("type", "InteractionAD");
                        map.put("info", "onError");
                        map.put("code", code);
                        map.put("message", message);
                        AdHost.getMessageChannel().send(map);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // A null or empty list returns without any message, so the Dart side gets
                        // neither onLoaded nor onError in that case.
                        if (ads == null || ads.size() == 0) {
                            return;
                        }
                        // Only the first ad is used; any others in the list are ignored.
                        expressAd = ads.get(0);
                        // Listeners are bound before render() is called below, so onRenderSuccess
                        // and onRenderFail are in place when rendering finishes, and
                        // onRenderSuccess is what shows the ad.
                        bindExpressAd(expressAd);

                        Map<String, Object> map = new HashMap<>();
                        map.put("adId", adId);
                        map.put("type", "InteractionAD");
                        map.put("info", "onLoaded");
                        // Example: startTime 1000 and a callback at 1850 send data 850, in
                        // milliseconds.
                        map.put("data", System.currentTimeMillis() - startTime);
                        AdHost.getMessageChannel().send(map);
                        expressAd.render();
                    }
                });
            } else if (from.equals("tengxun")) {
                if (unifiedAd != null) {
                    unifiedAd.close();
                    unifiedAd.destroy();
                    unifiedAd = null;
                }
                // Field initializers run before the constructor body, so unifiedListener is
                // already non-null here. This ad is built on AdHost.getActivity() rather than on
                // the constructor's context.
                unifiedAd = new UnifiedInterstitialAD(AdHost.getActivity(), (String)params.get("code"), unifiedListener);
                // Progress continues in unifiedListener, where onADReceive reports onLoaded and
                // onRenderSuccess shows the ad.
                unifiedAd.loadAD();
            } else if (from.equals("  ")){
                KsScene scene = new KsScene.Builder(Long.parseLong((String)params.get("code"))).build();
                KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("adId", adId);
                        map.put("type", "InteractionAD");
                        map.put("info", "onError");
                        map.put("code", code);
                        map.put("message", msg);
                        AdHost.getMessageChannel().send(map);
                    }

                    @Override
                    public void onRequestResult(int adNumber) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("adId", adId);
                        map.put("type", "InteractionAD");
                        map.put("info", "onLoaded");
                        map.put("data", System.currentTimeMillis() - startTime);
                        AdHost.getMessageChannel().send(map);
                    }

                    @Override
                    public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> ksInterstitialAds) {
                        // A null or empty list shows nothing and sends no message.
                        if (ksInterstitialAds != null && ksInterstitialAds.size() > 0) {
                            // Sound starts disabled. Landscape is used only when
                            // AdHost.getOrientation() equals "landscape"; any other value plays in
                            // portrait.
                            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                                    .videoSoundEnable(false)
                                    .showLandscape(AdHost.getOrientation().equals("landscape"))
                                    .build();
                            showKsInterstitial(ksInterstitialAds.get(0), playConfig);
                        }
                    }
                });
            } else {
                // An unknown "from" reports the same "-10000" code as a missing one, with a
                // different message.
                if (adId != 0) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("adId", adId);
                    map.put("type", "InteractionAD");
                    map.put("info", "onError");
                    map.put("code", "-10000");
                    map.put("message", "from is illegal");
                    AdHost.getMessageChannel().send(map);
                }
            }
        }
    }

    /**
     * Wires the bytedance ad's events to channel messages. Display is triggered by render success,
     * not by loading. onAdDismiss sends nothing, so this network never produces onAdClose.
     */
    private void bindExpressAd(TTNativeExpressAd ad){
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Map<String, Object> map = new HashMap<>();
                map.put("adId", adId);
                map.put("type", "InteractionAD");
                map.put("info", "onAdClicked");
                AdHost.getMessageChannel().send(map);
            }

            @Override
            public void onAdShow(View view, int type) {
                Map<String, Object> map = new HashMap<>();
                map.put("adId", adId);
                map.put("type", "InteractionAD");
                map.put("info", "onAdShow");
                AdHost.getMessageChannel().send(map);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Map<String, Object> map = new HashMap<>();
                map.put("adId", adId);
                map.put("type", "InteractionAD");
                map.put("info", "onError");
                map.put("code", code);
                map.put("message", msg);
                AdHost.getMessageChannel().send(map);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Uses the expressAd field rather than the view argument; the shown caller always
                // passes expressAd, so both refer to the same ad.
                expressAd.showInteractionExpressAd(AdHost.getActivity());
            }

            @Override
            public void onAdDismiss() {
            }
        });
        // 仅下载类广告(交互类型4)设置下载监听
        if (ad.getInteractionType() != 4) {
            return;
        }
        // These download callbacks only log under the tag "EGAD/InteractionAD" and send nothing to
        // Flutter.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Log.d("EGAD/InteractionAD", "点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                Log.d("EGAD/InteractionAD", "下载中，点击暂停");
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                Log.d("EGAD/InteractionAD", "下载暂停，点击继续");

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                Log.d("EGAD/InteractionAD", "下载失败，点击重新下载");

            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Log.d("EGAD/InteractionAD", "安装完成，点击图片打开");

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Log.d("EGAD/InteractionAD", "点击安装");
            }
        });
    }

    /**
     * Binds the listener before calling showInterstitialAd, so events raised during display are
     * caught. A null ad instead sends code "-9000" as a String.
     */
    private void showKsInterstitial(KsInterstitialAd interstitialAd, KsVideoPlayConfig playConfig){
        if (null != interstitialAd) {
            interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    Map<String, Object> map = new HashMap<>();
                    map.put("adId", adId);
                    map.put("type", "InteractionAD");
                    map.put("info", "onAdClicked");
                    AdHost.getMessageChannel().send(map);
                }

                @Override
                public void onPageDismiss() {
                }

                // Skipping and closing send the same "onAdClose" info, so the Dart side cannot
                // tell them apart.
                @Override
                public void onSkippedAd() {
                    Map<String, Object> map = new HashMap<>();
                    map.put("adId", adId);
                    map.put("type", "InteractionAD");
                    map.put("info", "onAdClose");
                    AdHost.getMessageChannel().send(map);
                }

                @Override
                public void onAdClosed() {
                    Map<String, Object> map = new HashMap<>();
                    map.put("adId", adId);
                    map.put("type", "InteractionAD");
                    map.put("info", "onAdClose");
                    AdHost.getMessageChannel().send(map);
                }

                @Override
                public void onVideoPlayEnd() {
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("adId", adId);
                    map.put("type", "InteractionAD");
                    map.put("info", "onError");
                    map.put("code", code);
                    // Here "message" carries the int extra value, not text.
                    map.put("message", extra);
                    AdHost.getMessageChannel().send(map);
                }

                @Override
                public void onVideoPlayStart() {
                }

                @Override
                public void onAdShow() {
                    Map<String, Object> map = new HashMap<>();
                    map.put("adId", adId);
                    map.put("type", "InteractionAD");
                    map.put("info", "onAdShow");
                    AdHost.getMessageChannel().send(map);
                }
            });
            interstitialAd.showInterstitialAd(AdHost.getActivity(), playConfig);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("adId", adId);
            map.put("type", "InteractionAD");
            map.put("info", "onError");
            map.put("code", "-9000");
            map.put("message", "暂无可用插屏广告，请等待缓存加载或者重新刷新");
            AdHost.getMessageChannel().send(map);
        }
    }

    /**
     * Always returns the empty container created in the constructor, because every ad is displayed
     * in the activity rather than inside it.
     */
    @Override
    public View getView() {
        return container;
    }

    /**
     * The Ks ad is not kept in a field, so only the bytedance and Tencent ads are destroyed here.
     * Either may be null if its network was not chosen or never loaded.
     */
    @Override
    public void dispose() {
        if (expressAd != null) {
            expressAd.destroy();
        }
        if (unifiedAd != null) {
            unifiedAd.destroy();
        }
    }

    /**
     * Unlike the other networks, this listener sends nothing from onNoAD, onADClosed and
     * onRenderFail when adId is 0. onADReceive, onADOpened and onADClicked always send.
     */
    UnifiedInterstitialADListener unifiedListener = new UnifiedInterstitialADListener() {
        @Override
        public void onADReceive() {
            Map<String, Object> map = new HashMap<>();
            map.put("adId", adId);
            map.put("type", "InteractionAD");
            map.put("info", "onLoaded");
            map.put("data", System.currentTimeMillis() - startTime);
            AdHost.getMessageChannel().send(map);
        }
        @Override
        public void onVideoCached() {}
        @Override
        public void onNoAD(AdError adError) {
            if (adId != 0) {
                Map<String, Object> map = new HashMap<>();
                map.put("adId", adId);
                map.put("type", "InteractionAD");
                map.put("info", "onError");
                map.put("code", adError.getErrorCode());
                map.put("message", adError.getErrorMsg());
                AdHost.getMessageChannel().send(map);
            }
        }
        @Override
        public void onADOpened() {
            Map<String, Object> map = new HashMap<>();
            map.put("adId", adId);
            map.put("type", "InteractionAD");
            map.put("info", "onAdShow");
            AdHost.getMessageChannel().send(map);
        }
        @Override
        public void onADExposure() {
        }
        @Override
        public void onADClicked() {
            Map<String, Object> map = new HashMap<>();
            map.put("adId", adId);
            map.put("type", "InteractionAD");
            map.put("info", "onAdClicked");
            AdHost.getMessageChannel().send(map);
        }
        @Override
        public void onADLeftApplication() {}
        @Override
        public void onADClosed() {
            if (adId != 0) {
                Map<String, Object> map = new HashMap<>();
                map.put("adId", adId);
                map.put("type", "InteractionAD");
                map.put("info", "onAdClose");
                AdHost.getMessageChannel().send(map);
            }
        }
        @Override
        public void onRenderSuccess(){
            // The ad is shown as soon as it renders; unifiedAd was assigned before loadAD was
            // called.
            unifiedAd.show();
        }
        @Override
        public void onRenderFail(){
            if (adId != 0) {
                Map<String, Object> map = new HashMap<>();
                map.put("adId", adId);
                map.put("type", "InteractionAD");
                map.put("info", "onError");
                // Uses the same String code "-9000" as the Ks null-ad branch.
                map.put("code", "-9000");
                map.put("message", "RenderFail");
                AdHost.getMessageChannel().send(map);
            }
        }
    };
}
