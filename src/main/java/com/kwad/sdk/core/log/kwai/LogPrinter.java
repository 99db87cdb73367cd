package com.kwad.sdk.core.log.kwai;

/**
 * One output of the logger. The boolean forms carry the caller's flag for raw or debug-only
 * content.
 */
public interface LogPrinter {
    void v(String tag, String msg);

    /**
     * An implementation may ignore the flag, as DefaultLogPrinter does.
     */
    void v(String tag, String msg, boolean flag);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void w(String tag, String msg, boolean flag);

    void e(String tag, String msg);

    void d(String tag, String msg);

    void printStackTraceOnly(Throwable throwable);
}
