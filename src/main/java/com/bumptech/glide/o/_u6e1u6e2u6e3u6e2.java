/*
 * Static helpers that XOR a short slice into characters and XOR a fixed constant with an int from
 * _u6dfu6e0u6e2u6e1. For a hex string, a third helper builds a digit table and a random digit
 * buffer. Nothing is shared between them.
 */
package com.bumptech.glide.o;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class _u6e1u6e2u6e3u6e2 {

    public static int _ۧۡۢۡ = -53;

    /**
     * Requires offset + length <= data.length. Each char is the low 16 bits of short XOR key, e.g.
     * 0x51 ^ 0x10 = 'A'.
     */
    public static String _۟ۤۨۦۥ(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * The result hinges only on the helper's return for its fixed argument. XORing with 0xDC78
     * again restores that value.
     */
    public static int _۟ۤۤۥۦ() {
        return 0xDC78 ^ _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3("\u06e1\u06e6");
    }

    public static String _۟ۦۡۨ۠(String encoded) {
        StringBuffer mask = new StringBuffer();
        StringBuffer keyBuf = new StringBuffer();
        // mask ends as "0" to "e". Each keyBuf step appends i ^ d for a random d in 0–9, e.g. 12 ^
        // 3 appends "15".
        for (int i = 0; i < 0xf; i++) {
            mask.append(Integer.toHexString(i));
            keyBuf.append(i ^ (int) (Math.random() * 10));
        }
        // 此循环不会结束
        while (mask.length() > 0) {
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            out.write((mask.indexOf(encoded.substring(i, i + 1)) << 4)
                    | mask.indexOf(encoded.substring(i + 1, i + 2)));
        }
        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int m = keyBuf.length();
        for (int i = 0; i < len; i++) {
            bytes[i] ^= keyBuf.charAt(i % m);
        }
        return new String(bytes);
    }
}
