package com.zalsario.guoguo.splash;

import static com.zalsario.guoguo.FlutterTestHost.params;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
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
import java.util.Map;

/**
 * Robolectric supplies the views, main looper and display metrics these tests measure and touch.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashPlatformViewTest {
    /**
     * JUnit builds a new test instance for each test, so each test starts with its own host.
     */
    private final FlutterTestHost host = new FlutterTestHost();

    @Before
    public void setUp() {
        AdHost.attach(host.binding);
        host.registry.registerViewFactory("SplashAD", new SplashViewFactory(new StandardMessageCodec()));
        host.startActivity();
    }

    /**
     * Every splash uses ad id 7, full percent and a 1080 by 1920 image; the events below are
     * checked for that ad id.
     */
    private View splash(String from, String code) {
        return host.createView("SplashAD", params("adId", 7, "from", from, "code", code,
                "percent", 1.0, "imgWidth", 1080.0, "imgHeight", 1920.0)).getView();
    }

    @Test
    public void bytedanceSplashShowsAndReportsItsEvents() {
        AdManagerHolder.init(RuntimeEnvironment.getApplication(), "5001", "guoguo");
        ViewGroup container = (ViewGroup) splash("bytedance", "887");
        assertEquals(List.of("onLoaded", "onAdShow"), host.infos());
        Map<String, Object> loaded = host.events.get(0);
        assertEquals(7, loaded.get("adId"));
        assertEquals("SplashAD", loaded.get("type"));
        assertTrue((Long) loaded.get("data") >= 0);
        assertNotNull(FlutterTestHost.find(container, "Ad"));

        host.clickAd();
        host.click("Skip");
        assertEquals(List.of("onLoaded", "onAdShow", "onAdClicked", "onAdSkip"), host.infos());

        // Cleared so that the next view's error is the first event.
        host.events.clear();
        // Init is done, so an empty code id reaches the loader, which answers with code 40006.
        splash("bytedance", "");
        assertEquals(List.of("onError"), host.infos());
        assertEquals(40006, host.events.get(0).get("code"));
        assertEquals("code id is empty", host.events.get(0).get("message"));
    }

    @Test
    public void tengxunSplashZoomsOutIntoTheContentView() {
        GDTAdSdk.init(RuntimeEnvironment.getApplication(), "1101");
        View container = splash("tengxun", "4080");
        host.clickAd();
        assertEquals(List.of("onLoaded", "onAdShow", "onAdClicked"), host.infos());
        // The word "Ad" sits inside the placeholder, so its parent is the ad view that moves.
        View ad = (View) FlutterTestHost.find(container, "Ad").getParent();

        host.click("Skip");
        assertSame(host.content(), ad.getParent());
        assertTrue(ad.getScaleX() < 1);
        // the SDK heard zoomOutAnimationFinish: the small window has no skip control
        assertNull(FlutterTestHost.find(ad, "Skip"));
        assertEquals("onAdSkip", host.infos().get(3));
    }

    @Test
    public void kuaishouSplashFillsTheContainer() {
        KsAdSDK.init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().appId("90010").build());
        // A from of only spaces is still expected to load an ad, here after the Kuaishou init.
        ViewGroup container = (ViewGroup) splash("  ", "90011001");
        assertEquals(List.of("onLoaded", "onAdShow"), host.infos());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, container.getChildAt(0).getLayoutParams().height);

        host.click("Skip");
        assertEquals("onAdSkip", host.infos().get(2));
    }

    @Test
    public void sigmobSplashClosesAsSkip() {
        WindAds.sharedAds().startWithOptions(RuntimeEnvironment.getApplication(),
                new WindAdOptions("6877", "key", false));
        splash("sigmob", "e9e3");
        host.clickAd();
        host.click("Skip");
        assertEquals(List.of("onLoaded", "onAdShow", "onAdClicked", "onAdSkip"), host.infos());

        host.events.clear();
        // A null code id fails in the same way as an empty one.
        splash("sigmob", null);
        assertEquals(List.of("onError"), host.infos());
    }

    @Test
    public void anUnknownFromIsAnErrorAndNoFromSendsNothing() {
        // Here the code is the String "-10000", while SDK errors pass an Integer such as 40006.
        splash("baidu", "1");
        assertEquals("-10000", host.event("onError").get("code"));
        assertEquals("from is illegal", host.event("onError").get("message"));

        host.events.clear();
        // With no from at all, not even onError is sent.
        splash(null, "1");
        assertTrue(host.events.isEmpty());
    }

    @Test
    public void percentSizesTheContainerAndTouchesAreReported() {
        // No from is given, so no ad loads; only the size and the touch are checked.
        View container = host.createView("SplashAD", params("adId", 7, "percent", 0.5)).getView();
        // The width is exact and the height unspecified, so the view picks its own height as
        // percent of the screen height: 0.5 of 1920 px gives 960.
        container.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int screenHeight = container.getResources().getDisplayMetrics().heightPixels;
        assertEquals(screenHeight / 2, container.getMeasuredHeight());

        // One ACTION_DOWN is enough to report the touched area.
        long now = SystemClock.uptimeMillis();
        container.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 12f, 34f, 0));
        Map<String, Object> area = host.event("clickArea");
        // The coordinates come back as Floats, so the map is compared with 12f and 34f.
        assertEquals(Map.of("x", 12f, "y", 34f), area.get("data"));
    }
}
