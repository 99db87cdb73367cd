/*
 * Holds three independent static decoders: decodeString maps hex pairs to bytes and XORs them with
 * a key built from Math.random, decodeShorts XORs a range of shorts with a seed to form chars, and
 * computeKey XORs a constant with DownloadCodecUtil.decodeMarker. DECODE_MARK starts at -86 and is
 * not read by these methods. No state carries over between calls.
 */
package com.kwad.sdk.core.crypto;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class CryptoStringDecoderTwo {
    public static int DECODE_MARK = -86;

    public static String decodeString(String s) {
        String hexSeed = "";
        String xorKey = "";
        for (int index = 0; index < 15; index++) {
            // Builds the same alphabet as the other decoders, "0123456789abcde", through a
            // StringBuffer instead of + concatenation.
            hexSeed = new StringBuffer().append(hexSeed).append(Integer.toHexString(index)).toString();
            xorKey = xorKey + (((int) (Math.random() * 10.0d)) ^ index);
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(s.length() / 2);
        for (int index = 0; index < s.length(); index += 2) {
            // The first character of each pair sets the high nibble, so "6c" gives 6 << 4 | 12 =
            // 0x6c; an odd-length input throws.
            buffer.write((hexSeed.indexOf(s.charAt(index)) << 4) | hexSeed.indexOf(s.charAt(index + 1)));
        }
        byte[] bytes = buffer.toByteArray();
        int length = bytes.length;
        int keyLength = xorKey.length();
        for (int index = 0; index < length; index++) {
            // Byte i is XORed with key character i modulo the key length, so the key repeats
            // across long inputs.
            bytes[index] = (byte) (bytes[index] ^ xorKey.charAt(index % keyLength));
        }
        // the index is always reset to 1, so this never ends for two or more bytes
        int index = 0;
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * Reads dataShorts[offset] through dataShorts[offset + length - 1], so offset + length must
     * not exceed the array length.
     */
    public static String decodeShorts(short[] dataShorts, int offset, int length, int seed) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (dataShorts[offset + index] ^ seed);
        }
        return new String(chars);
    }

    /**
     * The result is the constant XORed with whatever decodeMarker returns.
     */
    public static int computeKey() {
        return 0x1ab6e3 ^ DownloadCodecUtil.decodeMarker("\u06e3\u06e4\u06e6");
    }
}
