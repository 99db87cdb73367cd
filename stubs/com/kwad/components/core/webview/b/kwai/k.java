// Stand-in for the Kuaishou SDK's web template machinery (the web cards are the ad service's work):
// the handler that hands a web card a value of the splash (aG); it keeps the last one.
package com.kwad.components.core.webview.b.kwai;

public final class k {
    private int value;

    public void aG(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
