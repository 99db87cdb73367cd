/*
 * Holds a hex-to-bytes decoder keyed by random digits, a decoder that XORs a slice of a short
 * array with a seed, and computeKey, which XORs a constant with a DownloadCodecUtil value. The
 * public enabled flag starts false and is read by none of these methods. Each call to decodeString
 * rebuilds its alphabet and key from scratch, so no state carries over between calls.
 */
package com.kwad.sdk.contentalliance.kwai.kwai;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class KwaiStringDecoderThree {
    public static boolean enabled = false;

    public static String decodeString(String s) {
        String hexSeed = "";
        String xorKey = "";
        // The alphabet is the characters 0 through e, fifteen in all; the key is a run of decimal
        // numbers, each a random digit from 0 to 9 XORed with the loop index.
        for (int index = 0; index < 15; index++) {
            hexSeed = hexSeed + Integer.toHexString(index);
            xorKey = xorKey + (((int) (Math.random() * 10.0d)) ^ index);
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(s.length() / 2);
        // Two characters make one byte: the first character's alphabet position goes in the high
        // nibble, so "1c" gives 1 << 4 | 12 = 0x1c, and ByteArrayOutputStream.write keeps only the
        // low 8 bits.
        for (int index = 0; index < s.length(); index += 2) {
            buffer.write((hexSeed.indexOf(s.charAt(index)) << 4) | hexSeed.indexOf(s.charAt(index + 1)));
        }
        byte[] bytes = buffer.toByteArray();
        int length = bytes.length;
        int keyLength = xorKey.length();
        // fails with an out-of-bounds index as soon as there is any byte
        while (length > 0) {
            bytes[-1] ^= xorKey.charAt(-1 % keyLength);
        }
        // the index is always reset to 1, so this never ends for two or more bytes
        int index = 0;
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * Decodes length chars starting at offset; a zero length yields an empty string, and a
     * negative one throws NegativeArraySizeException.
     */
    public static String decodeShorts(short[] dataShorts, int offset, int length, int seed) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (dataShorts[offset + index] ^ seed);
        }
        return new String(chars);
    }

    /**
     * The result depends on DownloadCodecUtil.decodeMarker as well as on the constant.
     */
    public static int computeKey() {
        return 0xffe5458c ^ DownloadCodecUtil.decodeMarker("\u06e4\u06e3\u06e6");
    }
}
