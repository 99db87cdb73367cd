package com.zalsario.guoguo.ad.common;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import io.flutter.plugin.platform.PlatformView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Flutter platform view for one bytedance express ad, rendered into the view's own container. It
 * reports each event to Dart as a map tagged with adId and the view's type.
 */
public abstract class ExpressAdView implements PlatformView {
    protected final FrameLayout container;
    private final String type;
    private TTNativeExpressAd expressAd;

    private long startTime = 0;
    private int adId = 0;

    protected ExpressAdView(Context context, Map<String, Object> params, String type) {
        this.type = type;
        adId = (int) params.get("adId");
        container = new FrameLayout(context);
        String from = (String) params.get("from");
        if (from == null) {
            if (adId != 0) {
                Map<String, Object> map = event("onError");
                map.put("code", "-10000");
                map.put("message", "from is null");
                AdHost.getMessageChannel().send(map);
            }
        } else if (from.equals("bytedance")) {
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
                    sendError(code, message);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    if (ads == null || ads.size() == 0) {
                        return;
                    }
                    expressAd = ads.get(0);
                    bindExpressAd(expressAd);

                    Map<String, Object> map = event("onLoaded");
                    map.put("data", System.currentTimeMillis() - startTime);
                    AdHost.getMessageChannel().send(map);
                    expressAd.render();
                }
            });
        } else if (adId != 0) {
            Map<String, Object> map = event("onError");
            map.put("code", "-10000");
            map.put("message", "from is illegal");
            AdHost.getMessageChannel().send(map);
        }
    }

    /**
     * Loads the view's kind of express ad.
     */
    protected abstract void load(TTAdNative adNative, AdSlot adSlot, TTAdNative.NativeExpressAdListener listener);

    private Map<String, Object> event(String info) {
        Map<String, Object> map = new HashMap<>();
        map.put("adId", adId);
        map.put("type", type);
        map.put("info", info);
        return map;
    }

    private void sendError(int code, String message) {
        Map<String, Object> map = event("onError");
        map.put("code", code);
        map.put("message", message);
        AdHost.getMessageChannel().send(map);
    }

    /**
     * The rendered ad view replaces whatever the container held.
     */
    private void bindExpressAd(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                AdHost.getMessageChannel().send(event("onAdClicked"));
            }

            @Override
            public void onAdShow(View view, int type) {
                AdHost.getMessageChannel().send(event("onAdShow"));
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                sendError(code, msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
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
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
