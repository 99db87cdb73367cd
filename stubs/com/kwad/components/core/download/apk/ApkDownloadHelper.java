// Stand-in for the Kuaishou SDK's APK download helper: downloads are the ad service's work, so this
// only holds the ad.
package com.kwad.components.core.download.apk;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class ApkDownloadHelper {
    public ApkDownloadHelper(AdTemplate adTemplate) {
    }
}
