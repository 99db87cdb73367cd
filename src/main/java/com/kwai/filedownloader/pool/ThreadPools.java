/*
 * Hands out ThreadPoolExecutor instances whose threads are named through NamedThreadFactory.
 * Before building a pool, every create method asks useSharedPool, which reads SharedPoolSwitch
 * from ServiceProvider. When that switch is on, each method returns the one lazily built
 * five-thread pool instead, and the caller's sizes, queue and name are ignored. Otherwise each
 * call builds its own pool, and idle threads end after 15 seconds.
 */
package com.kwai.filedownloader.pool;

import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.kwai.SharedPoolSwitch;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPools {

    /**
     * @return 固定 5 个线程的共享线程池，采用 LinkedBlockingQueue 工作队列
     */
    private static synchronized ThreadPoolExecutor getSharedPool() {
        // This is built once under the class lock. The queue is unbounded, so the pool never grows
        // past five threads, and core threads are not allowed to time out, so the one-minute
        // keep-alive never stops them.
        if (sharedPool == null) {
            sharedPool = new ThreadPoolExecutor(5, 5,
                    1L, TimeUnit.MINUTES, new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory(""));
        }
        return sharedPool;
    }

    private static ThreadPoolExecutor sharedPool;

    @Deprecated
    public static ThreadPoolExecutor createPool(final int coreThreads,
                                                LinkedBlockingQueue<Runnable> workQueue,
                                                String workName) {
        // When sharing is on, every caller gets the same executor, so shutting it down stops it
        // for all of them.
        if (useSharedPool()) {
            return getSharedPool();
        }
        // The keep-alive is 15 seconds. coreThreads must be at least 1, because ThreadPoolExecutor
        // rejects a maximum pool size of zero with IllegalArgumentException.
        final ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(coreThreads, coreThreads, 0x000f, TimeUnit.SECONDS,
                workQueue, new NamedThreadFactory(workName));

        // Even core threads exit after 15 idle seconds, so an unused pool ends up holding no
        // threads.
        poolExecutor.allowCoreThreadTimeOut(true);
        return poolExecutor;
    }

    static final class NamedThreadFactory implements ThreadFactory {
        private static final AtomicInteger poolNumber = new AtomicInteger(1);
        private final ThreadGroup group;
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;

        NamedThreadFactory(String workName) {
            namePrefix = ThreadNameFormatter.format(workName);
            group = Thread.currentThread().getThreadGroup();
        }

        @Override
        public final Thread newThread(Runnable r) {
            // A stack size of 0 means the VM default. threadNumber counts per factory, so the
            // names of one pool end in 1, 2, 3 and so on.
            Thread t = new Thread(group, r,
                    "  -" +
                            namePrefix + threadNumber.getAndIncrement(),
                    0x0000);
            // A new Thread inherits daemon status and priority from the thread that creates it, so
            // both are reset here. This keeps pool threads independent of whichever caller first
            // used the pool.
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            return t;
        }
    }

    @Deprecated
    public static ThreadPoolExecutor createCachedPool(String workName) {
        if (useSharedPool()) {
            return getSharedPool();
        }
        // With no core threads and a SynchronousQueue, each task starts a new thread unless one is
        // idle, and the pool has no upper limit in practice.
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                0x000f, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), new NamedThreadFactory(workName));
    }

    @Deprecated
    public static ThreadPoolExecutor createFixedPool(int coreThreads, String workName) {
        if (useSharedPool()) {
            return getSharedPool();
        }
        return createPool(coreThreads, new LinkedBlockingQueue<Runnable>(), workName);
    }

    /**
     * @return 返回 true 时，各创建方法均返回共享线程池
     */
    private static boolean useSharedPool() {
        final SharedPoolSwitch sharedPoolSwitch = ServiceProvider.get(SharedPoolSwitch.class);
        // If no SharedPoolSwitch service is registered, sharing counts as off.
        return sharedPoolSwitch != null && sharedPoolSwitch.isSharedPoolEnabled();
    }

}
