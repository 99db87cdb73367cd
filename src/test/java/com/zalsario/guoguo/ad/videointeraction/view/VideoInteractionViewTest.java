package com.zalsario.guoguo.ad.videointeraction.view;

import static com.zalsario.guoguo.FlutterTestHost.params;
import static org.junit.Assert.assertEquals;

import com.zalsario.guoguo.FlutterTestHost;
import com.zalsario.guoguo.ad.AdPlugin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoInteractionViewTest {
    private final FlutterTestHost host = new FlutterTestHost();

    @Before
    public void setUp() {
        new AdPlugin().onAttachedToEngine(host.binding);
        host.startActivity();
        host.initSdks();
    }

    @Test
    public void bytedanceVideoInterstitialShowsOverTheActivity() {
        host.createView("VideoInteractionAD", params("adId", 6, "from", "bytedance", "code", "949"));
        host.clickAd();
        host.click("Close");
        assertEquals(List.of("onLoaded", "onAdShow", "onAdClicked", "onAdClose"), host.infos());
        // Events carry the view type name as their "type".
        assertEquals("VideoInteractionAD", host.events.get(0).get("type"));
    }

    @Test
    public void anEmptyCodeOrAnUnknownFromIsAnError() {
        host.createView("VideoInteractionAD", params("adId", 6, "from", "bytedance", "code", ""));
        // This from with code "1" is not a source this view takes, so it ends in an error with
        // code "-10000".
        host.createView("VideoInteractionAD", params("adId", 6, "from", "  ", "code", "1"));
        assertEquals(List.of("onError", "onError"), host.infos());
        assertEquals("-10000", host.events.get(1).get("code"));
    }
}
