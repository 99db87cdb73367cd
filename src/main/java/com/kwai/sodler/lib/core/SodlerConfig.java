package com.kwai.sodler.lib.core;

import com.kwai.sodler.lib.ext.SodlerLogger;
import com.kwai.sodler.lib.ext.SodlerMonitor;

/**
 * The collaborators a plug-in task runs with.
 */
public interface SodlerConfig {
    /**
     * Every getter is used by the core for each task, so none may return null.
     */
    ProcessCallback getProcessCallback();

    DownloadCallback getDownloadCallback();

    SodlerLogger getLogger();

    PluginInstaller getPluginInstaller();

    PluginState getPluginState();

    SodlerMonitor getMonitor();
}
