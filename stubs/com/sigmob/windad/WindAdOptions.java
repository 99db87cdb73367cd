// Stand-in for the Sigmob ad SDK's start options (not served by any registry).
package com.sigmob.windad;

public final class WindAdOptions {
    final String appId;
    final String appKey;

    public WindAdOptions(String appId, String appKey, boolean usePersonalizedAdvertising) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
