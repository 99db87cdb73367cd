/*
 * Hosts one splash ad inside a Flutter platform view and reports its life cycle back to Dart. The
 * constructor reads the creation params and picks an ad network by the "from" value. It starts a
 * load into the shared container view and wires that network's callbacks to maps sent over the
 * host message channel. Every event map carries adId, type "SplashAD" and an info tag such as
 * onLoaded, onError, onAdShow, onAdClicked or onAdSkip, and load events add the milliseconds
 * elapsed since loadStartTime. Taps on the container come back through onClickArea, and getView
 * hands that same container to Flutter.
 */
package com.zalsario.guoguo.splash;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.zalsario.guoguo.ad.common.AdHost;
import com.zalsario.guoguo.ad.common.AdManagerHolder;
import com.zalsario.guoguo.ad.common.ClickAreaListener;
import com.zalsario.guoguo.ad.common.SplashContainerView;
import com.zalsario.guoguo.ad.splash.zoomout.ZoomOutAnimator;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.ads.splash.SplashADZoomOutListener;
import com.qq.e.comm.util.AdError;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;

import io.flutter.Log;
import io.flutter.plugin.platform.PlatformView;

import java.util.HashMap;
import java.util.Map;

public class SplashPlatformView implements PlatformView, ClickAreaListener {
    /**
     * The single view Flutter embeds: each network's ad view is added into it, and the Tencent
     * zoom-out animation takes its first child.
     */
    private final SplashContainerView splashContainer;

    //广告ID,用于传递事件
    private int adId = 0;

    //开始计算加载时长
    private long loadStartTime = 0;

    //腾讯广告
    private SplashAD tencentSplashAd;
    //Sigmob广告
    private WindSplashAD sigmobSplashAd;
    /**
     * Built as a field initializer, so it captures this instance and reads adId and loadStartTime
     * when each callback fires, after the constructor has set them; it is only handed to the SDK
     * on the Sigmob path.
     */
    private WindSplashADListener sigmobListener = new WindSplashADListener() {
        @Override
        public void onSplashAdSuccessLoad() {
            Map<String, Object> data = new HashMap<>();
            data.put("adId", adId);
            data.put("type", "SplashAD");
            data.put("info", "onLoaded");
            // Load time in milliseconds: a start at 1000 and a load at 1850 sends 850.
            data.put("data", System.currentTimeMillis() - loadStartTime);
            AdHost.getMessageChannel().send(data);
        }

        @Override
        public void onSplashAdFailToLoad(WindAdError windAdError, String placementId) {
            Map<String, Object> data = new HashMap<>();
            data.put("adId", adId);
            data.put("type", "SplashAD");
            data.put("info", "onError");
            data.put("code", windAdError.getErrorCode());
            data.put("message", windAdError.getMessage());
            AdHost.getMessageChannel().send(data);
        }

        @Override
        public void onSplashAdSuccessPresent() {
            Map<String, Object> data = new HashMap<>();
            data.put("adId", adId);
            data.put("type", "SplashAD");
            data.put("info", "onAdShow");
            AdHost.getMessageChannel().send(data);
        }

        @Override
        public void onSplashAdClicked() {
            Map<String, Object> data = new HashMap<>();
            data.put("adId", adId);
            data.put("type", "SplashAD");
            data.put("info", "onAdClicked");
            AdHost.getMessageChannel().send(data);
        }

        @Override
        public void onSplashClosed() {
            Map<String, Object> data = new HashMap<>();
            data.put("adId", adId);
            data.put("type", "SplashAD");
            // A Sigmob close is reported with the same onAdSkip tag other networks use for skip or
            // dismiss.
            data.put("info", "onAdSkip");
            AdHost.getMessageChannel().send(data);
        }
    };

