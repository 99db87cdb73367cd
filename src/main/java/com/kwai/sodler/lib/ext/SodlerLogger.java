package com.kwai.sodler.lib.ext;

import com.kwad.sdk.core.log.Logger;

/**
 * The loader's log, written through the SDK's Logger.
 */
public class SodlerLogger {
    /**
     * Every line the loader logs carries this tag.
     */
    private static final String TAG = "Sodler";

    public void i(String msg) {
        Logger.i(TAG, msg);
    }

    public void e(String msg, Throwable throwable) {
        Logger.e(TAG, msg, throwable);
    }
}
