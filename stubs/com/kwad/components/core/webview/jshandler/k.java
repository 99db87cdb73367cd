// Stand-in for the Kuaishou SDK's web template machinery (the web cards are the ad service's work):
// the handler through which a web card asks for its size.
package com.kwad.components.core.webview.jshandler;

public final class k {

    public static final class a {
        public int width;
        public int height;
    }
}
