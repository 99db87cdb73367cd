// Stand-in for the Kuaishou SDK's timer helper: the milliseconds since it was made.
package com.kwad.sdk.utils;

import android.os.SystemClock;

public final class bg {
    private final long start = SystemClock.elapsedRealtime();

    public long getTime() {
        return SystemClock.elapsedRealtime() - start;
    }
}
