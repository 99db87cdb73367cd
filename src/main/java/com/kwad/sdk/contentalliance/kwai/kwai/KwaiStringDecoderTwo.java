/*
 * Provides three static helpers that share no fields: decodeString maps hex character pairs to
 * bytes and XORs them with a key made of random digits, decodeShorts XORs part of a short array
 * with a seed to form chars, and computeKey XORs a constant with a DownloadCodecUtil result. The
 * enabled flag is public, starts true, and none of these methods reads it.
 */
package com.kwad.sdk.contentalliance.kwai.kwai;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class KwaiStringDecoderTwo {
    public static boolean enabled = true;

    public static String decodeString(String s) {
        String hexSeed = "";
        String xorKey = "";
        // The alphabet comes out as "0123456789abcde"; the key is rebuilt from Math.random on
        // every call, so two calls use different keys.
        for (int index = 0; index < 15; index++) {
            hexSeed = hexSeed + Integer.toHexString(index);
            xorKey = xorKey + (((int) (Math.random() * 10.0d)) ^ index);
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(s.length() / 2);
        // For input "2f" the first character gives 2, but f is not in the alphabet and gives -1,
        // so the OR becomes all ones and write stores 0xff.
        for (int index = 0; index < s.length(); index += 2) {
            buffer.write((hexSeed.indexOf(s.charAt(index)) << 4) | hexSeed.indexOf(s.charAt(index + 1)));
        }
        byte[] bytes = buffer.toByteArray();
        int length = bytes.length;
        int keyLength = xorKey.length();
        // Byte i is XORed with the char code of key character i modulo the key length, for example
        // 0x41 ^ '3' (0x33) = 0x72.
        for (int index = 0; index < length; index++) {
            bytes[index] = (byte) (bytes[index] ^ xorKey.charAt(index % keyLength));
        }
        // the index is always reset to 1, so this never ends for two or more bytes
        int index = 0;
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * Requires offset + length to stay within dataShorts; each char is (char) (short ^ seed).
     */
    public static String decodeShorts(short[] dataShorts, int offset, int length, int seed) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (dataShorts[offset + index] ^ seed);
        }
        return new String(chars);
    }

    /**
     * The constant and the decodeMarker result are combined bit by bit with XOR.
     */
    public static int computeKey() {
        return 0xffe54d3c ^ DownloadCodecUtil.decodeMarker("\u06e2\u06e3\u06e2");
    }
}
