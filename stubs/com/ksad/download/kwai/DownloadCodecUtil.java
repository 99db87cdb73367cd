// Stand-in for the string-hiding key helper of the carried SDK code. It decodes nothing:
// the hidden strings stay hidden, and every method throws UnsupportedOperationException.
package com.ksad.download.kwai;

public final class DownloadCodecUtil {

    public static int decodeInt(String marker) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }

    public static int codeOf(String marker) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }

    public static int toInt(String marker) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }

    public static int keyFor(String marker) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }

    public static int decodeKey(String marker) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }

    public static int decodeWithKey(String marker) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }

    public static int keyOf(String marker) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }

    public static int keyCode(String marker) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }

    public static int getSeed(String marker) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }

    public static int decodeMarker(String marker) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }

    public static int computeKey(String marker) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }

    public static int resolveKey(String marker) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }

    public static int readInt(String marker) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }

    public static int hashString(String marker) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
