package com.kwad.sdk.core.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.kwad.sdk.core.log.kwai.LogPrinter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {
    private final List<String> sunk = new ArrayList<>();

    @Before
    public void setUp() {
        ShadowLog.clear();
        // The sink keeps each call as "tag|message", so a test can check which levels reach it.
        Logger.init(true, (msg, tag) -> sunk.add(tag + "|" + msg));
    }

    private static List<ShadowLog.LogItem> logs() {
        // Everything the default printer writes is read back under this one tag.
        return ShadowLog.getLogsForTag("  SDK");
    }

    @Test
    public void eachLevelReachesTheDefaultPrinter() {
        Logger.v("Net", "a");
        Logger.i("Net", "b");
        Logger.w("Net", "c");
        Logger.e("Net", "d");
        Logger.d("Net", "e");
        int[] levels = {Log.VERBOSE, Log.INFO, Log.WARN, Log.ERROR, Log.DEBUG};
        assertEquals(5, logs().size());
        for (int i = 0; i < 5; i++) {
            assertEquals(levels[i], logs().get(i).type);
            // Each line comes out as "[tag]: message" followed by a trailing space.
            assertEquals("[Net]: " + "abcde".charAt(i) + " ", logs().get(i).msg);
        }
        // Only the error level reaches the sink given to init.
        assertEquals(List.of("Net|d"), sunk);
    }

    @Test
    public void longDebugMessagesAreSplit() {
        // 9000 characters plus the trailing space go out in pieces of at most 4000: 4000, 4000,
        // then the remaining 1001.
        Logger.d("T", "x".repeat(9000));
        assertEquals(3, logs().size());
        assertEquals(4000, logs().get(0).msg.length());
        assertEquals(4000, logs().get(1).msg.length());
        assertTrue(logs().get(2).msg.endsWith("x "));
    }

    @Test
    public void aThrowingPrinterDoesNotStopTheOthers() throws Exception {
        // The private static printers list is reached by reflection. The proxy put first in it
        // throws on any call.
        Field field = Logger.class.getDeclaredField("printers");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<LogPrinter> printers = (List<LogPrinter>) field.get(null);
        printers.add(0, (LogPrinter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{LogPrinter.class}, (proxy, method, args) -> {
                    throw new IllegalStateException("broken printer");
                }));
        Logger.i("T", "still printed");
        // The throw is caught, so the default printer after it still logs.
        assertEquals("[T]: still printed ", logs().get(0).msg);
    }
}
