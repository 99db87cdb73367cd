// Stand-in for the Kuaishou SDK's web template machinery (the web cards are the ad service's work):
// how a web card was closed.
package com.kwad.sdk.commercial.model;

public final class WebCloseStatus {
    public int closeType;

    public WebCloseStatus(int closeType) {
        this.closeType = closeType;
    }
}
