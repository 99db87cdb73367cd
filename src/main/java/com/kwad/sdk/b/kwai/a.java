package com.kwad.sdk.b.kwai;

import android.content.Context;

/**
 * The screen's metrics.
 */
public final class a {

    public static float aQ(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
