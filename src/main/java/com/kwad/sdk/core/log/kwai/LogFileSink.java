package com.kwad.sdk.core.log.kwai;

/**
 * Receives the raw text of each error the logger prints, with its tag.
 */
public interface LogFileSink {
    /**
     * Message first, then tag, the reverse of LogPrinter.
     */
    void onError(String msg, String tag);
}
