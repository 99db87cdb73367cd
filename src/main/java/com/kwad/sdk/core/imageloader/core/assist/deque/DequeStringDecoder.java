/*
 * Decodes text. decodeChars produces one char per short by XOR with a caller-given mask. decode
 * reads hex pairs into a byte buffer using a fifteen-digit alphabet, builds a random-digit salt
 * string, and then applies the salt before returning the bytes as a String. mask XORs a constant
 * with DownloadCodecUtil.toInt's value.
 */
package com.kwad.sdk.core.imageloader.core.assist.deque;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class DequeStringDecoder {
    public static int limit = 0x7;

    /**
     * With length 3 and offset 2, the method reads data[2], data[3] and data[4].
     */
    public static String decodeChars(short[] data, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(chars);
    }

    public static String decode(String s) {
        int pos = 0;
        String keyName = "";
        String keyValue = "";
        // The loop runs fifteen times, so keyName is always the digits 0 through e.
        for (int i = 0; i < 15; i++) {
            keyName += Integer.toHexString(i);
            keyValue += ((int) (Math.random() * 10)) ^ i;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        // Each iteration joins two nibbles into one byte; for example, "30" gives 48. A character
        // outside keyName gives -1, and write truncates that to its low eight bits.
        for (int i = 0; i < s.length(); i += 2) {
            int first = keyName.indexOf(s.charAt(i)) << 4;
            int second = keyName.indexOf(s.charAt(i + 1));
            bos.write(first | second);
        }
        byte[] bytes = bos.toByteArray();
        int i = bytes.length;
        int j = keyValue.length();
        // Negative index: fails as soon as there is any byte.
        while (i > 0) {
            bytes[-1] ^= keyValue.charAt(-1 % j);
        }
        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int mask() {
        return 0xffe53dad ^ DownloadCodecUtil.toInt("\u06e6\u06e8\u06e6");
    }
}
