/*
 * Converts encoded input into strings. decodeChars maps each short in a window of data to a char
 * by XOR with the given mask. decode parses two characters at a time through a fifteen-digit
 * alphabet into bytes, builds a salt from random digits, and then applies the salt and builds a
 * String. mask XORs a fixed constant with what DownloadCodecUtil.toInt returns for a
 * three-character string.
 */
package com.kwad.sdk.core.codec2;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class CodecStringDecoder {
    public static boolean enabled = true;

    /**
     * Touches only data[offset] through data[offset + length - 1]. If length is zero, the result
     * is the empty string.
     */
    public static String decodeChars(short[] data, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(chars);
    }

    public static int mask() {
        return 0x1abe24 ^ DownloadCodecUtil.toInt("\u06e5\u06e3\u06e1");
    }

    public static String decode(String s) {
        int pos = 0;
        String keyName = "";
        String keyValue = "";
        // Each pass appends one hex digit to keyName and one random digit XOR i to keyValue. A
        // pass where the XOR is 10 or more adds two characters, so keyValue holds 15 or more
        // characters.
        for (int i = 0; i < 15; i++) {
            keyName += Integer.toHexString(i);
            keyValue += ((int) (Math.random() * 10)) ^ i;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        // Each step consumes two characters and writes one byte. For example, "0f" has no 'f' in
        // keyName, so the low half is -1 and the byte written is 0xFF.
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
