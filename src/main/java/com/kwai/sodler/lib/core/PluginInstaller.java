package com.kwai.sodler.lib.core;

import java.io.File;
import java.io.IOException;

/**
 * Keeps the plug-in folder, and puts a downloaded file in place there as the installed plug-in.
 */
public interface PluginInstaller {
    /**
     * The core downloads into this folder before installing.
     */
    File getPluginDir();

    /**
     * The returned file is what the state records and the task keeps.
     */
    File install(DownloadTask task, File downloaded) throws IOException;
}
