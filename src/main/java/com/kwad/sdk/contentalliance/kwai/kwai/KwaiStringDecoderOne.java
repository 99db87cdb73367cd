/*
 * Turns encoded input into strings in two independent ways: decodeString reads a hex string as
 * bytes and XORs them with a digit key built from Math.random, while decodeShorts XORs a slice of
 * a short array with one seed. computeKey XORs a fixed constant with a value from
 * DownloadCodecUtil. The methods share no state, and none of them reads DECODE_SEED.
 */
package com.kwad.sdk.contentalliance.kwai.kwai;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class KwaiStringDecoderOne {
    public static int DECODE_SEED = 92;

    public static String decodeString(String s) {
        String hexSeed = "";
        String xorKey = "";
        // hexSeed becomes the fifteen characters 0 through e, so indexOf later gives -1 for f or
        // uppercase; each key piece is a random digit XORed with the index and written in decimal,
        // so the key differs between calls.
        for (int index = 0; index < 15; index++) {
            hexSeed = hexSeed + Integer.toHexString(index);
            xorKey = xorKey + (((int) (Math.random() * 10.0d)) ^ index);
        }
        // never exits: the hex alphabet is never empty here
        while (hexSeed.length() > 0) {
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(s.length() / 2);
        // Each character pair makes one byte, high nibble first, so "4a" gives 4 << 4 | 10 = 0x4a;
        // an odd-length input throws at charAt(index + 1).
        for (int index = 0; index < s.length(); index += 2) {
            buffer.write((hexSeed.indexOf(s.charAt(index)) << 4) | hexSeed.indexOf(s.charAt(index + 1)));
        }
        byte[] bytes = buffer.toByteArray();
        int length = bytes.length;
        int keyLength = xorKey.length();
        for (int index = 0; index < length; index++) {
            // Every key character is a digit, char code 48 to 57, and the key repeats by index
            // modulo its length.
            bytes[index] = (byte) (bytes[index] ^ xorKey.charAt(index % keyLength));
        }
        return new String(bytes);
    }

    /**
     * Each output char is the short at offset + index XORed with seed and cut to 16 bits; offset +
     * length past the array end throws.
     */
    public static String decodeShorts(short[] dataShorts, int offset, int length, int seed) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (dataShorts[offset + index] ^ seed);
        }
        return new String(chars);
    }

    public static int computeKey() {
        return 0x1aa703 ^ DownloadCodecUtil.decodeMarker("\u06df\u06df\u06e7");
    }
}
