package com.zalsario.guoguo.ad.banner;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.zalsario.guoguo.ad.common.ExpressAdView;

import java.util.Map;

/**
 * Flutter platform view for one express banner ad, type "BannerAD".
 */
public class BannerView extends ExpressAdView {

    BannerView(Context context, Map<String, Object> params) {
        // This type string tags every event the banner sends to Dart.
        super(context, params, "BannerAD");
    }

    @Override
    protected void load(TTAdNative adNative, AdSlot adSlot, TTAdNative.NativeExpressAdListener listener) {
        // Only the kind of ad to load differs from the other express views.
        adNative.loadBannerExpressAd(adSlot, listener);
    }
}
