// Stand-in for the Kuaishou ad SDK's ad video play config (not served by any registry).
package com.kwad.sdk.api;

public final class KsAdVideoPlayConfig {
    KsAdVideoPlayConfig() {
    }
}
