/*
 * Keeps one process-wide plugin download manager. init builds a SodlerCore delegate and a
 * one-thread executor. The getters and execute check init and then forward to that delegate.
 * startTask wraps a DownloadTask in a CoreRequest, submits it, and keeps a TaskHandle per task id,
 * so a later start or cancelTask for that id cancels the earlier run. Every public method except
 * getInstance and init throws RuntimeException until init has run.
 */
package com.kwai.sodler.lib;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwai.sodler.lib.core.DownloadTask;
import com.kwai.sodler.lib.core.ProcessCallback;
import com.kwai.sodler.lib.core.DownloadCallback;
import com.kwai.sodler.lib.core.PluginInstaller;
import com.kwai.sodler.lib.core.PluginState;
import com.kwai.sodler.lib.core.SodlerConfig;
import com.kwai.sodler.lib.ext.SodlerLogger;
import com.kwai.sodler.lib.ext.SodlerMonitor;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class SodlerManager extends SodlerCore {

    /**
     * This executor runs at most one thread, so submitted tasks run one at a time in the order
     * they were submitted.
     */
    private ExecutorService executor;

    /**
     * This flag is volatile and set after executor and delegate, so a thread that reads true also
     * sees both of them assigned.
     */
    private volatile boolean mHasInit = false;


    /**
     * Maps a DownloadTask id to its handle. It is only touched under this object's lock, inside
     * putTask and getTask.
     */
    private Map<String, TaskHandle> tasks;

    private SodlerCore delegate;

    private static volatile SodlerManager instance;

    private SodlerManager() {
        // The manager's own base state is all null, so each overridden getter reads from delegate
        // instead.
        super(null, null, null,
                null, null, null);
    }

    public static SodlerManager getInstance() {
        // This is double-checked locking. Because the field is volatile, no thread can see a
        // half-built instance.
        if (instance == null) {
            synchronized (SodlerManager.class) {
                if (instance == null) {
                    instance = new SodlerManager();
                }
            }
        }
        return instance;
    }

    private static ExecutorService createExecutor() {
        // With a core size of 0 and an unbounded queue, the executor starts one thread when work
        // arrives and never a second. That thread exits after 60 idle seconds.
        return new ThreadPoolExecutor(
                0, 1,
                60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            private final AtomicInteger poolNumber = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r,
                        "  -" +
                                "Sodler" + "-" + poolNumber.getAndIncrement());
            }
        });
    }

    private void checkInit() {
        if (!this.mHasInit) {
            throw new RuntimeException("Sodler has not yet been init.");
        }
    }

    public final SodlerConfig getConfig() {
        checkInit();
        return delegate;
    }

    @Override
    public final ProcessCallback getProcessCallback() {
        checkInit();
        return delegate.getProcessCallback();
    }

    @Override
    public final DownloadCallback getDownloadCallback() {
        checkInit();
        return delegate.getDownloadCallback();
    }

    @Override
    public final SodlerLogger getLogger() {
        checkInit();
        return delegate.getLogger();
    }

    @Override
    public final PluginInstaller getPluginInstaller() {
        checkInit();
        return delegate.getPluginInstaller();
    }

    @Override
    public final PluginState getPluginState() {
        checkInit();
        return delegate.getPluginState();
    }

    @Override
    public final SodlerMonitor getMonitor() {
        checkInit();
        return delegate.getMonitor();
    }

    @Override
    public final DownloadTask execute(
            @NonNull DownloadTask request, @NonNull CoreRequest coreRequest) {
        checkInit();
        SodlerConfig config = request.getConfig();
        // A request that has no config of its own falls back to the delegate.
        if (config == null) {
            config = delegate;
        }
        return delegate.execute(request.withConfig(config), coreRequest);
    }

    public final TaskHandle startTask(
            @NonNull final DownloadTask request,
            final int startType) {
        // startType 不参与请求创建，固定传入 16
        final CoreRequest coreRequest = CoreRequest.create(this, 16);
        return submitTask(request, coreRequest);
    }

    public final synchronized void init(Context context, @NonNull SodlerLogger log) {
        // Later calls do nothing, so the context and logger from the first call stay in use.
        if (!mHasInit) {
            ContextResolver contextResolver = new ContextResolver(context);
            ConfigProvider configProvider = new ConfigProvider(context);
            ExtensionHolder extensionProvider = new ExtensionHolder(context, log);
            DefaultStrategy strategy = new DefaultStrategy();
            executor = createExecutor();
            delegate = new SodlerCore(contextResolver, configProvider, extensionProvider,
                    strategy, log, new SodlerMonitor());
            mHasInit = true;
            checkInit();
        }

    }

    private TaskHandle submitTask(
            @NonNull final DownloadTask request, @NonNull final CoreRequest coreRequest) {
        checkInit();
        TaskHandle handle = getTask(request.getId());
        // Only one tracked run per id is kept: an earlier handle is cancelled before the new one
        // replaces it in tasks.
        if (handle != null) {
            handle.cancel();
        }
        request.withConfig(this);
        // execute runs on the executor thread, not the caller's thread. The Future holds its
        // result or its exception.
        final Future<DownloadTask> future = executor.submit(new Callable<DownloadTask>() {
            @Override
            public DownloadTask call() {
                return execute(request, coreRequest);
            }
        });
        handle = new TaskHandle(request, future);
        putTask(request.getId(), handle);
        return handle;
    }


    public final void cancelTask(@NonNull DownloadTask request) {
        TaskHandle handle = getTask(request.getId());
        if (handle != null) {
            handle.cancel();
        }
        // This stores null instead of removing the key. getTask returns null in both cases, so a
        // later start finds nothing to cancel.
        putTask(request.getId(), null);
    }

    private synchronized void putTask(String key, TaskHandle handle) {
        if (!mHasInit) {
            throw new RuntimeException("Sodler has not yet been init.");
        }
        tasks = ensureMap(tasks);
        // A null id is not stored, so that task can't later be found or cancelled by id.
        if (key != null) {
            tasks.put(key, handle);
        }
    }

    @Nullable
    private synchronized TaskHandle getTask(String key) {
        if (!mHasInit) {
            throw new RuntimeException("Sodler has not yet been init.");
        }

        tasks = ensureMap(tasks);
        return key != null ? tasks.get(key) : null;
    }

    public static final class TaskHandle {
        private final DownloadTask request;
        private final Future<DownloadTask> future;

        public TaskHandle(DownloadTask request, Future<DownloadTask> future) {
            this.request = request;
            this.future = future;

        }

        /**
         * Cancels the request and its Future. Passing true interrupts a task already running on
         * the executor thread, and a finished task is left as it is.
         */
        public final void cancel() {
            request.cancel();
            future.cancel(true);
        }
    }

}
