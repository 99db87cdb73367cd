package com.zalsario.guoguo.ad.common;

import static com.zalsario.guoguo.FlutterTestHost.params;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.zalsario.guoguo.FlutterTestHost;
import com.zalsario.guoguo.ad.AdPlugin;

import io.flutter.plugin.platform.PlatformView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * BannerAD and NativeExpressAD, the two express ad views.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressAdViewTest {
    private final FlutterTestHost host = new FlutterTestHost();

    @Before
    public void setUp() {
        new AdPlugin().onAttachedToEngine(host.binding);
        host.startActivity();
        host.initSdks();
    }

    /**
     * adId 9 and height 90 are fixed. Only view type, from and width vary.
     */
    private PlatformView express(String viewType, String from, double viewWidth) {
        return host.createView(viewType, params("adId", 9, "from", from, "code", "945",
                "viewWidth", viewWidth, "viewHeight", 90.0));
    }

    @Test
    public void bannerRendersIntoItsContainer() {
        PlatformView banner = express("BannerAD", "bytedance", 320.0);
        // Load comes before show, and the click is the third event.
        assertEquals(List.of("onLoaded", "onAdShow"), host.infos());
        assertEquals("BannerAD", host.events.get(0).get("type"));
        host.clickAd();
        assertEquals("onAdClicked", host.infos().get(2));
        View ad = ((ViewGroup) banner.getView()).getChildAt(0);
        // dispose takes the rendered ad out of its container.
        banner.dispose();
        assertNull(ad.getParent());
    }

    @Test
    public void nativeExpressPaintsItsContainerWithTheColourLastSet() {
        host.call("setNativeExpressColor", "color", 0xFF336699L);
        PlatformView view = express("NativeExpressAD", "bytedance", 320.0);
        // The colour is set before the view exists. It is held statically and applies to the next
        // view created.
        assertEquals(0xFF336699, ((ColorDrawable) view.getView().getBackground()).getColor());
        assertEquals(List.of("onLoaded", "onAdShow"), host.infos());
        assertEquals("NativeExpressAD", host.events.get(0).get("type"));
    }

    @Test
    public void loadAndRenderFailuresAndAnUnknownFromAreErrors() {
        // A width of 0 still loads but fails to render, with code 107.
        express("BannerAD", "bytedance", 0.0);
        assertEquals(List.of("onLoaded", "onError"), host.infos());
        assertEquals(107, host.events.get(1).get("code"));

        host.events.clear();
        // An empty code fails the load with 40006, and no onLoaded is sent first.
        host.createView("NativeExpressAD", params("adId", 9, "from", "bytedance", "code", "",
                "viewWidth", 320.0, "viewHeight", 90.0));
        express("NativeExpressAD", "tengxun", 320.0);
        assertEquals(List.of("onError", "onError"), host.infos());
        assertEquals(40006, host.events.get(0).get("code"));
        // The error for this from is the string "-10000", unlike the numeric codes from the SDKs.
        assertEquals("-10000", host.events.get(1).get("code"));
    }
}
