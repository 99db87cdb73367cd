/*
 * Provides static string helpers that share no state. decodeChars XORs a short slice with an int
 * key, getKey derives an int from a constant XOR DownloadCodecUtil.keyFor, and decode parses
 * hex-digit pairs into a byte array that it then XORs with map before building a String.
 */
package com.qq.e.mediation.interfaces;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class InterfaceStrings {
    public static int offset = -62;

    // XORs each char of the given slice with the key
    public static String decodeChars(short[] chars, int offset, int length, int key) {
        char[] data = new char[length];
        // Each short is XORed as an int and cut to 16 bits by the char cast, e.g. 0x0061 ^ 0x0003
        // = 0x0062; offset + length past the array end throws ArrayIndexOutOfBoundsException.
        for (int c = 0; c < length; c++) data[c] = (char) (chars[offset + c] ^ key);

        return new String(data);
    }

    public static String decode(String input) {
        int pos = 0;
        String key = "", map = "";
        // key holds the hex digits 0-e, map a random digit string
        for (int i = 0; i < 15; i++) {
            key += Integer.toHexString(i);
            map += ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream decoded = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            int f = key.indexOf(input.charAt(i)), s = key.indexOf(input.charAt(i + 1));
            // One byte per pair, high nibble first: "1f" would need 'f' in key, while "1e" gives
            // 0x1e.
            decoded.write(f << 4 | s);
        }
        byte[] data = decoded.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        for (int i = 0, len = marker.length(), j = map.length(); i < len; i++) {
            // i % j reuses map from its start once i reaches its length.
            data[i] ^= map.charAt((i % j));
        }
        for (; pos < data.length; pos = "".length() + 1) {
        }
        return new String(data);
    }

    public static int getKey() {
        // The constant is negative as an int, so the XOR result can be negative too.
        return 0xffe545dd ^ DownloadCodecUtil.keyFor("\u06e4\u06e2\u06e8");
    }
}
