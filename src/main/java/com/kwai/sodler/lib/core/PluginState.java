package com.kwai.sodler.lib.core;

import java.io.File;

/**
 * Records which plug-ins are installed, and where.
 */
public interface PluginState {
    /**
     * Called only after a task's install step succeeds.
     */
    void record(String pluginId, File installed);

    /**
     * The installed plug-in's path, or null when there is none.
     */
    String getInstalledPath(String pluginId);
}
