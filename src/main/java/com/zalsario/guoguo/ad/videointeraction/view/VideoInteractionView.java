package com.zalsario.guoguo.ad.videointeraction.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zalsario.guoguo.ad.common.AdEvents;
import com.zalsario.guoguo.ad.common.AdHost;
import com.zalsario.guoguo.ad.common.AdManagerHolder;

import io.flutter.plugin.platform.PlatformView;

import java.util.Map;

/**
 * Flutter platform view for one bytedance video interstitial, loaded and shown over the activity
 * with the full-screen video calls. Events go to Dart with type "VideoInteractionAD"; with adId 0
 * none are sent.
 */
public class VideoInteractionView implements PlatformView {
    private final FrameLayout container;
    private final AdEvents events;

    private TTFullScreenVideoAd videoAd;
    private long startTime = 0;

    /**
     * adId must be present and an Integer: the cast unboxes it before any check, so a missing key
     * throws here.
     */
    VideoInteractionView(Context context, Map<String, Object> params) {
        events = new AdEvents((int) params.get("adId"), "VideoInteractionAD", true);
        container = new FrameLayout(context);

        // Without a usable "from", no load starts and the view stays an empty container.
        String from = (String) params.get("from");
        if (from == null) {
            events.sendError("-10000", "from is null");
            return;
        }
        if (!from.equals("bytedance")) {
            events.sendError("-10000", "from is illegal");
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId((String) params.get("code"))
                .setSupportDeepLink(true)
                .setOrientation(2)
                .build();
        TTAdNative ttAdNative = AdManagerHolder.get().createAdNative(context.getApplicationContext());
        // Taken just before the load request and passed to sendLoaded once the ad arrives.
        startTime = System.currentTimeMillis();
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                events.sendError(code, message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                events.sendLoaded(startTime);

                videoAd = ad;
                // The interaction listener is set before showing so that onAdShow and later events
                // are not missed.
                videoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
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
                    public void onSkippedVideo() {
                        events.send("onSkipped");
                    }
                });
                // The ad shows over the host activity, not inside container, which stays empty.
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

    @Override
    public View getView() {
        return container;
    }

    @Override
    public void dispose() {
    }
}
