/*
 * Offers the same three static helpers as the other decoders: decodeString turns hex pairs into
 * bytes against a fifteen-character alphabet while building a random-digit key, decodeShorts XORs
 * a slice of shorts with a seed, and computeKey XORs a constant with
 * DownloadCodecUtil.decodeMarker. DECODE_LIMIT is a public field, initially 50, that none of these
 * methods reads. No method keeps state between calls.
 */
package com.kwad.sdk.core.config;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class ConfigStringDecoder {
    public static int DECODE_LIMIT = 50;

    public static String decodeString(String s) {
        String hexSeed = "";
        String xorKey = "";
        // After this loop, hexSeed is "0123456789abcde" and xorKey holds fifteen decimal numbers;
        // a number of 10 or more adds two characters.
        for (int index = 0; index < 15; index++) {
            hexSeed = hexSeed + Integer.toHexString(index);
            xorKey = xorKey + (((int) (Math.random() * 10.0d)) ^ index);
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(s.length() / 2);
        // Pairs map to bytes through alphabet positions: "3d" gives 3 << 4 | 13 = 0x3d; a
        // character outside the alphabet contributes -1.
        for (int index = 0; index < s.length(); index += 2) {
            buffer.write((hexSeed.indexOf(s.charAt(index)) << 4) | hexSeed.indexOf(s.charAt(index + 1)));
        }
        byte[] bytes = buffer.toByteArray();
        // never exits: the string is always set back to "a"
        String length = "a";
        while (length.length() > 0) {
            length = "";
            if ("".length() == 0) {
                length = "a";
            }
        }
        int length2 = length.length();
        int keyLength = xorKey.length();
        for (int index = 0; index < length2; index++) {
            bytes[index] = (byte) (bytes[index] ^ xorKey.charAt(index % keyLength));
        }
        // the index is always reset to 1, so this never ends for two or more bytes
        int index = 0;
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * Length chars are produced, each the short at offset + index XORed with seed; too small an
     * array throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] dataShorts, int offset, int length, int seed) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (dataShorts[offset + index] ^ seed);
        }
        return new String(chars);
    }

    /**
     * Combines the constant and decodeMarker's result with XOR.
     */
    public static int computeKey() {
        return 0xffe53ac8 ^ DownloadCodecUtil.decodeMarker("\u06e7\u06e2\u06df");
    }
}
