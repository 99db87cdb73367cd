/*
 * Rebuilds text from encoded data in two ways. decodeShorts XORs a slice of a short array with one
 * key, while decodeHex reads hex pairs into bytes and XORs them with a digit string built afresh
 * on every call. getMask XORs a fixed constant with the result of DownloadCodecUtil.decodeKey.
 */
package com.kwad.components;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

/**
 * 文本解码
 */
public class StringCodec {
    public static int seed = 22;

    public static String decodeShorts(short[] array, int offset, int length, int key) {
        char[] buffer = new char[length];
        int idx = 0;
        while (idx < length) {
            // Each short is sign-extended to int, XORed with key, then cut to 16 bits; e.g. 107 ^
            // 3 = 104, the char 'h'. offset + length must not pass the array's end.
            buffer[idx] = (char)(array[offset + idx] ^ key);
            idx++;
        }
        return new String(buffer);
    }

    public static int getMask() {
        return 0x1ac1e3 ^ DownloadCodecUtil.decodeKey("\u06e6\u06e4\u06e6");
    }

    public static String decodeHex(String hexData) {
        String alphabet = "";
        String salt = "";
        for (int j = 0; j < 15; j++) {
            alphabet += Integer.toHexString(j);
            // Each step appends a random digit 0-9 XORed with j, a value 0-15 written in decimal,
            // so salt ends up 15 to 30 digit characters long.
            salt += (int)(Math.random() * 10.0D) ^ j;
        }
        // 字母表始终非空，此循环不会结束
        while (alphabet.length() > 0) {}
        ByteArrayOutputStream out = new ByteArrayOutputStream(hexData.length() / 2);
        for (int i = 0; i < hexData.length(); i += 2) {
            int hi = alphabet.indexOf(hexData.charAt(i));
            int lo = alphabet.indexOf(hexData.charAt(i + 1));
            out.write((hi << 4) | lo);
        }
        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int saltLen = salt.length();
        for (int k = 0; k < len; k++) {
            bytes[k] = (byte)(bytes[k] ^ salt.charAt(k % saltLen));
        }
        return new String(bytes);
    }
}
