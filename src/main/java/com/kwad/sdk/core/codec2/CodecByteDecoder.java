/*
 * Decodes strings in two ways. decodeChars XORs a window of shorts with a mask, one char per
 * short. decode treats its input as hex digit pairs, turns each pair into a byte, XORs the bytes
 * cyclically with a salt of random digits made fresh on each call, and builds a String from the
 * result. mask XORs a constant with DownloadCodecUtil.toInt's result.
 */
package com.kwad.sdk.core.codec2;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class CodecByteDecoder {
    public static int offset = -0x40;

    public static int mask() {
        return 0x1aa719 ^ DownloadCodecUtil.toInt("\u06df\u06df\u06e7");
    }

    /**
     * The cast to char keeps only the low 16 bits of each XOR result. An offset plus length beyond
     * data's end throws ArrayIndexOutOfBoundsException.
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
        // keyName becomes the fifteen digits 0 to e, so indexOf of a digit gives its numeric
        // value.
        for (int i = 0; i < 15; i++) {
            keyName += Integer.toHexString(i);
            keyValue += ((int) (Math.random() * 10)) ^ i;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        // "4a" gives 4 << 4 | 10 = 74. An odd-length input throws at charAt(i + 1). A character
        // not in keyName makes indexOf return -1, and write keeps only the low eight bits of that.
        for (int i = 0; i < s.length(); i += 2) {
            int first = keyName.indexOf(s.charAt(i)) << 4;
            int second = keyName.indexOf(s.charAt(i + 1));
            bos.write(first | second);
        }
        byte[] bytes = bos.toByteArray();
        int keyValueLen = bytes.length;
        int keyNameLen = keyValue.length();
        // Byte k is XORed with salt character k % keyValue.length(), so the salt repeats over
        // longer data.
        for (int k = 0; k < keyValueLen; k++) {
            bytes[k] ^= keyValue.charAt(k % keyNameLen);
        }
        // Only ends when the buffer holds at most one byte.
        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        return new String(bytes);
    }
}
