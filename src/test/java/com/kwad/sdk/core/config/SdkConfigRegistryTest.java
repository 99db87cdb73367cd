package com.kwad.sdk.core.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.kwad.components.ad.interstitial.kwai.InterstitialSettings;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkConfigRegistryTest {

    @Test
    public void settingsMoveBetweenJsonPreferencesAndMemory() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        InterstitialSettings.register();
        // On a fresh application nothing is stored yet, so loading gives the defaults: play button
        // on and close delay 3.
        SdkConfigRegistry.loadAll(context);
        assertTrue(InterstitialSettings.isPlayButtonEnabled());
        assertEquals(3, InterstitialSettings.getCloseDelay());

        // only the key the JSON holds changes
        SdkConfigRegistry.updateFromJson(new JSONObject().put("interstitialCloseDelay", 7));
        assertEquals(7, InterstitialSettings.getCloseDelay());
        assertTrue(InterstitialSettings.isPlayButtonEnabled());

        SdkConfigRegistry.updateFromJson(new JSONObject().put("interstitialPlayButtonEnabled", false));
        // This stores the values held now, play button off and close delay 7. The update after it
        // changes memory only.
        assertTrue(SdkConfigRegistry.commitAll(context));
        SdkConfigRegistry.updateFromJson(new JSONObject()
                .put("interstitialPlayButtonEnabled", true).put("interstitialCloseDelay", 1));

        // The update made after the commit was never stored, so loading brings back the committed
        // values.
        SdkConfigRegistry.loadAll(context);
        assertFalse(InterstitialSettings.isPlayButtonEnabled());
        assertEquals(7, InterstitialSettings.getCloseDelay());
    }
}
