// Stand-in for the second string-hiding key helper of the carried SDK code. It decodes nothing:
// the hidden strings stay hidden, and its method throws UnsupportedOperationException.
package com.ksad.download.kwai;

public final class _u6dfu6e0u6e2u6e1 {

    public static int _۟۠۠ۢۢ_3(String marker) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
