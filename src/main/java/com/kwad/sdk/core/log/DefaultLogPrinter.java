package com.kwad.sdk.core.log;

import android.util.Log;

import com.kwad.sdk.core.log.kwai.LogPrinter;

/**
 * Writes every level to android.util.Log. The flags of the boolean forms change nothing here.
 */
final class DefaultLogPrinter implements LogPrinter {

    @Override
    public void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    @Override
    public void v(String tag, String msg, boolean flag) {
        // The flag is dropped; the message is logged as the plain form would log it.
        Log.v(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    @Override
    public void w(String tag, String msg, boolean flag) {
        // As with v, the flag changes nothing.
        Log.w(tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    @Override
    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void printStackTraceOnly(Throwable throwable) {
        // Logged as one error under the tag "Logger", with its causes; Android gives an empty
        // string when an UnknownHostException is in the chain.
        Log.e("Logger", Log.getStackTraceString(throwable));
    }
}
