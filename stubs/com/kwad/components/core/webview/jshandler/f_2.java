// Stand-in for the Kuaishou SDK's web template machinery (the web cards are the ad service's work):
// the handler through which a web card starts the ad's APK download; downloads are not made.
package com.kwad.components.core.webview.jshandler;

import com.kwad.components.core.download.apk.ApkDownloadHelper;

public final class f_2 {

    public f_2(com.kwad.sdk.core.webview.b bridge, ApkDownloadHelper apkDownloadHelper,
               com.kwad.sdk.core.webview.a.kwai.a resultListener) {
    }
}
