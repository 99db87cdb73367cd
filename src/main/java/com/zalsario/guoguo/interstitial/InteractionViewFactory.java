package com.zalsario.guoguo.interstitial;

import android.content.Context;

import java.util.Map;

import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

public class InteractionViewFactory extends PlatformViewFactory {

    public InteractionViewFactory(MessageCodec<Object> createArgsCodec) {
        super(createArgsCodec);
    }

    @Override
    @SuppressWarnings("unchecked")
    public PlatformView create(Context context, int viewId, Object args) {
        // Each call builds a new InteractionAdView from args, which must be the creation-params
        // map the codec decoded.
        return new InteractionAdView(context, (Map<String, Object>) args);
    }
}
