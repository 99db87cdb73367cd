package com.kwai.filedownloader.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.kwai.SharedPoolSwitch;

import org.junit.After;
import org.junit.Test;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

public class ThreadPoolsTest {

    @After
    public void tearDown() {
        // Without this, the switch set in one test would hand the shared pool to later tests.
        ServiceProvider.put(SharedPoolSwitch.class, null);
    }

    /**
     * Runs one task to learn its worker's name. The pool is shut down even when the task fails.
     */
    private static String threadName(ThreadPoolExecutor pool) throws Exception {
        try {
            return pool.submit(() -> Thread.currentThread().getName()).get();
        } finally {
            pool.shutdown();
        }
    }

    @Test
    public void eachPoolRunsOnNamedThreads() throws Exception {
        // The first worker of each pool takes the pool's name, with its counter starting at 1.
        assertEquals("  -Download-1",
                threadName(ThreadPools.createPool(2, new LinkedBlockingQueue<>(), "Download")));
        assertEquals("  -Cache-1", threadName(ThreadPools.createCachedPool("Cache")));
        ThreadPoolExecutor fixed = ThreadPools.createFixedPool(3, "Fixed");
        assertEquals(3, fixed.getCorePoolSize());
        assertEquals("  -Fixed-1", threadName(fixed));
    }

    @Test
    public void theSwitchGivesOneSharedPool() throws Exception {
        // With the switch on, every factory method returns the same pool, whatever size or queue
        // is asked for.
        ServiceProvider.put(SharedPoolSwitch.class, () -> true);
        ThreadPoolExecutor shared = ThreadPools.createCachedPool("Cache");
        assertSame(shared, ThreadPools.createFixedPool(2, "Fixed"));
        assertSame(shared, ThreadPools.createPool(1, new LinkedBlockingQueue<>(), "Pool"));
        // The shared pool has a core size of 5, and its threads are named "shared".
        assertEquals(5, shared.getCorePoolSize());
        assertEquals("  -shared-1", shared.submit(() -> Thread.currentThread().getName()).get());

        // The switch is read at each call, so turning it off gives separate pools again.
        ServiceProvider.put(SharedPoolSwitch.class, () -> false);
        assertNotSame(shared, ThreadPools.createCachedPool("Cache"));
    }
}
