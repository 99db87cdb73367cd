/*
 * Registers the Flutter ad plugin: on attach it hands the binding to AdHost, listens for setup
 * calls on one method channel and registers seven platform view factories whose view type strings
 * Dart must use to embed each ad kind. Calls on the channel start the third-party ad SDKs or set a
 * colour for native express ads, and each known call is answered with true once the SDK call
 * returns.
 */
package com.zalsario.guoguo.ad;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.zalsario.guoguo.ad.banner.BannerViewFactory;
import com.zalsario.guoguo.ad.common.AdHost;
import com.zalsario.guoguo.ad.common.AdManagerHolder;
import com.zalsario.guoguo.ad.express.NativeExpressColorSetter;
import com.zalsario.guoguo.ad.express.NativeExpressViewFactory;
import com.zalsario.guoguo.ad.fullscreen.FullScreenVideoViewFactory;
import com.zalsario.guoguo.interstitial.InteractionViewFactory;
import com.zalsario.guoguo.ad.reward.RewardVideoViewFactory;
import com.zalsario.guoguo.splash.SplashViewFactory;
import com.zalsario.guoguo.ad.videointeraction.view.VideoInteractionViewFactory;
import com.qq.e.comm.managers.GDTAdSdk;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;

public class AdPlugin implements MethodChannel.MethodCallHandler, FlutterPlugin {

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        // The call handler and the views read AdHost state such as getActivity() and
        // getMessageChannel(), so AdHost.attach runs before the channel and factories are set up.
        AdHost.attach(flutterPluginBinding);

        // The Dart side must open a channel with this exact name; the case labels in onMethodCall
        // are the method names it may send.
        MethodChannel channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "com.mupao/ad/call");
        channel.setMethodCallHandler(this);

        //SplashAD
        flutterPluginBinding.getPlatformViewRegistry().registerViewFactory("SplashAD", new SplashViewFactory(new StandardMessageCodec()));

        //BannerAD
        flutterPluginBinding.getPlatformViewRegistry().registerViewFactory("BannerAD", new BannerViewFactory(new StandardMessageCodec()));

        //FullScreenVideoAD
        flutterPluginBinding.getPlatformViewRegistry().registerViewFactory("FullScreenVideoAD", new FullScreenVideoViewFactory(new StandardMessageCodec()));

        //InteractionAD
        flutterPluginBinding.getPlatformViewRegistry().registerViewFactory("InteractionAD", new InteractionViewFactory(new StandardMessageCodec()));

        //NativeExpressAD
        flutterPluginBinding.getPlatformViewRegistry().registerViewFactory("NativeExpressAD", new NativeExpressViewFactory(new StandardMessageCodec()));

        //RewardVideoAD
        flutterPluginBinding.getPlatformViewRegistry().registerViewFactory("RewardVideoAD", new RewardVideoViewFactory(new StandardMessageCodec()));

        //VideoInteractionAD
        flutterPluginBinding.getPlatformViewRegistry().registerViewFactory("VideoInteractionAD", new VideoInteractionViewFactory(new StandardMessageCodec()));
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {

    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        // Every known method breaks to result.success, with true.
        switch (call.method) {
            // Labels and argument keys are matched exactly, spaces included, so Dart must send
            // "init  " with an "  AppId" argument.
            case "init  ":
                String ksAppId = call.argument("  AppId");

                // Both the notification and debug switches are set on for every app that calls
                // this.
                KsAdSDK.init(AdHost.getActivity().getApplication(), new SdkConfig.Builder()
                        .appId(ksAppId)
                        .showNotification(true)
                        .debug(true)
                        .build());
                break;

            case "initByteDance":
                String appId = call.argument("ByteDanceAppId");
                String appName = call.argument("ByteDanceAppName");

                AdManagerHolder.init(AdHost.getActivity().getApplication(), appId, appName);
                break;

            case "initTengxun":
                String tengxunAppId = call.argument("TengxunAppId");
                GDTAdSdk.init(AdHost.getActivity().getApplicationContext(), tengxunAppId);
                break;

            // This case starts no SDK, yet still replies true like the others.
            case "initGoogle":
                break;

            case "initSigmob":
                String sigmobAppId = call.argument("SigmobAppId");
                String sigmobAppKey = call.argument("SigmobAppKey");
                WindAdOptions options = new WindAdOptions(sigmobAppId, sigmobAppKey,false);
                WindAds ads = WindAds.sharedAds();
                ads.startWithOptions(AdHost.getActivity().getApplication(), options);
                // Permissions are requested only after startWithOptions has been called with the
                // same activity's Application.
                WindAds.requestPermission(AdHost.getActivity());
                break;

            case "setNativeExpressColor":
                // The codec hands a Long for values beyond 32 bits, such as opaque black
                // 0xFF000000 (4278190080); intValue keeps the low 32 bits, giving the signed ARGB
                // int -16777216. A missing color changes nothing but is still answered with true.
                if (call.argument("color") != null) {
                    NativeExpressColorSetter.setColor(((Long) call.argument("color")).intValue());
                }
                break;

            default:
                // Returning here keeps the result from being answered twice, since a Result takes
                // only one reply.
                result.notImplemented();
                return;
        }
        // True means only that the SDK call returned, not that the SDK finished starting.
        result.success(true);
    }
}
