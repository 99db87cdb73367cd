package com.zalsario.guoguo.ad;

import static com.zalsario.guoguo.FlutterTestHost.params;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zalsario.guoguo.FlutterTestHost;
import com.zalsario.guoguo.ad.banner.BannerView;
import com.zalsario.guoguo.ad.express.NativeExpressColorSetter;
import com.zalsario.guoguo.ad.express.NativeExpressView;
import com.zalsario.guoguo.ad.fullscreen.FullScreenVideoView;
import com.zalsario.guoguo.ad.reward.RewardVideoView;
import com.zalsario.guoguo.ad.videointeraction.view.VideoInteractionView;
import com.zalsario.guoguo.interstitial.InteractionAdView;
import com.zalsario.guoguo.splash.SplashPlatformView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdPluginTest {
    private final FlutterTestHost host = new FlutterTestHost();
    private final AdPlugin plugin = new AdPlugin();

    @Before
    public void setUp() {
        // The plug-in is attached before the activity starts, as the engine does.
        plugin.onAttachedToEngine(host.binding);
        host.startActivity();
    }

    @Test
    public void attachingRegistersTheHandlerAndTheSevenViews() {
        // The plug-in object itself is the handler on the call channel.
        assertSame(plugin, host.messenger.getMessageHandler("com.mupao/ad/call"));
        Map<String, Class<?>> views = Map.of("SplashAD", SplashPlatformView.class,
                "BannerAD", BannerView.class, "FullScreenVideoAD", FullScreenVideoView.class,
                "InteractionAD", InteractionAdView.class, "NativeExpressAD", NativeExpressView.class,
                "RewardVideoAD", RewardVideoView.class, "VideoInteractionAD", VideoInteractionView.class);
        // Only the class is checked here, so each view is created with adId 0 and no "from".
        views.forEach((name, viewClass) -> assertSame(viewClass,
                host.createView(name, params("adId", 0, "percent", 1.0)).getClass()));
    }

    @Test
    public void methodCallsReachEachSdkInit() {
        // Map.equals ignores order, so this checks only that each of the five inits answered true.
        assertEquals(Map.of("init  ", "success(true)", "initByteDance", "success(true)",
                "initTengxun", "success(true)", "initGoogle", "success(true)", "initSigmob", "success(true)"),
                host.initSdks());
        // The colour is passed as a long, as a Dart int this large arrives. The setter keeps the
        // same 32 bits.
        assertEquals("success(true)", host.call("setNativeExpressColor", "color", 0xFF00FF00L));
        assertEquals(0xFF00FF00, NativeExpressColorSetter.getColor());
        // A method the plug-in does not know is answered with notImplemented.
        assertEquals("notImplemented", host.call("initBaidu"));

        // InteractionAD gets adIds 0 to 2, one per source, and FullScreenVideoAD gets adId 3 from
        // sigmob. Each adId must show its own onLoaded.
        List<String> froms = List.of("  ", "bytedance", "tengxun");
        for (int i = 0; i < froms.size(); i++) {
            host.createView("InteractionAD", params("adId", i, "from", froms.get(i), "code", "90011",
                    "viewWidth", 300.0, "viewHeight", 200.0, "imgWidth", 600.0, "imgHeight", 400.0));
        }
        host.createView("FullScreenVideoAD", params("adId", 3, "from", "sigmob", "code", "e9e4"));
        // every load after the inits succeeds
        for (int adId = 0; adId < 4; adId++) {
            final int id = adId;
            // The id is boxed to Integer, so equals matches the adId put in the params.
            assertTrue(host.events.stream().anyMatch(e -> e.get("adId").equals(id) && e.get("info").equals("onLoaded")));
        }
        assertTrue(host.events.stream().noneMatch(e -> e.get("info").equals("onError")));
    }
}
