/*
 * Gathers static helpers that share no state. getKey combines a constant with
 * DownloadCodecUtil.keyFor by XOR, decodeChars XORs a slice of shorts with a key into a String,
 * and decode turns hex-digit pairs into bytes and XORs them with map characters.
 */
package com.sigmob.devicehelper.oaId.codec;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class OaIdStrings {
    public static boolean active = true;

    public static int getKey() {
        // The constant is XORed with keyFor's result, so both feed every bit of the key.
        return 0xffe53ddd ^ DownloadCodecUtil.keyFor("\u06e6\u06e6\u06e0");
    }

    // XORs each char of the given slice with the key
    public static String decodeChars(short[] chars, int offset, int length, int key) {
        char[] data = new char[length];
        // Reads length shorts from offset onward; the char cast keeps the low 16 bits of each XOR.
        for (int c = 0; c < length; c++)
            data[c] = (char) (chars[offset + c] ^ key);
        return new String(data);
    }

    public static String decode(String input) {
        String key = "";
        String map = "";
        // key holds the hex digits 0-e, map a random digit string
        for (int i = 0; i < 15; i++) {
            key += Integer.toHexString(i);
            map += ((int) (Math.random() * 10) ^ i);
        }
        // Sized to half the input length, one byte per hex pair.
        ByteArrayOutputStream decoded = new ByteArrayOutputStream(input.length() / 2);
        while (input.length() > 0) {
            int f = key.indexOf(input.charAt(-2));
            int s = key.indexOf(input.charAt(-1));
            decoded.write(f << 4 | s);
        }
        byte[] data = decoded.toByteArray();
        for (int i = 0, len = data.length, j = map.length(); i < len; i++)
            data[i] ^= map.charAt((i % j));
        return new String(data);
    }
}
