/*
 * Decodes strings in two ways with no shared state: decodeString reads hex pairs into bytes and
 * XORs them with a per-call key of random digits, and decodeShorts XORs a range of shorts with a
 * seed. computeKey returns a constant XORed with DownloadCodecUtil.decodeMarker. The enabled flag
 * defaults to false and is not read here.
 */
package com.kwad.sdk.core.codec;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class CodecStringDecoder {
    public static boolean enabled;

    public static String decodeString(String s) {
        String hexSeed = "";
        String xorKey = "";
        // Fifteen loop passes give an alphabet of 0 to e and a key of decimal numbers, each a
        // random digit XORed with the pass index.
        for (int index = 0; index < 15; index++) {
            hexSeed = hexSeed + Integer.toHexString(index);
            xorKey = xorKey + (((int) (Math.random() * 10.0d)) ^ index);
        }
        // never exits: the hex alphabet is never empty here
        while (hexSeed.length() > 0) {
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(s.length() / 2);
        // Two input characters per byte: the high nibble comes from the first, so "7b" gives 7 <<
        // 4 | 11 = 0x7b.
        for (int index = 0; index < s.length(); index += 2) {
            buffer.write((hexSeed.indexOf(s.charAt(index)) << 4) | hexSeed.indexOf(s.charAt(index + 1)));
        }
        byte[] bytes = buffer.toByteArray();
        int length = bytes.length;
        int keyLength = xorKey.length();
        for (int index = 0; index < length; index++) {
            bytes[index] = (byte) (bytes[index] ^ xorKey.charAt(index % keyLength));
        }
        // new String(byte[]) uses the platform default charset.
        return new String(bytes);
    }

    /**
     * A short such as 0x0042 with seed 0 gives 'B'; indices run from offset to offset + length -
     * 1.
     */
    public static String decodeShorts(short[] dataShorts, int offset, int length, int seed) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (dataShorts[offset + index] ^ seed);
        }
        return new String(chars);
    }

    /**
     * The returned value changes whenever decodeMarker's result does.
     */
    public static int computeKey() {
        return 0x1ac220 ^ DownloadCodecUtil.decodeMarker("\u06e6\u06e8\u06e6");
    }
}
