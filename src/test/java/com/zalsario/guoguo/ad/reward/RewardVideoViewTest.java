package com.zalsario.guoguo.ad.reward;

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
public class RewardVideoViewTest {
    private final FlutterTestHost host = new FlutterTestHost();

    @Before
    public void setUp() {
        new AdPlugin().onAttachedToEngine(host.binding);
        host.startActivity();
        host.initSdks();
    }

    private void reward(String from, String code) {
        host.createView("RewardVideoAD", params("adId", 4, "from", from, "code", code));
    }

    @Test
    public void bytedanceRewardIsGrantedBeforeTheClose() {
        reward("bytedance", "948");
        host.clickAd();
        host.click("Close");
        // onComplete and onReward both come before onAdClose.
        assertEquals(List.of("onLoaded", "onAdShow", "onAdClicked", "onComplete", "onReward", "onAdClose"),
                host.infos());
        // The reward amount arrives as the int 1.
        assertEquals(1, host.event("onReward").get("rewardAmount"));
    }

    @Test
    public void kuaishouRewardIsGrantedBeforeTheClose() {
        reward("  ", "90011004");
        host.clickAd();
        host.click("Close");
        assertEquals(List.of("onLoaded", "onAdShow", "onAdClicked", "onComplete", "onReward", "onAdClose"),
                host.infos());
    }

    @Test
    public void anEmptyCodeOrAnUnknownFromIsAnError() {
        reward("bytedance", "");
        // sigmob is not a source for this view, and its error code is the string "-10000".
        reward("sigmob", "1");
        assertEquals(List.of("onError", "onError"), host.infos());
        assertEquals("-10000", host.events.get(1).get("code"));
    }
}
