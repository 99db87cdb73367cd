// Stand-in for the Kuaishou SDK's web template machinery (the web cards are the ad service's work):
// the result of a web card's download request.
package com.kwad.sdk.core.webview.a.a;

public final class a {
}
