package com.zalsario.guoguo.ad.fullscreen;

import static com.zalsario.guoguo.FlutterTestHost.params;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.zalsario.guoguo.FlutterTestHost;
import com.zalsario.guoguo.ad.common.AdHost;
import com.zalsario.guoguo.ad.common.AdManagerHolder;

import io.flutter.plugin.common.StandardMessageCodec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoViewTest {
    private final FlutterTestHost host = new FlutterTestHost();

    @Before
    public void setUp() {
        // Only AdHost and this one factory are set up, so each test initialises just the SDK it
        // uses.
        AdHost.attach(host.binding);
        host.registry.registerViewFactory("FullScreenVideoAD", new FullScreenVideoViewFactory(new StandardMessageCodec()));
        host.startActivity();
    }

    private void fullScreen(String from, String code) {
        host.createView("FullScreenVideoAD", params("adId", 5, "from", from, "code", code));
    }

    /**
     * The load time, not the epoch time: well under the time since the epoch.
     */
    private void assertLoadTime() {
        // data must be a Long. A missing onLoaded event throws a NullPointerException here.
        long data = (Long) host.event("onLoaded").get("data");
        // Any time since the epoch is now more than half of currentTimeMillis, so an epoch time
        // fails this bound.
        assertTrue(data >= 0 && data < System.currentTimeMillis() / 2);
    }

    @Test
    public void bytedanceShowsOverTheActivity() {
        AdManagerHolder.init(RuntimeEnvironment.getApplication(), "5001", "guoguo");
        fullScreen("bytedance", "947");
        assertLoadTime();
        host.clickAd();
        host.click("Close");
        assertEquals(List.of("onLoaded", "onAdShow", "onAdClicked", "onAdClose"), host.infos());

        host.events.clear();
        // An empty code gives onError alone, with no onLoaded.
        fullScreen("bytedance", "");
        assertEquals(List.of("onError"), host.infos());
    }

    @Test
    public void kuaishouReportsItsLoadTime() {
        KsAdSDK.init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().appId("90010").build());
        fullScreen("  ", "90011003");
        assertLoadTime();
        host.clickAd();
        host.click("Close");
        // No onAdShow is sent on this path.
        assertEquals(List.of("onLoaded", "onAdClicked", "onAdClose"), host.infos());
    }

    @Test
    public void sigmobShowsWhenReady() {
        WindAds.sharedAds().startWithOptions(RuntimeEnvironment.getApplication(),
                new WindAdOptions("6877", "key", false));
        fullScreen("sigmob", "e9e4");
        host.clickAd();
        host.click("Close");
        // No onAdShow is sent on this path either.
        assertEquals(List.of("onLoaded", "onAdClicked", "onAdClose"), host.infos());
    }

    @Test
    public void aMissingOrUnknownFromIsAnError() {
        // A null from and an unknown from each produce one error event, with different messages.
        fullScreen(null, "1");
        fullScreen("baidu", "1");
        assertEquals("from is null", host.events.get(0).get("message"));
        assertEquals("from is illegal", host.events.get(1).get("message"));
        assertEquals("-10000", host.events.get(1).get("code"));
    }
}
