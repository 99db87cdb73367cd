package com.zalsario.guoguo.ad.reward;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.zalsario.guoguo.ad.common.AdEvents;
import com.zalsario.guoguo.ad.common.AdHost;
import com.zalsario.guoguo.ad.common.AdManagerHolder;

import io.flutter.plugin.platform.PlatformView;

import java.util.List;
import java.util.Map;

/**
 * Flutter platform view for one reward video ad, shown over the activity as the full-screen video
 * view shows its ads. Events go to Dart with type "RewardVideoAD", and "onReward" when the reward
 * is granted.
 */
public class RewardVideoView implements PlatformView {
    private final FrameLayout container;
    private final AdEvents events;

    private TTRewardVideoAd rewardAd;
    private long startTime = 0;

    RewardVideoView(Context context, Map<String, Object> params) {
        // "adId" must be present as an int; the cast fails on a missing or other-typed value.
        int adId = (int) params.get("adId");
        events = new AdEvents(adId, "RewardVideoAD", false);
        container = new FrameLayout(context);

        String from = (String) params.get("from");
        if (from == null) {
            if (adId != 0) {
                events.sendError("-10000", "from is null");
            }
            // Without a source there is nothing to load, and the view stays empty.
            return;
        }
        // Set for every non-null source, before either load starts.
        startTime = System.currentTimeMillis();
        if (from.equals("bytedance")) {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId((String) params.get("code"))
                    .setSupportDeepLink(true)
                    .setOrientation(2)
                    .build();
            TTAdNative ttAdNative = AdManagerHolder.get().createAdNative(context.getApplicationContext());
            ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    events.sendError(code, message);
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    // "onLoaded" goes out before the ad is shown.
                    events.sendLoaded(startTime);
                    rewardAd = ad;
                    rewardAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            events.send("onAdShow");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            events.send("onAdClicked");
                        }

                        @Override
                        public void onAdClose() {
                            events.send("onAdClose");
                        }

                        @Override
                        public void onVideoComplete() {
                            events.send("onComplete");
                        }

                        @Override
                        public void onVideoError() {
                            events.sendError("-9000", "video error");
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                                   int errorCode, String errorMsg) {
                            // A reward that fails verification sends nothing; Dart only hears of
                            // granted rewards.
                            if (rewardVerify) {
                                Map<String, Object> event = events.event("onReward");
                                event.put("rewardAmount", rewardAmount);
                                event.put("rewardName", rewardName);
                                events.send(event);
                            }
                        }

                        @Override
                        public void onSkippedVideo() {
                            events.send("onSkipped");
                        }
                    });
                    // Shown at once over the current activity tracked by AdHost.
                    rewardAd.showRewardVideoAd(AdHost.getActivity());
                }

                // Both caching callbacks are left empty: the ad is shown on load, not on caching.
                @Override
                public void onRewardVideoCached() {
                }

                @Override
                public void onRewardVideoCached(TTRewardVideoAd ad) {
                }
            });
        } else if (from.equals("  ")) {
            // Read once here, then used for both the scene and the play config.
            String orientation = AdHost.getOrientation();
            // "code" must be a numeric string, or parseLong throws.
            KsScene scene = new KsScene.Builder(Long.parseLong((String) params.get("code")))
                    .screenOrientation(orientation.equals("portrait") ? 1 : 2)
                    .build();
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
                @Override
                public void onError(int code, String msg) {
                    events.sendError(code, msg);
                }

                @Override
                public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                    // "onLoaded" goes out for every result, even an empty list.
                    events.sendLoaded(startTime);
                }

                @Override
                public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                    // Only the first ad is shown; an empty or null list shows nothing.
                    if (list != null && list.size() > 0) {
                        showKsAd(list.get(0), new KsVideoPlayConfig.Builder()
                                .showLandscape(!orientation.equals("portrait"))
                                .build());
                    }
                }
            });
        } else if (adId != 0) {
            events.sendError("-10000", "from is illegal");
        }
    }

    private void showKsAd(KsRewardVideoAd rewardVideoAd, KsVideoPlayConfig config) {
        // An ad that is not enabled sends an error and is never shown.
        if (!rewardVideoAd.isAdEnable()) {
            events.sendError("-9000", "暂无可用激励视频广告，请等待缓存加载或者重新刷新");
            return;
        }
        rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
                events.send("onAdClicked");
            }

            @Override
            public void onPageDismiss() {
                events.send("onAdClose");
            }

            @Override
            public void onVideoPlayError(int what, int extra) {
                // The info is the two play-error values joined by ": ", e.g. "3: 5", not
                // "onError".
                events.send(what + ": " + extra);
            }

            @Override
            public void onVideoPlayEnd() {
                events.send("onComplete");
            }

            @Override
            public void onVideoPlayStart() {
                events.send("onAdShow");
            }

            @Override
            public void onRewardVerify() {
                // Sends "onReward" without rewardAmount or rewardName, unlike the bytedance ad.
                events.send("onReward");
            }
        });
        // Shown over the current activity tracked by AdHost.
        rewardVideoAd.showRewardVideoAd(AdHost.getActivity(), config);
    }

    @Override
    public View getView() {
        // Stays empty: the ad shows over the activity, not in this container.
        return container;
    }

    @Override
    public void dispose() {
    }
}
