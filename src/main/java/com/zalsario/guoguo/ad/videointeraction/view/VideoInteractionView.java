package com.zalsario.guoguo.ad.videointeraction.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zalsario.guoguo.ad.common.AdHost;
import com.zalsario.guoguo.ad.common.AdManagerHolder;

import io.flutter.plugin.platform.PlatformView;

import java.util.HashMap;
import java.util.Map;

/**
 * Flutter platform view for one bytedance video interstitial, loaded and shown over the activity
 * with the full-screen video calls. Events go to Dart with type "VideoInteractionAD"; with adId 0
 * none are sent.
 */
public class VideoInteractionView implements PlatformView {
    private final FrameLayout container;

    private int adId = 0;
    private TTFullScreenVideoAd videoAd;
    private long startTime = 0;

    VideoInteractionView(Context context, Map<String, Object> params) {
        adId = (int) params.get("adId");
        container = new FrameLayout(context);

        String from = (String) params.get("from");
        if (from == null) {
            sendError("-10000", "from is null");
            return;
        }
        if (!from.equals("bytedance")) {
            sendError("-10000", "from is illegal");
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId((String) params.get("code"))
                .setSupportDeepLink(true)
                .setOrientation(2)
                .build();
        TTAdNative ttAdNative = AdManagerHolder.get().createAdNative(context.getApplicationContext());
        startTime = System.currentTimeMillis();
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                sendError(code, message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Map<String, Object> event = event("onLoaded");
                event.put("data", System.currentTimeMillis() - startTime);
                send(event);

                videoAd = ad;
                videoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        send(event("onAdShow"));
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        send(event("onAdClicked"));
                    }

                    @Override
                    public void onAdClose() {
                        send(event("onAdClose"));
                    }

                    @Override
                    public void onVideoComplete() {
                        send(event("onComplete"));
                    }

                    @Override
                    public void onSkippedVideo() {
                        send(event("onSkipped"));
                    }
                });
                videoAd.showFullScreenVideoAd(AdHost.getActivity());
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }

    private Map<String, Object> event(String info) {
        Map<String, Object> event = new HashMap<>();
        event.put("adId", adId);
        event.put("type", "VideoInteractionAD");
        event.put("info", info);
        return event;
    }

    private void send(Map<String, Object> event) {
        if (adId != 0) {
            AdHost.getMessageChannel().send(event);
        }
    }

    private void sendError(Object code, String message) {
        Map<String, Object> event = event("onError");
        event.put("code", code);
        event.put("message", message);
        send(event);
    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public void dispose() {
    }
}
