package com.kwai.sodler.lib;

import android.content.Context;

import com.kwai.sodler.lib.core.DownloadTask;
import com.kwai.sodler.lib.core.ProcessCallback;
import com.kwai.sodler.lib.ext.SodlerLogger;

/**
 * The loader's default process callback: each step and error goes to the log.
 */
public final class ExtensionHolder implements ProcessCallback {
    private final SodlerLogger logger;

    public ExtensionHolder(Context context, SodlerLogger logger) {
        this.logger = logger;
    }

    @Override
    public void onStep(DownloadTask task, String step) {
        // One info line per step, e.g. "plug-in foo: install".
        logger.i("plug-in " + task.getId() + ": " + step);
    }

    @Override
    public void onError(DownloadTask task, Exception error) {
        // The error's stack trace goes to the log with the message.
        logger.e("plug-in " + task.getId() + " failed", error);
    }
}
