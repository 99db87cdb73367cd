package com.zalsario.guoguo.ad.reward;

import android.content.Context;

import java.util.Map;

import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

public class RewardVideoViewFactory extends PlatformViewFactory {

    public RewardVideoViewFactory(MessageCodec<Object> createArgsCodec) {
        super(createArgsCodec);
    }

    /**
     * Each call builds a new RewardVideoView from args, which must be the creation-params map the
     * codec decoded.
     */
    @Override
    @SuppressWarnings("unchecked")
    public PlatformView create(Context context, int viewId, Object args) {
        return new RewardVideoView(context, (Map<String, Object>) args);
    }
}
