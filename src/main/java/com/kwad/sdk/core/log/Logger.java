/*
 * Routes log messages at several levels to a list of printers, wrapping each in its tag and, in
 * debug builds, the calling file and line. init must run first: until then the printer list is
 * empty, so nothing is printed. Each public method formats its text, then passes a lambda to
 * dispatch, which runs it on every printer. Error calls also hand the raw text to an optional file
 * sink, and debug messages are split into 4000-character pieces.
 */
package com.kwad.sdk.core.log;

import android.util.Log;

import com.kwad.kwai.kwai.BuildConfig;
import com.kwad.sdk.core.log.kwai.LogFileSink;
import com.kwad.sdk.core.log.kwai.LogPrinter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Logger {

    public static boolean enabled = true;

    /**
     * Set by init and possibly null; the error methods copy it to a local before the null check so
     * a later init cannot swap it between check and call.
     */
    private static LogFileSink fileSink;
    private static final LogPrinter defaultPrinter = new DefaultLogPrinter();
    /**
     * CopyOnWriteArrayList lets dispatch iterate over a snapshot while init clears and refills the
     * list.
     */
    private static final List<LogPrinter> printers = new CopyOnWriteArrayList<>();

    /**
     * Fixed at class load from the build type and never reassigned here, so caller info appears
     * only in debug builds.
     */
    private static boolean includeCaller = BuildConfig.DEBUG;

    public static void init(boolean enabled, LogFileSink fileSink) {
        Logger.enabled = enabled;
        // Clearing first keeps exactly one default printer even when init is called more than
        // once.
        printers.clear();
        printers.add(defaultPrinter);
        Logger.fileSink = fileSink;
    }

    private static String getTag() {
        return "  SDK";
    }

    private static String getCallerInfo() {
        if (!includeCaller) {
            return "";
        }
        // Frame 3 is the code that called the public logging method
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String fileName = "unknown";
        int lineNumber = -1;
        if (stack.length > 3) {
            fileName = stack[3].getFileName();
            lineNumber = stack[3].getLineNumber();
        }
        return "(" + fileName + ":" + lineNumber + ")";
    }

    private static String formatMessage(String tag, String msg) {
        return "[" + tag + "]: " + msg + " " + getCallerInfo();
    }

    private static void dispatch(LogAction action) {
        for (LogPrinter printer : printers) {
            if (printer != null) {
                try {
                    // An exception from one printer is swallowed so the remaining printers still
                    // get the message.
                    action.accept(printer);
                } catch (Exception ignored) {
                    // 忽略自定义日志打印异常
                }
            }
        }
    }

    // Splits messages longer than 4000 characters into several debug entries
    private static void printLong(String tag, String msg) {
        final int maxLogSize = 4000;
        if (msg.length() > maxLogSize) {
            printChunk(tag, msg.substring(0, maxLogSize));
            // Recursion handles the remainder, so a 9000-character message prints as pieces of
            // 4000, 4000 and 1000.
            printLong(tag, msg.substring(maxLogSize));
            return;
        }
        printChunk(tag, msg);
    }

    private static void printChunk(String tag, String msg) {
        dispatch(printer -> printer.d(tag, msg));
    }

    public static void verboseRaw(String content) {
        // The content is passed unformatted, so no tag brackets or caller info are added.
        dispatch(p -> p.v(getTag(), content, true));
    }

    public static void verboseDetailed(String tag, String content) {
        String msg = formatMessage(tag, content);
        dispatch(p -> p.v(getTag(), msg, true));
    }

    public static void v(String tag, String msg) {
        String message = formatMessage(tag, msg);
        dispatch(p -> p.v(getTag(), message));
    }

    public static void i(String tag, String msg) {
        String message = formatMessage(tag, msg);
        dispatch(printer -> printer.i(getTag(), message));
    }

    public static void w(String tag, String msg) {
        String message = formatMessage(tag, msg);
        dispatch(printer -> printer.w(getTag(), message));
    }

    public static void w(String tag, Throwable throwable) {
        String message = formatMessage(tag, Log.getStackTraceString(throwable));
        dispatch(printer -> printer.w(getTag(), message, BuildConfig.DEBUG));

    }

    public static void e(String tag, String msg) {
        String message = formatMessage(tag, msg);
        dispatch(printer -> printer.e(getTag(), message));

        LogFileSink sink = fileSink;
        if (sink != null) {
            // The sink gets the caller's tag and the plain message, not the formatted text.
            sink.onError(msg, tag);
        }
    }

    public static void e(String tag, String msg, Throwable throwable) {
        String exceptionContent = Log.getStackTraceString(throwable);
        String message = formatMessage(tag, msg + "\n" + exceptionContent);
        dispatch(printer -> printer.e(getTag(), message));

        LogFileSink sink = fileSink;
        if (sink != null) {
            // Only the stack trace text reaches the sink; msg is left out.
            sink.onError(exceptionContent, tag);
        }
    }

    public static void d(String tag, String msg) {
        String message = formatMessage(tag, msg);
        // Only d splits long text; the other levels hand the whole message to each printer in one
        // call.
        printLong(getTag(), message);
    }

    public static void printStackTraceOnly(final Throwable e) {
        if (e != null) {
            dispatch(p -> p.printStackTraceOnly(e));
        }
    }

    public static void printStackTrace(final Throwable e) {
        if (e != null) {
            dispatch(p -> p.printStackTraceOnly(e));
        }

        if (BuildConfig.DEBUG) {
            // In debug builds this throws after printing, even when e is null, with e as the
            // cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Lets each logging method pass its printer call to dispatch as a lambda.
     */
    interface LogAction {
        void accept(LogPrinter printer);
    }
}
