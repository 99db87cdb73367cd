/*
 * Offers static decoding helpers without shared state. getKey yields an int from a constant XOR
 * DownloadCodecUtil.keyFor, decodeChars XORs a short slice into a String, and decode converts
 * hex-digit pairs to bytes, XORs each with map cyclically and builds a String.
 */
package com.sigmob.sdk.base.models;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class ModelStrings {
    public static int seed = 61;

    public static int getKey() {
        // keyFor's value is XORed with the constant, so changing either changes the key.
        return 0x1ac9dd ^ DownloadCodecUtil.keyFor("\u06e8\u06e8\u06e4");

    }

    // XORs each char of the given slice with the key
    public static String decodeChars(short[] chars, int offset, int length, int key) {
        char[] data = new char[length];
        // offset + length must not pass chars.length; e.g. short 0x0070 ^ key 0x0001 gives char
        // 0x0071.
        for (int c = 0; c < length; c++)
            data[c] = (char) (chars[offset + c] ^ key);
        return new String(data);
    }

    public static String decode(String input) {
        int pos = 0;
        String key = "";
        String map = "";
        // key holds the hex digits 0-e, map a random digit string
        for (int i = 0; i < 15; i++) {
            key += Integer.toHexString(i);
            map += ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream decoded = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Index of each char in key is its nibble value: "3c" becomes 3 << 4 | 12 = 0x3c.
            int f = key.indexOf(input.charAt(i));
            int s = key.indexOf(input.charAt(i + 1));
            decoded.write(f << 4 | s);
        }
        byte[] data = decoded.toByteArray();
        for (int i = 0, len = data.length, j = map.length(); i < len; i++)
            data[i] ^= map.charAt((i % j));
        for (; pos < data.length; pos = "".length() + 1) {
        }
        // Bytes are turned into chars with the platform default charset.
        return new String(data);
    }

}
