package com.zalsario.guoguo.splash;

import android.content.Context;

import java.util.Map;

import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

public class SplashViewFactory extends PlatformViewFactory {

    public SplashViewFactory(MessageCodec<Object> createArgsCodec) {
        super(createArgsCodec);
    }

    @Override
    @SuppressWarnings("unchecked")
    public PlatformView create(Context context, int viewId, Object args) {
        // Each call builds a new SplashPlatformView from args, which must be the creation-params
        // map the codec decoded.
        return new SplashPlatformView(context, (Map<String, Object>) args);
    }
}
