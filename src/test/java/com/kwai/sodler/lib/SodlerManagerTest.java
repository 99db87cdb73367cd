package com.kwai.sodler.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.kwai.sodler.lib.core.DownloadTask;
import com.kwai.sodler.lib.ext.SodlerLogger;
import com.zalsario.guoguo.FlutterTestHost;
import com.zalsario.guoguo.ad.AdPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SodlerManagerTest {

    /**
     * The plug-in's Kuaishou init, as Dart makes it, on a manager not yet initialised.
     */
    private static SodlerManager initThroughThePlugin() throws Exception {
        // Clears the singleton by reflection, so the plug-in's init is the first one. A second
        // init would change nothing.
        Field instance = SodlerManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        FlutterTestHost host = new FlutterTestHost();
        new AdPlugin().onAttachedToEngine(host.binding);
        host.startActivity();
        host.initSdks();
        return SodlerManager.getInstance();
    }

    private static String source(String content) throws Exception {
        // The task's URL is this temporary file's file URI. The install should copy the file's
        // content unchanged.
        File source = File.createTempFile("plugin", ".apk");
        Files.write(source.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return source.toURI().toString();
    }

    private static void awaitInstalled(SodlerManager manager, String id) throws InterruptedException {
        // Install runs on a worker. Polls up to 100 times at 50 ms each, about 5 seconds, then
        // returns so the assertions fail instead of hanging.
        for (int i = 0; i < 100 && manager.getPluginState().getInstalledPath(id) == null; i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void startTaskInstallsThePluginOnTheWorker() throws Exception {
        SodlerManager manager = initThroughThePlugin();
        manager.startTask(new DownloadTask("video", source("plugin code")), 1);
        awaitInstalled(manager, "video");

        File installed = new File(manager.getPluginInstaller().getPluginDir(), "video.apk");
        assertEquals(installed.getAbsolutePath(), manager.getPluginState().getInstalledPath("video"));
        assertEquals("plugin code", new String(Files.readAllBytes(installed.toPath()), StandardCharsets.UTF_8));
        // Events come in this order: download, then install, then record.
        assertEquals(List.of("video:download", "video:install", "video:record"), manager.getMonitor().getEvents());
    }

    @Test
    public void aTaskOfTheSameIdCancelsTheFirstAndCancelTaskCancels() throws Exception {
        SodlerManager manager = initThroughThePlugin();
        DownloadTask first = new DownloadTask("same", source("1"));
        DownloadTask second = new DownloadTask("same", source("2"));
        manager.startTask(first, 1);
        // Starting a second task with the same id cancels the first one and leaves the new one
        // running.
        manager.startTask(second, 1);
        assertTrue(first.isCancelled());
        assertFalse(second.isCancelled());
        manager.cancelTask(second);
        assertTrue(second.isCancelled());
    }

    @Test
    public void callsBeforeInitThrowAndASecondInitChangesNothing() throws Exception {
        Field instance = SodlerManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // getInstance works before init, but starting a task throws until init has run.
        SodlerManager manager = SodlerManager.getInstance();
        try {
            manager.startTask(new DownloadTask("early", "file:/early"), 1);
            fail();
        } catch (RuntimeException e) {
            assertEquals("Sodler has not yet been init.", e.getMessage());
        }
        Context context = RuntimeEnvironment.getApplication();
        SodlerLogger first = new SodlerLogger();
        manager.init(context, first);
        // The second init is ignored, so the first logger stays.
        manager.init(context, new SodlerLogger());
        assertSame(first, manager.getLogger());
    }

    @Test
    public void anUnreadableSourceEndsTheTaskWithItsError() throws Exception {
        SodlerManager manager = initThroughThePlugin();
        // The error is already set when execute returns, so no waiting is needed.
        DownloadTask task = manager.execute(new DownloadTask("broken", "file:/no/such/plugin.apk"),
                CoreRequest.create(manager, 16));
        assertTrue(task.getError() instanceof FileNotFoundException);
        assertNull(manager.getPluginState().getInstalledPath("broken"));
        // A failed download leaves neither an installed path nor a partial ".download" file.
        assertFalse(new File(manager.getPluginInstaller().getPluginDir(), "broken.download").exists());
        assertEquals(List.of("broken:download", "broken:error"), manager.getMonitor().getEvents());
    }
}
