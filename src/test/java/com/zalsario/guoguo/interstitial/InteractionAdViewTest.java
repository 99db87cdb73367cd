package com.zalsario.guoguo.interstitial;

import static com.zalsario.guoguo.FlutterTestHost.params;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.zalsario.guoguo.FlutterTestHost;
import com.zalsario.guoguo.ad.common.AdHost;
import com.zalsario.guoguo.ad.common.AdManagerHolder;

import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InteractionAdViewTest {
    private final FlutterTestHost host = new FlutterTestHost();

    @Before
    public void setUp() {
        // Only AdHost and this one factory are set up, so each test initialises just the SDK it
        // uses.
        AdHost.attach(host.binding);
        host.registry.registerViewFactory("InteractionAD", new InteractionViewFactory(new StandardMessageCodec()));
        host.startActivity();
    }

    private PlatformView interstitial(String from, String code, double viewWidth) {
        return host.createView("InteractionAD", params("adId", 3, "from", from, "code", code,
                "viewWidth", viewWidth, "viewHeight", 200.0, "imgWidth", 600.0, "imgHeight", 400.0));
    }

    @Test
    public void bytedanceShowsAfterRender() {
        AdManagerHolder.init(RuntimeEnvironment.getApplication(), "5001", "guoguo");
        PlatformView view = interstitial("bytedance", "946", 300.0);
        assertEquals(List.of("onLoaded", "onAdShow"), host.infos());
        // data is the load time, never negative.
        assertTrue((Long) host.events.get(0).get("data") >= 0);
        host.clickAd();
        assertEquals("onAdClicked", host.infos().get(2));

        // dispose removes the ad from the activity's content view.
        view.dispose();
        assertNull(FlutterTestHost.find(host.content(), "Ad"));

        host.events.clear();
        // A width of 0 still loads but fails to render, with code 107.
        interstitial("bytedance", "946", 0.0);
        assertEquals(List.of("onLoaded", "onError"), host.infos());
        assertEquals(107, host.events.get(1).get("code"));
    }

    @Test
    public void tengxunShowsAfterRenderSuccess() {
        GDTAdSdk.init(RuntimeEnvironment.getApplication(), "1101");
        interstitial("tengxun", "8020", 300.0);
        // The rendered ad is placed in the activity's content view.
        assertNotNull(FlutterTestHost.find(host.content(), "Ad"));
        host.clickAd();
        host.click("Close");
        assertEquals(List.of("onLoaded", "onAdShow", "onAdClicked", "onAdClose"), host.infos());

        host.events.clear();
        // An empty code gives onError alone, with no onLoaded.
        interstitial("tengxun", "", 300.0);
        assertEquals(List.of("onError"), host.infos());
    }

    @Test
    public void kuaishouShowsTheFirstAd() {
        KsAdSDK.init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().appId("90010").build());
        // Unlike the full-screen view, this path sends onAdShow.
        interstitial("  ", "90011002", 300.0);
        host.clickAd();
        host.click("Close");
        assertEquals(List.of("onLoaded", "onAdShow", "onAdClicked", "onAdClose"), host.infos());
    }

    @Test
    public void aMissingOrUnknownFromIsAnError() {
        // A null from and an unknown from each produce one error event, with different messages.
        // The unknown one carries the string code "-10000".
        interstitial(null, "1", 300.0);
        interstitial("baidu", "1", 300.0);
        assertEquals("from is null", host.events.get(0).get("message"));
        assertEquals("from is illegal", host.events.get(1).get("message"));
        assertEquals("-10000", host.events.get(1).get("code"));
    }
}
