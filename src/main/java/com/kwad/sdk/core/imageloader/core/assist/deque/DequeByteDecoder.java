/*
 * Decodes encoded strings. decodeChars XORs a span of shorts with a mask and returns the resulting
 * chars as text. decode maps each two-character hex pair to one byte through an alphabet built in
 * its first loop, sets up a salt string of random digits, and then XORs and converts the buffer to
 * a String. mask returns a constant XORed with the result of DownloadCodecUtil.toInt.
 */
package com.kwad.sdk.core.imageloader.core.assist.deque;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class DequeByteDecoder {
    public static boolean ready = true;

    /**
     * The output length equals length, regardless of how long data is, as long as the span fits in
     * the array. Each char is (data[offset + i] ^ mask) truncated to 16 bits.
     */
    public static String decodeChars(short[] data, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(chars);
    }

    public static int mask() {
        return 0xffe5427d ^ DownloadCodecUtil.toInt("\u06e5\u06e1\u06e4");
    }

    public static String decode(String s) {
        int pos = 0;
        String keyName = "";
        String keyValue = "";
        // Position i of keyName is the digit for i, so indexOf maps a hex character straight to
        // its value. keyValue's pieces are random digits XOR i; for example, 7 ^ 9 gives "14".
        for (int i = 0; i < 15; i++) {
            keyName += Integer.toHexString(i);
            keyValue += ((int) (Math.random() * 10)) ^ i;
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        // Bytes are written in input order, two characters each; for example, "ab" gives 10 << 4 |
        // 11 = 171. Trailing odd characters make charAt throw.
        for (int i = 0; i < s.length(); i += 2) {
            int first = keyName.indexOf(s.charAt(i)) << 4;
            int second = keyName.indexOf(s.charAt(i + 1));
            bos.write(first | second);
        }
        byte[] bytes = bos.toByteArray();
        // ss is reset to "a" on every pass, so this loop never ends.
        String ss = "a";
        while (ss.length() > 0){
            ss = "";
            if (ss.length() == 0){
                ss = "a";
            }
        }
        int keyValueLen = ss.length();
        int keyNameLen = keyValue.length();
        for (int k = 0; k < keyValueLen; k++) {
            bytes[k] ^= keyValue.charAt(k % keyNameLen);
        }
        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        return new String(bytes);
    }
}
