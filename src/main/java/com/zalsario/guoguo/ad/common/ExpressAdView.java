package com.zalsario.guoguo.ad.common;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import io.flutter.plugin.platform.PlatformView;

import java.util.List;
import java.util.Map;

/**
 * Flutter platform view for one bytedance express ad, rendered into the view's own container. It
 * reports each event to Dart as a map tagged with adId and the view's type.
 */
public abstract class ExpressAdView implements PlatformView {
    protected final FrameLayout container;
    private final AdEvents events;
    private TTNativeExpressAd expressAd;

    private long startTime = 0;

    protected ExpressAdView(Context context, Map<String, Object> params, String type) {
        // "adId" must be present as an int; the cast fails on a missing or other-typed value.
        int adId = (int) params.get("adId");
        events = new AdEvents(adId, type, false);
        container = new FrameLayout(context);
        String from = (String) params.get("from");
        // Errors about "from" go out only for a nonzero adId, since AdEvents here sends
        // everything.
        if (from == null) {
            if (adId != 0) {
                events.sendError("-10000", "from is null");
            }
        } else if (from.equals("bytedance")) {
            // Set before loading, so the load time sent with "onLoaded" covers the whole request.
            startTime = System.currentTimeMillis();
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId((String) params.get("code"))
                    .setSupportDeepLink(true)
                    .setExpressViewAcceptedSize(((Double) params.get("viewWidth")).floatValue(), ((Double) params.get("viewHeight")).floatValue())
                    .build();
            TTAdNative ttAdNative = AdManagerHolder.get().createAdNative(context.getApplicationContext());
            load(ttAdNative, adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    events.sendError(code, message);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // A null or empty result sends nothing to Dart, neither "onLoaded" nor an
                    // error.
                    if (ads == null || ads.size() == 0) {
                        return;
                    }
                    // Only the first ad is used; further ones are ignored.
                    expressAd = ads.get(0);
                    // Bound before render, so its render callbacks reach this view.
                    bindExpressAd(expressAd);
                    // "onLoaded" goes out before rendering; a failed render comes later as
                    // "onError".
                    events.sendLoaded(startTime);
                    expressAd.render();
                }
            });
        } else if (adId != 0) {
            events.sendError("-10000", "from is illegal");
        }
    }

    /**
     * Loads the view's kind of express ad.
     */
    protected abstract void load(TTAdNative adNative, AdSlot adSlot, TTAdNative.NativeExpressAdListener listener);

    /**
     * The rendered ad view replaces whatever the container held.
     */
    private void bindExpressAd(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                events.send("onAdClicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                events.send("onAdShow");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                events.sendError(code, msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The rendered view is the only child, so a second render does not stack views.
                container.removeAllViews();
                container.addView(view);
            }

            @Override
            public void onAdDismiss() {
            }
        });
    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public void dispose() {
        // Null when no ad was ever loaded.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
