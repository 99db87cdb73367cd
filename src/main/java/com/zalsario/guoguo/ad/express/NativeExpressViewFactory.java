package com.zalsario.guoguo.ad.express;

import android.content.Context;

import java.util.Map;

import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

public class NativeExpressViewFactory extends PlatformViewFactory {

    public NativeExpressViewFactory(MessageCodec<Object> createArgsCodec) {
        super(createArgsCodec);
    }

    @Override
    @SuppressWarnings("unchecked")
    public PlatformView create(Context context, int viewId, Object args) {
        // The creation args must decode to a map; viewId is not used.
        return new NativeExpressView(context, (Map<String, Object>) args);
    }
}
