package com.kwai.sodler.lib.core;

import java.io.File;
import java.io.IOException;

/**
 * Fetches a task's source into the target file.
 */
public interface DownloadCallback {
    /**
     * On failure it throws, and the core ends the task with that error.
     */
    void download(DownloadTask task, File target) throws IOException;
}
