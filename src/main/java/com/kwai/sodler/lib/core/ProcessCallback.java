package com.kwai.sodler.lib.core;

/**
 * Hears each step of a plug-in task as it begins, and the error that ends a failed task.
 */
public interface ProcessCallback {
    /**
     * Called just before the step runs; a throw here ends the task with that error.
     */
    void onStep(DownloadTask task, String step);

    /**
     * Called once, after the error is set on the task.
     */
    void onError(DownloadTask task, Exception error);
}
