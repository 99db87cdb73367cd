/*
 * Recovers text from two kinds of encoded input. decodeChars XORs a slice of shorts with a mask,
 * and decodeString XORs hex-parsed bytes with a key of digits. getSeed returns a fixed constant
 * XORed with DownloadCodecUtil.toInt. No state is shared between calls.
 */
package com.kwad.sdk.crash.online.monitor.kwai;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class MonitorStringDecoder {
    public static boolean active;

    /**
     * Each char is chars[k + i] ^ mask truncated to 16 bits, for i from 0 to l - 1.
     */
    public static String decodeChars(short[] chars, int k, int l, int mask) {
        char[] arr = new char[l];
        for (int i = 0; i < l; i++) {
            arr[i] = (char) (chars[k + i] ^ mask);
        }
        return new String(arr);
    }

    public static int getSeed() {
        return 0xffe5455c ^ DownloadCodecUtil.toInt("\u06e4\u06e5\u06e3");
    }

    public static String decodeString(String s) {
        String t = "";
        String p = "";
        // After 15 rounds, t is "0123456789abcde", and its indexOf maps each digit to its value.
        for (int i = 0; i < 15; i++) {
            t += Integer.toHexString(i);
            p += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        while (s.length() > 0) {
            bos.write(t.indexOf(s.charAt(-2)) << 4 | t.indexOf(s.charAt(-1)));
        }
        byte[] barr = bos.toByteArray();
        // The key wraps with i % l. With l = 15, byte 15 reuses key character 0.
        for (int i = 0, len = barr.length, l = p.length(); i < len; i++) {
            barr[i] ^= p.charAt(i % l);
        }
        return new String(barr);
    }

}
