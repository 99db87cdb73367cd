// Stand-in for the Kuaishou SDK's web template machinery (the web cards are the ad service's work):
// the cache of loaded web cards; aM lets a card go.
package com.kwad.components.core.webview.b.c;

public final class a {
    private static final a instance = new a();

    public static a qW() {
        return instance;
    }

    public void aM(String templateId) {
    }
}
