/*
 * Provides three static helpers with no shared state: decodeString reads hex pairs into bytes and
 * XORs them with a key of random digits made on each call, decodeShorts XORs a slice of shorts
 * with a seed, and computeKey XORs a constant with a DownloadCodecUtil value. The enabled flag
 * starts true and is read by none of them.
 */
package com.kwad.sdk.core.crypto;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class CryptoStringDecoderOne {
    public static boolean enabled = true;

    public static String decodeString(String s) {
        String hexSeed = "";
        String xorKey = "";
        // The alphabet holds only 0 through e; each key number is a random digit XORed with the
        // index, so it ranges from 0 to 15.
        for (int index = 0; index < 15; index++) {
            hexSeed = hexSeed + Integer.toHexString(index);
            xorKey = xorKey + (((int) (Math.random() * 10.0d)) ^ index);
        }
        // never exits: the hex alphabet is never empty here
        while (hexSeed.length() > 0) {
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(s.length() / 2);
        // "5e" becomes 5 << 4 | 14 = 0x5e; a character outside the alphabet gives -1.
        for (int index = 0; index < s.length(); index += 2) {
            buffer.write((hexSeed.indexOf(s.charAt(index)) << 4) | hexSeed.indexOf(s.charAt(index + 1)));
        }
        byte[] bytes = buffer.toByteArray();
        int length = bytes.length;
        int keyLength = xorKey.length();
        for (int index = 0; index < length; index++) {
            // Key characters are digits, so each byte is XORed with a value from 48 to 57.
            bytes[index] = (byte) (bytes[index] ^ xorKey.charAt(index % keyLength));
        }
        return new String(bytes);
    }

    /**
     * Each char is the short at offset + index XORed with seed; a negative length throws.
     */
    public static String decodeShorts(short[] dataShorts, int offset, int length, int seed) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (dataShorts[offset + index] ^ seed);
        }
        return new String(chars);
    }

    /**
     * Depends on decodeMarker's result, which is combined with the constant by XOR.
     */
    public static int computeKey() {
        return 0x1ac96a ^ DownloadCodecUtil.decodeMarker("\u06e8\u06e1\u06e3");
    }
}
