/*
 * Hosts one full-screen video ad as a Flutter platform view: the constructor reads adId, from and
 * code from the creation params, loads an ad from the SDK that from names, and shows it over
 * AdHost's activity as soon as it loads, while the view itself stays an empty FrameLayout. Each
 * outcome goes to Dart as a map on AdHost's message channel with adId, type "FullScreenVideoAD"
 * and an info string, plus code and message on errors or data holding load time in milliseconds.
 * The bytedance and sigmob paths stay silent when adId is 0; the "  " path and showKsAd send
 * regardless.
 */
package com.zalsario.guoguo.ad.fullscreen;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.zalsario.guoguo.ad.common.AdHost;
import com.zalsario.guoguo.ad.common.AdManagerHolder;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;

import io.flutter.plugin.platform.PlatformView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FullScreenVideoView implements PlatformView {

    /**
     * Returned by getView but never filled; each ad is shown by its SDK over the activity, not
     * inside this layout.
     */
    private FrameLayout container;

    /**
     * Tags every event so Dart can match it to the view that asked; 0 mutes the bytedance, sigmob
     * and early-error events.
     */
    private int adId = 0;
    /**
     * Kept in a field because sigmobListener must reach the same instance to check isReady and
     * call show once loading ends.
     */
    private WindInterstitialAd sigmobAd;
    private TTFullScreenVideoAd fullScreenAd;
    /**
     * Set just before a load starts, so the onLoaded data is the gap in milliseconds: a start at
     * 1000 and a load at 1350 sends 350.
     */
    private long startTime = 0;

    FullScreenVideoView(Context context, Map<String, Object> params) {
        // The cast unboxes the value, so a missing adId throws a NullPointerException before any
        // load starts.
        adId = (int) params.get("adId");

        container = new FrameLayout(context);

        // from picks the SDK: "bytedance", "  " and "sigmob" load an ad, and anything else sends
        // an error.
        String from = (String) params.get("from");
        if (from == null) {
            if (adId != 0) {
                Map<String, Object> event = new HashMap<>();
                event.put("adId", adId);
                event.put("type", "FullScreenVideoAD");
                event.put("info", "onError");
                // This code is a String, while SDK errors send the int they get, so Dart may see
                // either type under "code".
                event.put("code", "-10000");
                event.put("message", "from is null");

                AdHost.getMessageChannel().send(event);
            }
            // With no source the view stays empty and nothing else is loaded or reported.
            return;
        }
        if (from.equals("bytedance")) {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId((String) params.get("code"))
                    .setSupportDeepLink(true)
                    .setOrientation(2)
                    .build();
            // The ad native comes from AdManagerHolder, which must have been set up by the
            // initByteDance channel call first.
            TTAdNative ttAdNative = AdManagerHolder.get().createAdNative(context.getApplicationContext());
            startTime = System.currentTimeMillis();
            ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    if (adId != 0) {
                        Map<String, Object> event = new HashMap<>();
                        event.put("adId", adId);
                        event.put("type", "FullScreenVideoAD");
                        event.put("info", "onError");
                        event.put("code", code);
                        event.put("message", message);

                        AdHost.getMessageChannel().send(event);
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    if (adId != 0) {
                        Map<String, Object> event = new HashMap<>();
                        event.put("adId", adId);
                        event.put("type", "FullScreenVideoAD");
                        event.put("info", "onLoaded");
                        event.put("data", System.currentTimeMillis() - startTime);

                        AdHost.getMessageChannel().send(event);
                    }

                    // The interaction listener is attached before showFullScreenVideoAd so the
                    // show, click and close events of this run are caught.
                    fullScreenAd = ad;
                    fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            if (adId != 0) {
                                Map<String, Object> event = new HashMap<>();
                                event.put("adId", adId);
                                event.put("type", "FullScreenVideoAD");
                                event.put("info", "onAdShow");

                                AdHost.getMessageChannel().send(event);
                            }
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            if (adId != 0) {
                                Map<String, Object> event = new HashMap<>();
                                event.put("adId", adId);
                                event.put("type", "FullScreenVideoAD");
                                event.put("info", "onAdClicked");

                                AdHost.getMessageChannel().send(event);
                            }
                        }

                        @Override
                        public void onAdClose() {
                            if (adId != 0) {
                                Map<String, Object> event = new HashMap<>();
                                event.put("adId", adId);
                                event.put("type", "FullScreenVideoAD");
                                event.put("info", "onAdClose");

                                AdHost.getMessageChannel().send(event);
                            }
                        }

                        // Complete and skip are sent as their own events, apart from close.
                        @Override
                        public void onVideoComplete() {
                            if (adId != 0) {
                                Map<String, Object> event = new HashMap<>();
                                event.put("adId", adId);
                                event.put("type", "FullScreenVideoAD");
                                event.put("info", "onComplete");

                                AdHost.getMessageChannel().send(event);
                            }
                        }

                        @Override
                        public void onSkippedVideo() {
                            if (adId != 0) {
                                Map<String, Object> event = new HashMap<>();
                                event.put("adId", adId);
                                event.put("type", "FullScreenVideoAD");
                                event.put("info", "onSkipped");

                                AdHost.getMessageChannel().send(event);
                            }
                        }
                    });

                    // The ad is shown right on load; the cache callbacks below do nothing and
                    // trigger no show.
                    fullScreenAd.showFullScreenVideoAd(AdHost.getActivity());
                }

                @Override
                public void onFullScreenVideoCached() {
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                }
            });
        } else if (from.equals("  ")) {
            // Read once here and kept for the load callback, so the shown ad uses the orientation
            // present at load time.
            String orientation = AdHost.getOrientation();
            // The code must be a decimal number string, or parseLong throws a
            // NumberFormatException inside the constructor.
            KsScene scene = new KsScene.Builder(Long.parseLong((String) params.get("code")))
                    .screenOrientation(orientation.equals("portrait") ? 1 : 2)
                    .build();

            startTime = System.currentTimeMillis();
            KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    // Unlike the bytedance path, this and the other events on this path are sent
                    // even when adId is 0.
                    Map<String, Object> event = new HashMap<>();
                    event.put("adId", adId);
                    event.put("type", "FullScreenVideoAD");
                    event.put("info", "onError");
                    event.put("code", code);
                    event.put("message", message);

                    AdHost.getMessageChannel().send(event);
                }

                @Override
                public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                    // onLoaded is sent here with the load time, while showing the ad happens in
                    // onFullScreenVideoAdLoad.
                    Map<String, Object> event = new HashMap<>();
                    event.put("adId", adId);
                    event.put("type", "FullScreenVideoAD");
                    event.put("info", "onLoaded");
                    event.put("data", System.currentTimeMillis() - startTime);

                    AdHost.getMessageChannel().send(event);
                }

                @Override
                public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                    // Only the first ad is shown; a null or empty list sends no event and shows
                    // nothing.
                    if (list != null && list.size() > 0) {

                        if (orientation.equals("portrait")) {
                            showKsAd(list.get(0), null);
                        } else {
                            // Landscape playback needs this config, while portrait passes null and
                            // keeps the SDK's own settings.
                            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                                    .showLandscape(true)
                                    .build();
                            showKsAd(list.get(0), videoPlayConfig);
                        }
                    }
                }
            });

        } else if (from.equals("sigmob")) {
            WindInterstitialAdRequest request = new WindInterstitialAdRequest((String) params.get("code"), null, null);
            sigmobAd = new WindInterstitialAd(AdHost.getActivity(), request);
            sigmobAd.setWindInterstitialAdListener(sigmobListener);
            sigmobAd.loadAd();
        } else {
            if (adId != 0) {
                Map<String, Object> event = new HashMap<>();
                event.put("adId", adId);
                event.put("type", "FullScreenVideoAD");
                event.put("info", "onError");
                event.put("code", "-10000");
                event.put("message", "from is illegal");

                AdHost.getMessageChannel().send(event);
            }
        }
    }

    /**
     * 展示广告，`KsVideoPlayConfig`可以控制视频播放设置，根据具体情况可传null。
     */
    private void showKsAd(KsFullScreenVideoAd fullScreenVideoAd, KsVideoPlayConfig config) {
        // An ad that is null or not enabled is not shown; an error event with code "-9000" goes to
        // Dart instead.
        if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable()) {
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    Map<String, Object> event = new HashMap<>();
                    event.put("adId", adId);
                    event.put("type", "FullScreenVideoAD");
                    event.put("info", "onAdClicked");

                    AdHost.getMessageChannel().send(event);
                }

                @Override
                public void onPageDismiss() {
                    Map<String, Object> event = new HashMap<>();
                    event.put("adId", adId);
                    event.put("type", "FullScreenVideoAD");
                    event.put("info", "onAdClose");

                    AdHost.getMessageChannel().send(event);
                }

                @Override
                public void onVideoPlayStart() {

                }

                @Override
                public void onVideoPlayEnd() {

                }

                @Override
                public void onVideoPlayError(int what, int extra) {
                    // No onError, code or message is sent here: info carries the two numbers, so
                    // what 1 with extra -1004 gives "1: -1004".
                    Map<String, Object> event = new HashMap<>();
                    event.put("adId", adId);
                    event.put("type", "FullScreenVideoAD");
                    event.put("info", what + ": " + extra);

                    AdHost.getMessageChannel().send(event);
                }

                @Override
                public void onSkippedVideo() {

                }
            });

            // The listener is set before showing so clicks and dismissal are reported; config may
            // be null.
            fullScreenVideoAd.showFullScreenVideoAd(AdHost.getActivity(), config);
        } else {
            Map<String, Object> event = new HashMap<>();
            event.put("adId", adId);
            event.put("type", "FullScreenVideoAD");
            event.put("info", "onError");
            event.put("code", "-9000");
            event.put("message", "暂无可用全屏视频广告，请等待缓存加载或者重新刷新");

            AdHost.getMessageChannel().send(event);
        }
    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public void dispose() {

    }

    /**
     * As a field initializer this runs before the constructor body, so sigmobListener is set when
     * the sigmob branch passes it.
     */
    private WindInterstitialAdListener sigmobListener = new WindInterstitialAdListener() {
        @Override
        public void onInterstitialAdLoadSuccess(String placementId) {
            if (adId != 0) {
                Map<String, Object> event = new HashMap<>();
                event.put("adId", adId);
                event.put("type", "FullScreenVideoAD");
                // This onLoaded carries no data, since startTime is not set on the sigmob path.
                event.put("info", "onLoaded");

                AdHost.getMessageChannel().send(event);
            }

            try {
                // 此方法会判断是否有完成预加载，必须在预加载完成后再进行show。
                if (sigmobAd != null && sigmobAd.isReady()) {
                    HashMap<String, String> windOptions = new HashMap<>();
                    // show gets an empty options map and the activity from AdHost.
                    sigmobAd.show(AdHost.getActivity(), windOptions);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onInterstitialAdPreLoadSuccess(String placementId) {

        }

        @Override
        public void onInterstitialAdPlayStart(String placementId) {

        }

        @Override
        public void onInterstitialAdPlayEnd(String placementId) {

        }

        @Override
        public void onInterstitialAdClicked(String placementId) {
            if (adId != 0) {
                Map<String, Object> event = new HashMap<>();
                event.put("adId", adId);
                event.put("type", "FullScreenVideoAD");
                event.put("info", "onAdClicked");

                AdHost.getMessageChannel().send(event);
            }
        }

        @Override
        public void onInterstitialAdLoadError(WindAdError windAdError, String placementId) {
            if (adId != 0) {
                Map<String, Object> event = new HashMap<>();
                event.put("adId", adId);
                event.put("type", "FullScreenVideoAD");
                event.put("info", "onError");
                // Code and message come straight from the SDK error.
                event.put("code", windAdError.getErrorCode());
                event.put("message", windAdError.getMessage());

                AdHost.getMessageChannel().send(event);
            }
        }

        @Override
        public void onInterstitialAdPlayError(WindAdError windAdError, String placementId) {
            if (adId != 0) {
                Map<String, Object> event = new HashMap<>();
                event.put("adId", adId);
                event.put("type", "FullScreenVideoAD");
                event.put("info", "onError");
                event.put("code", windAdError.getErrorCode());
                event.put("message", windAdError.getMessage());

                AdHost.getMessageChannel().send(event);
            }
        }

        @Override
        public void onInterstitialAdPreLoadFail(String placementId) {
            if (adId != 0) {
                Map<String, Object> event = new HashMap<>();
                event.put("adId", adId);
                event.put("type", "FullScreenVideoAD");
                event.put("info", "onError");
                // No SDK error exists here, so code is "-9000" and message carries the placement
                // id.
                event.put("code", "-9000");
                event.put("message", placementId);

                AdHost.getMessageChannel().send(event);
            }
        }

        @Override
        public void onInterstitialAdClosed(String placementId) {
            if (adId != 0) {
                Map<String, Object> event = new HashMap<>();
                event.put("adId", adId);
                event.put("type", "FullScreenVideoAD");
                // Close is the last event this listener sends for a shown ad; nothing is freed
                // after it.
                event.put("info", "onAdClose");

                AdHost.getMessageChannel().send(event);
            }
        }
    };
}
