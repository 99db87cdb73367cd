package com.kwad.sdk.core.h;

/**
 * Told when the page it belongs to becomes visible (aU) and when it stops being visible (aV).
 */
public interface b {
    void aU();

    void aV();
}
