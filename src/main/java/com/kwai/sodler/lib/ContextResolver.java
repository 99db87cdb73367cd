package com.kwai.sodler.lib;

import android.content.Context;

import com.kwai.sodler.lib.core.DownloadTask;
import com.kwai.sodler.lib.core.PluginInstaller;

import java.io.File;
import java.io.IOException;

/**
 * Gives the app's plug-in folder, and installs a downloaded plug-in there as "id.apk".
 */
public final class ContextResolver implements PluginInstaller {
    private final File pluginDir;

    public ContextResolver(Context context) {
        pluginDir = new File(context.getFilesDir(), "sodler");
    }

    @Override
    public File getPluginDir() {
        // Called each time, so the folder is made again if it was removed.
        pluginDir.mkdirs();
        return pluginDir;
    }

    @Override
    public File install(DownloadTask task, File downloaded) throws IOException {
        File installed = new File(getPluginDir(), task.getId() + ".apk");
        // renameTo onto an existing file differs by platform, so the old copy is removed first.
        installed.delete();
        // renameTo does not copy; source and folder must be on one file system.
        if (!downloaded.renameTo(installed)) {
            throw new IOException("cannot install " + downloaded + " as " + installed);
        }
        return installed;
    }
}
