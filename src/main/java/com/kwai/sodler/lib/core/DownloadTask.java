package com.kwai.sodler.lib.core;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One plug-in to fetch and install: its id, its source URL and the config it runs with. A copy
 * with another config shares the original's cancellation.
 */
public final class DownloadTask {
    private final String id;
    private final String sourceUrl;
    private final SodlerConfig config;
    /**
     * Shared between a task and every copy made by withConfig: cancelling any of them cancels all.
     */
    private final AtomicBoolean cancelled;
    /**
     * Volatile, so a thread other than the one running the task sees the latest error and
     * installed file.
     */
    private volatile Exception error;
    private volatile File installedFile;

    public DownloadTask(String id, String sourceUrl) {
        // Starts with no config, so the core runs it with its own collaborators, and with a new
        // cancellation flag.
        this(id, sourceUrl, null, new AtomicBoolean());
    }

    private DownloadTask(String id, String sourceUrl, SodlerConfig config, AtomicBoolean cancelled) {
        this.id = id;
        this.sourceUrl = sourceUrl;
        this.config = config;
        this.cancelled = cancelled;
    }

    public SodlerConfig getConfig() {
        return config;
    }

    public DownloadTask withConfig(SodlerConfig config) {
        // Id, source URL and cancellation flag are shared; only the config differs.
        return new DownloadTask(id, sourceUrl, config, cancelled);
    }

    public String getId() {
        return id;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void cancel() {
        // The core only sees this before its next step.
        cancelled.set(true);
    }

    public boolean isCancelled() {
        return cancelled.get();
    }

    public Exception getError() {
        return error;
    }

    public void setError(Exception error) {
        this.error = error;
    }

    public File getInstalledFile() {
        return installedFile;
    }

    public void setInstalledFile(File installedFile) {
        this.installedFile = installedFile;
    }
}
