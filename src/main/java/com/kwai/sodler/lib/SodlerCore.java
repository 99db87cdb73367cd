package com.kwai.sodler.lib;

import androidx.annotation.NonNull;

import com.kwai.sodler.lib.core.DownloadCallback;
import com.kwai.sodler.lib.core.DownloadTask;
import com.kwai.sodler.lib.core.PluginInstaller;
import com.kwai.sodler.lib.core.PluginState;
import com.kwai.sodler.lib.core.ProcessCallback;
import com.kwai.sodler.lib.core.SodlerConfig;
import com.kwai.sodler.lib.ext.SodlerLogger;
import com.kwai.sodler.lib.ext.SodlerMonitor;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The loader's core: carries a plug-in task through its steps (download into the plug-in folder,
 * install, record) with the collaborators of the task's config.
 */
public class SodlerCore implements SodlerConfig {
    /**
     * Step names go unchanged to the process callback and the monitor, e.g. "foo:download" in the
     * monitor.
     */
    public static final String STEP_DOWNLOAD = "download";
    public static final String STEP_INSTALL = "install";
    public static final String STEP_RECORD = "record";

    private final ContextResolver contextResolver;
    private final ConfigProvider configProvider;
    private final ExtensionHolder extensionHolder;
    private final DefaultStrategy strategy;
    private final SodlerLogger logger;
    private final SodlerMonitor monitor;

    public SodlerCore(ContextResolver contextResolver, ConfigProvider configProvider,
                      ExtensionHolder extensionHolder, DefaultStrategy strategy,
                      SodlerLogger logger, SodlerMonitor monitor) {
        this.contextResolver = contextResolver;
        this.configProvider = configProvider;
        this.extensionHolder = extensionHolder;
        this.strategy = strategy;
        this.logger = logger;
        this.monitor = monitor;
    }

    @Override
    public ProcessCallback getProcessCallback() {
        return extensionHolder;
    }

    @Override
    public DownloadCallback getDownloadCallback() {
        return strategy;
    }

    @Override
    public SodlerLogger getLogger() {
        return logger;
    }

    @Override
    public PluginInstaller getPluginInstaller() {
        return contextResolver;
    }

    @Override
    public PluginState getPluginState() {
        return configProvider;
    }

    @Override
    public SodlerMonitor getMonitor() {
        return monitor;
    }

    /**
     * A cancelled task stops before its next step; a failed step ends the task with its error.
     */
    public DownloadTask execute(@NonNull DownloadTask task, @NonNull CoreRequest coreRequest) {
        // A task without its own config runs with this core's collaborators.
        SodlerConfig config = task.getConfig() != null ? task.getConfig() : this;
        try {
            // Cancellation is checked before each of the three steps, so a step already running
            // always finishes.
            if (!beginStep(task, config, STEP_DOWNLOAD)) {
                return task;
            }
            // The download lands in the plug-in folder as "<id>.download", e.g. "foo.download" for
            // id "foo".
            File downloaded = new File(config.getPluginInstaller().getPluginDir(), task.getId() + ".download");
            config.getDownloadCallback().download(task, downloaded);
            if (!beginStep(task, config, STEP_INSTALL)) {
                // A task cancelled between download and install removes its downloaded file.
                downloaded.delete();
                return task;
            }
            File installed = config.getPluginInstaller().install(task, downloaded);
            // A task cancelled after install keeps the installed file, but it is never recorded or
            // set on the task.
            if (!beginStep(task, config, STEP_RECORD)) {
                return task;
            }
            config.getPluginState().record(task.getId(), installed);
            task.setInstalledFile(installed);
        } catch (Exception e) {
            // The error is set on the task before the callbacks run, so they can read it from the
            // task.
            task.setError(e);
            config.getProcessCallback().onError(task, e);
            config.getMonitor().onError(task, e);
        }
        // The same task object is always returned: with its installed file, its error, or neither
        // when cancelled.
        return task;
    }

    private static boolean beginStep(DownloadTask task, SodlerConfig config, String step) {
        // A cancelled task reports no step, so callbacks and monitor see nothing for it.
        if (task.isCancelled()) {
            return false;
        }
        // The process callback always hears the step before the monitor.
        config.getProcessCallback().onStep(task, step);
        config.getMonitor().onStep(task, step);
        return true;
    }

    protected static <K, V> Map<K, V> ensureMap(Map<K, V> map) {
        // A null map becomes a new empty HashMap; a non-null map is returned as is.
        return map != null ? map : new HashMap<>();
    }
}
