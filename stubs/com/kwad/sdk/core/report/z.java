// Stand-in for the Kuaishou SDK's ad reports (sending them is the ad service's work): report parameters.
package com.kwad.sdk.core.report;

public final class z {

    public static final class a {
        public long duration;
    }
}
