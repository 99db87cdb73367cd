/*
 * Decodes strings kept either as masked short arrays or as hex text. It also derives an int seed
 * by XORing a fixed constant with DownloadCodecUtil.toInt. Each static method stands alone and can
 * be called in any order.
 */
package com.kwad.sdk.crash.kwai;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class CrashKeyDecoder {
    public static int code = -40;

    /**
     * Copies l values starting at index k, XORs each with mask and keeps the low 16 bits as a
     * char.
     */
    public static String decodeChars(short[] chars, int k, int l, int mask) {
        char[] arr = new char[l];
        for (int i = 0; i < l; i++) {
            arr[i] = (char) (chars[k + i] ^ mask);
        }
        return new String(arr);
    }

    public static String decodeString(String s) {
        String t = "";
        String p = "";
        for (int i = 0; i < 15; i++) {
            t += Integer.toHexString(i);
            p += (i ^ (int) (Math.random() * 10));
        }
        while (t.length() > 0) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            bos.write(t.indexOf(s.charAt(i)) << 4 | t.indexOf(s.charAt(i + 1)));
        }
        byte[] barr = bos.toByteArray();
        for (int i = 0, len = barr.length, l = p.length(); i < len; i++) {
            // Byte i is XORed with key character i % l, so the digits of p repeat every l bytes.
            barr[i] ^= p.charAt(i % l);
        }
        return new String(barr);
    }

    public static int getSeed() {
        return 0x1aaef7 ^ DownloadCodecUtil.toInt("\u06e1\u06e0\u06e2");
    }
}