    /**
     * params must hold "percent" as a Double and "adId" as an Integer. A missing one throws on
     * unboxing.
     */
    SplashPlatformView(Context context, Map<String, Object> params) {
        // Created before "from" is checked, so getView has a view to return even when no ad is
        // requested.
        splashContainer = new SplashContainerView(context);

        // Registers this view so taps on the container reach onClickArea.
        splashContainer.setListener(this);

        splashContainer.setPercent((Double) params.get("percent"));

        // Must be set before any load starts, because every callback reads it when building its
        // event.
        adId = (int) params.get("adId");

        String from = (String) params.get("from");

        // Without "from" no ad is requested and no event is sent; the container stays empty.
        if (from == null) return;

        // Reference point for the "data" duration in onLoaded events; the Tencent path sets it
        // again in loadTencentSplash.
        loadStartTime = System.currentTimeMillis();

        if (from.equals("bytedance")) {//穿山甲开屏
            // imgWidth and imgHeight arrive as Doubles and are truncated, so 1080.7 becomes 1080;
            // a missing one throws on unboxing.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId((String) params.get("code")) //广告位id
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(((Double) params.get("imgWidth")).intValue(), ((Double) params.get("imgHeight")).intValue())
                    .build();


            // The ad loader is created from the application context rather than the activity.
            TTAdNative ttAdNative = AdManagerHolder.get().createAdNative(context.getApplicationContext());

            // The final argument 5000 is passed to the SDK as the load timeout; when it passes,
            // onTimeout reports an error.
            ttAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.d("EGAD/MPSplashAD", message);
                    Map<String, Object> data = new HashMap<>();
                    data.put("adId", adId);
                    data.put("type", "SplashAD");
                    data.put("info", "onError");
                    data.put("code", code);
                    data.put("message", message);
                    AdHost.getMessageChannel().send(data);
                }

                @Override
                public void onTimeout() {
                    Map<String, Object> data = new HashMap<>();
                    data.put("adId", adId);
                    data.put("type", "SplashAD");
                    data.put("info", "onError");
                    // Unlike onError, which sends the SDK's int code, this code is a String, so
                    // the Dart side receives both types under "code".
                    data.put("code", "-9000");//超时错误码
                    data.put("message", "Load Timeout");
                    AdHost.getMessageChannel().send(data);
                }

                @Override
                public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                    View view = ttSplashAd.getSplashView();
                    // Clears any earlier child so the container holds only this splash view.
                    splashContainer.removeAllViews();
                    splashContainer.addView(view);

                    Map<String, Object> data = new HashMap<>();
                    data.put("adId", adId);
                    data.put("type", "SplashAD");
                    data.put("info", "onLoaded");
                    data.put("data", System.currentTimeMillis() - loadStartTime);
                    AdHost.getMessageChannel().send(data);

                    // The interaction listener is set only after the view is attached and onLoaded
                    // has been sent.
                    ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            Map<String, Object> data = new HashMap<>();
                            data.put("adId", adId);
                            data.put("type", "SplashAD");
                            data.put("info", "onAdClicked");
                            AdHost.getMessageChannel().send(data);
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            Map<String, Object> data = new HashMap<>();
                            data.put("adId", adId);
                            data.put("type", "SplashAD");
                            data.put("info", "onAdShow");
                            AdHost.getMessageChannel().send(data);
                        }

                        @Override
                        public void onAdSkip() {
                            Map<String, Object> data = new HashMap<>();
                            data.put("adId", adId);
                            data.put("type", "SplashAD");
                            data.put("info", "onAdSkip");
                            AdHost.getMessageChannel().send(data);
                        }

