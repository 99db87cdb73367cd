package com.kwad.sdk.service.kwai;

/**
 * Handed in by the SDK's caller: when on, the file downloader's pools are one shared pool.
 */
public interface SharedPoolSwitch {
    boolean isSharedPoolEnabled();
}
