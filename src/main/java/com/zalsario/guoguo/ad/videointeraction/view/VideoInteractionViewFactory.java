package com.zalsario.guoguo.ad.videointeraction.view;

import android.content.Context;

import java.util.Map;

import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

public class VideoInteractionViewFactory extends PlatformViewFactory {

    public VideoInteractionViewFactory(MessageCodec<Object> createArgsCodec) {
        super(createArgsCodec);
    }

    @Override
    @SuppressWarnings("unchecked")
    public PlatformView create(Context context, int viewId, Object args) {
        // Each call builds a new VideoInteractionView, which starts loading in its constructor.
        // args must be the decoded creation-params map.
        return new VideoInteractionView(context, (Map<String, Object>) args);
    }
}