                        @Override
                        public void onAdTimeOver() {
                            Map<String, Object> data = new HashMap<>();
                            data.put("adId", adId);
                            data.put("type", "SplashAD");
                            // End of the countdown gets its own onAdTimeOver tag, distinct from
                            // onAdSkip.
                            data.put("info", "onAdTimeOver");
                            AdHost.getMessageChannel().send(data);
                        }
                    });
                }
            }, 5000);
        } else if (from.equals("tengxun")) {//腾讯开屏
            // Tencent uses the host activity, fetch delay 0, and a listener that also accepts
            // zoom-out callbacks.
            loadTencentSplash(AdHost.getActivity(), splashContainer, (String) params.get("code"), new SplashADZoomOutListener() {
                @Override
                public void onADClicked() {
                    Map<String, Object> data = new HashMap<>();
                    data.put("adId", adId);
                    data.put("type", "SplashAD");
                    data.put("info", "onAdClicked");
                    AdHost.getMessageChannel().send(data);
                }

                @Override
                public void onADDismissed() {
                    // A dismiss is reported only for a non-zero adId.
                    if (adId != 0) {
                        Map<String, Object> data = new HashMap<>();
                        data.put("adId", adId);
                        data.put("type", "SplashAD");
                        data.put("info", "onAdSkip");
                        AdHost.getMessageChannel().send(data);
                    }
                }

                @Override
                public void onNoAD(AdError adError) {
                    Map<String, Object> data = new HashMap<>();
                    data.put("adId", adId);
                    data.put("type", "SplashAD");
                    data.put("info", "onError");
                    data.put("code", adError.getErrorCode());
                    data.put("message", adError.getErrorMsg());
                    AdHost.getMessageChannel().send(data);
                }

                // Presenting sends nothing; onAdShow is sent from onADExposure instead.
                @Override
                public void onADPresent() {
                }

                @Override
                public void onADTick(long millisUntilFinished) {

                }

                @Override
                public void onADExposure() {
                    Map<String, Object> data = new HashMap<>();
                    data.put("adId", adId);
                    data.put("type", "SplashAD");
                    data.put("info", "onAdShow");
                    AdHost.getMessageChannel().send(data);
                }

                @Override
                public void onADLoaded(long expireTimestamp) {
                    Map<String, Object> data = new HashMap<>();
                    data.put("adId", adId);
                    data.put("type", "SplashAD");
                    data.put("info", "onLoaded");
                    data.put("data", System.currentTimeMillis() - loadStartTime);
                    AdHost.getMessageChannel().send(data);
                }

                @Override
                public boolean isSupportZoomOut() {
                    // Returning true lets the SDK call onZoomOut for this ad.
                    return true;
                }

                @Override
                public void onZoomOut() {
                    Log.d("EGAD/MPSplashAD", "onZoomOut");
                    ZoomOutAnimator zoomOutAnimator = ZoomOutAnimator.getInstance();
                    // The view the SDK placed in the container; with none there, no animation runs
                    // and no skip event is sent.
                    View contentView = splashContainer.getChildAt(0);
                    if (contentView == null) {
                        return;
                    }
                    contentView.setVisibility(View.VISIBLE);

                    // The activity's root content view is passed as both containers of the
                    // animation.
                    ViewGroup container = AdHost.getActivity().findViewById(android.R.id.content);
                    zoomOutAnimator.zoomOut(contentView, container, container, new ZoomOutAnimator.ZoomOutAnimationListener() {
                        @Override
                        public void onAnimationStart(int animationDuration) {
                            Log.d("EGAD/MPSplashAD", "animationStart:" + animationDuration);
                        }

                        @Override
                        public void onAnimationEnd() {
                            Log.d("EGAD/MPSplashAD", "animationEnd");
                            // Tells the SDK the animation ended, through the ad object stored by
                            // loadTencentSplash.
                            tencentSplashAd.zoomOutAnimationFinish();
                        }
                    });
                    // Zooming out is reported to Dart as a skip, for non-zero adId only.
                    if (adId != 0) {
                        Map<String, Object> data = new HashMap<>();
                        data.put("adId", adId);
                        data.put("type", "SplashAD");
                        data.put("info", "onAdSkip");
                        AdHost.getMessageChannel().send(data);
                    }
                }

                @Override
                public void onZoomOutPlayFinish() {
                }
            }, 0);
        } else if (from.equals("  ")) {//快手开屏广告
            // The code param is parsed as a long, so a non-numeric value throws
            // NumberFormatException here.
            final KsScene splashScene = new KsScene.Builder(Long.parseLong((String) params.get("code"))).build();
            // If the SDK has no load manager, nothing is loaded and no event is sent.
            if (KsAdSDK.getLoadManager() != null) {
                KsAdSDK.getLoadManager().loadSplashScreenAd(splashScene, new KsLoadManager.SplashScreenAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        Map<String, Object> data = new HashMap<>();
                        data.put("adId", adId);
                        data.put("type", "SplashAD");
                        data.put("info", "onError");
                        data.put("code", code);
                        data.put("message", msg);
                        AdHost.getMessageChannel().send(data);
                    }

                    @Override
                    public void onRequestResult(int adNumber) {
                        Map<String, Object> data = new HashMap<>();
                        data.put("adId", adId);
                        data.put("type", "SplashAD");
                        data.put("info", "onLoaded");
                        data.put("data", System.currentTimeMillis() - loadStartTime);
                        AdHost.getMessageChannel().send(data);
                    }

                    @Override
                    public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ksSplashScreenAd) {
                        showKsSplashAd(ksSplashScreenAd);
                    }
                });
            }
        } else if (from.equals("sigmob")) {
            WindSplashAdRequest windSplashAdRequest = new WindSplashAdRequest((String) params.get("code"), null, null);
            windSplashAdRequest.setFetchDelay(5);
            sigmobSplashAd = new WindSplashAD(AdHost.getActivity(), windSplashAdRequest, sigmobListener);
            // Sigmob loads and shows straight into the container, reporting through
            // sigmobListener.
            sigmobSplashAd.loadAdAndShow(splashContainer);
        } else {
            // An unrecognised "from" sends an error with the String code "-10000", only when adId
            // is non-zero.
            if (adId != 0) {
                Map<String, Object> data = new HashMap<>();
                data.put("adId", adId);
                data.put("type", "SplashAD");
                data.put("info", "onError");
                data.put("code", "-10000");//自定义接口错误错误码
                data.put("message", "from is illegal");
                AdHost.getMessageChannel().send(data);
            }
        }
    }

    //腾讯开屏广告
    private void loadTencentSplash(final Activity activity, ViewGroup container, String posId, SplashADListener adListener, int fetchDelay) {
        // Restarts the timer so onADLoaded measures from this request.
        loadStartTime = System.currentTimeMillis();
        // Kept in a field because onZoomOut's animation end calls zoomOutAnimationFinish on it.
        tencentSplashAd = new SplashAD(activity, posId, adListener, fetchDelay);
        tencentSplashAd.fetchAndShowIn(container);
    }

    //快手开屏广告，直接显示
    private void showKsSplashAd(KsSplashScreenAd splashScreenAd) {
        // Builds the ad view against the host activity; its callbacks forward interactions to
        // Dart.
        View view = splashScreenAd.getView(AdHost.getActivity(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                Map<String, Object> data = new HashMap<>();
                data.put("adId", adId);
                data.put("type", "SplashAD");
                data.put("info", "onAdClicked");
                AdHost.getMessageChannel().send(data);

                // A click sends two events in order, onAdClicked then onAdSkip, each in a fresh
                // map.
                data = new HashMap<>();
                data.put("adId", adId);
                data.put("type", "SplashAD");
                data.put("info", "onAdSkip");
                AdHost.getMessageChannel().send(data);
            }

            @Override
            public void onAdShowStart() {
            }

            @Override
            public void onAdShowEnd() {
                // Ending the show and skipping (onSkippedAd) both send onAdSkip.
                Map<String, Object> data = new HashMap<>();
                data.put("adId", adId);
                data.put("type", "SplashAD");
                data.put("info", "onAdSkip");
                AdHost.getMessageChannel().send(data);
            }

            @Override
            public void onAdShowError(int code, String message) {
                Map<String, Object> data = new HashMap<>();
                data.put("adId", adId);
                data.put("type", "SplashAD");
                data.put("info", "onError");
                data.put("code", code);
                data.put("message", message);
                AdHost.getMessageChannel().send(data);
            }

            @Override
            public void onSkippedAd() {
                Map<String, Object> data = new HashMap<>();
                data.put("adId", adId);
                data.put("type", "SplashAD");
                data.put("info", "onAdSkip");
                AdHost.getMessageChannel().send(data);
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }

            @Override
            public void onDownloadTipsDialogCancel() {
            }
        });

        splashContainer.removeAllViews();

        // onAdShow is sent here, before the view is attached, since onAdShowStart sends nothing.
        Map<String, Object> data = new HashMap<>();
        data.put("adId", adId);
        data.put("type", "SplashAD");
        data.put("info", "onAdShow");
        AdHost.getMessageChannel().send(data);
        // The view is set to fill the container in both directions.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        splashContainer.addView(view);
    }

    @Override
    public View getView() {
        return splashContainer;
    }

    @Override
    public void dispose() {

    }

    @Override
    public void onClickArea(float x, float y) {
        Map<String, Object> data = new HashMap<>();
        data.put("adId", adId);
        data.put("type", "SplashAD");
        data.put("info", "clickArea");
        Map<String, Object> coordinate = new HashMap<>();
        coordinate.put("x", x);
        coordinate.put("y", y);
        data.put("data", coordinate);
        AdHost.getMessageChannel().send(data);
    }
}
