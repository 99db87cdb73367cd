// Stand-in for the Kuaishou SDK's web template machinery (the web cards are the ad service's work):
// told the result of a web card's download request.
package com.kwad.sdk.core.webview.a.kwai;

public interface a {
    void a(com.kwad.sdk.core.webview.a.a.a result);
}
