// Stand-in for the Kuaishou SDK's web template machinery (the web cards are the ad service's work):
// the bridge between a web card and the ad.
package com.kwad.sdk.core.webview;

public final class b {
}
