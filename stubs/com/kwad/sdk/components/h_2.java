// Stand-in for the Kuaishou SDK's web template machinery (the web cards are the ad service's work):
// the registry of a web card's handlers (c).
package com.kwad.sdk.components;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    private final List<Object> handlers = new ArrayList<>();

    public void c(Object handler) {
        handlers.add(handler);
    }

    public List<Object> getHandlers() {
        return handlers;
    }
}
