// Stand-in for the Sigmob ad SDK's start options (not served by any registry).
package com.sigmob.windad;

public final class WindAdOptions {
    final String appId;

    public WindAdOptions(String appId, String appKey, boolean usePersonalizedAdvertising) {
        this.appId = appId;
    }
}
