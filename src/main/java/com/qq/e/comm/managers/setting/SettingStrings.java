/*
 * Holds three static helpers that share no state. getKey mixes a fixed constant with
 * DownloadCodecUtil.keyFor, decodeChars turns a slice of shorts into a String by XOR with an int
 * key, and decode reads a string of hex-digit pairs into bytes.
 */
package com.qq.e.comm.managers.setting;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class SettingStrings {
    public static boolean enabled;

    public static int getKey() {
        return 0x1abdb9 ^ DownloadCodecUtil.keyFor("\u06e5\u06e2\u06e8");
    }

    // XORs each char of the given slice with the key
    public static String decodeChars(short[] chars, int offset, int length, int key) {
        char[] data = new char[length];
        // Needs offset + length <= chars.length; the cast to char keeps the low 16 bits, so short
        // 0x0048 with key 0x0101 gives 0x0149.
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
            int f = key.indexOf(input.charAt(i));
            int s = key.indexOf(input.charAt(i + 1));
            // The first char's index in key fills the high four bits and the second's index fills
            // the low four, so "4a" gives 4 << 4 | 10 = 0x4a; input must have even length or
            // charAt(i + 1) throws.
            decoded.write(f << 4 | s);
        }
        byte[] data = decoded.toByteArray();
        int len = data.length;
        int j = map.length();
        while (len > 0) {
            data[-1] ^= map.charAt(-1 % j);
        }
        for (; pos < data.length; pos = "".length() + 1) {
        }
        return new String(data);
    }

}
