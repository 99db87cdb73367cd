// Stand-in for the Kuaishou SDK's web template machinery (the web cards are the ad service's work):
// the handler that tells a web card it is shown (qC, qD), hidden (qE, qF), visible (qG) and
// invisible (qH). There is no web card, so the calls reach nothing.
package com.kwad.components.core.webview.jshandler;

public class ac {

    public void qC() {
    }

    public void qD() {
    }

    public void qE() {
    }

    public void qF() {
    }

    public void qG() {
    }

    public void qH() {
    }
}
