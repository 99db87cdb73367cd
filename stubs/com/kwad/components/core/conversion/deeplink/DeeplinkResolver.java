// Stand-in for the Kuaishou SDK's deeplink resolver (resolving is the ad service's work): the ad's
// deep link gets the scene's position id as a parameter.
package com.kwad.components.core.conversion.deeplink;

import android.content.Context;
import android.net.Uri;

import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;

public final class DeeplinkResolver {

    public static String resolveDeeplinkUrl(Context context, AdInfo adInfo, KsScene scene) {
        return Uri.parse(adInfo.adConversionInfo.deeplinkUrl).buildUpon()
                .appendQueryParameter("posId", String.valueOf(scene.getPosId()))
                .build().toString();
    }
}
