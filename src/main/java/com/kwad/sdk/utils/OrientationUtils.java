package com.kwad.sdk.utils;

import android.content.Context;
import android.content.res.Configuration;

public final class OrientationUtils {

    public static boolean isPortrait(Context context) {
        // Square and undefined orientations count as portrait.
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
