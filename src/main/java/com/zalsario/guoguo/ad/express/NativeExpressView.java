package com.zalsario.guoguo.ad.express;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.zalsario.guoguo.ad.common.ExpressAdView;

import java.util.Map;

/**
 * Flutter platform view for one native express ad, type "NativeExpressAD". Its container is
 * painted with the colour last given to setNativeExpressColor.
 */
public class NativeExpressView extends ExpressAdView {

    NativeExpressView(Context context, Map<String, Object> params) {
        super(context, params, "NativeExpressAD");
        // Read once here, so a colour set later only paints views created afterwards.
        container.setBackgroundColor(NativeExpressColorSetter.getColor());
    }

    @Override
    protected void load(TTAdNative adNative, AdSlot adSlot, TTAdNative.NativeExpressAdListener listener) {
        // Only the kind of ad to load differs from the banner view.
        adNative.loadNativeExpressAd(adSlot, listener);
    }
}
