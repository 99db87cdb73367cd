/*
 * Turns encoded data back into text. decodeChars unmasks a run of shorts, decodeString parses hex
 * pairs and XORs the bytes with a digit key, and getSeed XORs a constant with
 * DownloadCodecUtil.toInt. No method touches shared state.
 */
package com.kwad.sdk.crash.kwai;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class CrashStringDecoder {
    public static boolean ready;

    /**
     * A negative l throws NegativeArraySizeException, and k + l beyond the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] chars, int k, int l, int mask) {
        char[] arr = new char[l];
        for (int i = 0; i < l; i++) {
            arr[i] = (char) (chars[k + i] ^ mask);
        }
        return new String(arr);
    }

    public static String decodeString(String s) {
        int index = 0;
        String t = "";
        String p = "";
        for (int i = 0; i < 15; i++) {
            t += Integer.toHexString(i);
            p += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        // Each pair of s is read as hex digits taken from t. An odd-length s throws on charAt(i +
        // 1).
        for (int i = 0; i < s.length(); i += 2) {
            bos.write(t.indexOf(s.charAt(i)) << 4 | t.indexOf(s.charAt(i + 1)));
        }
        byte[] barr = bos.toByteArray();
        for (int i = 0, len = barr.length, l = p.length(); i < len; i++) {
            barr[i] ^= p.charAt(i % l);
        }
        for (; index < barr.length; index = "".length() + 1) {
        }
        return new String(barr);
    }

    public static int getSeed() {
        return 0xffe53a0a ^ DownloadCodecUtil.toInt("\u06e7\u06e5\u06e8");
    }
}
