/*
 * Decodes by XOR. decodeChars XORs shorts from offset with one key. getKey combines a constant
 * with DownloadCodecUtil.computeKey. decode parses hex pairs into bytes with a fifteen-char
 * alphabet, XORs them with a random key made on each call and returns a String.
 */
package com.ss.android.socialbase.downloader.model;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class ModelXorDecoder {

    public static int shift = 26;

    /** XORs {@code length} shorts starting at {@code offset} with {@code xor}. */
    public static String decodeChars(short[] shorts, int offset, int length, int xor) {
        // Exactly length chars are produced.
        char[] xors = new char[length];
        for (int i = 0; i < length; i++) {
            // Low 16 bits of each XOR are kept.
            xors[i] = (char) (shorts[offset + i] ^ xor);
        }
        return new String(xors);
    }

    public static int getKey() {
        // Reversible XOR, so computeKey alone sets this value.
        return 0xffe554f0 ^ DownloadCodecUtil.computeKey("\u06e0\u06e3\u06e4");
    }

    public static String decode(String encoded) {
        int index = 0;
        String outStr = "";
        String keyStr = "";
        // Key parts come from Math.random, one or two digits each, so key length varies.
        for (int i = 0; i < 15; i++) {
            outStr = outStr + Integer.toHexString(i);
            keyStr = keyStr + (((int) (Math.random() * 10.0d)) ^ i);
        }

        // Half the encoded length in bytes.
        ByteArrayOutputStream bytesOut = new ByteArrayOutputStream(encoded.length() / 2);

        for (int i = 0; i < encoded.length(); i += 2) {
            // "a0" gives 10<<4 | 0 = 160; odd length throws at i + 1.
            bytesOut.write((outStr.indexOf(encoded.charAt(i)) << 4) | outStr.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = bytesOut.toByteArray();
        int len = bytes.length;
        int keyLen = keyStr.length();
        for (int i = 0; i < len; i++) {
            // Byte i takes key char i mod keyLen.
            bytes[i] = (byte) (bytes[i] ^ keyStr.charAt(i % keyLen));
        }
        // Keeps resetting index to 1, so it only ends for at most one byte
        for (; index < bytes.length; index = "".length() + 1) {
        }
        // Default charset turns bytes into text.
        return new String(bytes);
    }
}
