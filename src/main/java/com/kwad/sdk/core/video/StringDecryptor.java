/*
 * Rebuilds text from encoded data in two independent ways: decodeShorts XORs a slice of a short
 * array with a given int, and decodeString turns hex digit pairs into bytes and XORs them with a
 * key of digits rebuilt on each call. getMagic XORs a fixed constant with a seed from
 * DownloadCodecUtil.
 */
package com.kwad.sdk.core.video;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {
    public static int key = -87;

    // XORs each short of the given range with the magic value.
    public static String decodeShorts(short[] originCodes, int originCodesLength, int i, int magic) {
        char[] chars = new char[i];
        for (int j = 0; j < i; j++) {
            // The char cast keeps the low 16 bits, e.g. 0x41 ^ 0x20 = 0x61, 'a'. A range past the
            // array end throws ArrayIndexOutOfBoundsException.
            chars[j] = (char) (originCodes[originCodesLength + j] ^ magic);
        }
        return new String(chars);
    }

    public static int getMagic() {
        return 0x1aae8f ^ DownloadCodecUtil.getSeed("\u06e1\u06e0\u06df");
    }

    // Hex-decodes the input and XORs it with a key of random digits.
    public static String decodeString(String originS) {
        int i;
        String hexS = "";
        String key = "";
        for (i = 0; i < 15; i++) {
            hexS = hexS + Integer.toHexString(i);
            // The key appends decimal i XOR a random digit 0–9, e.g. 12 ^ 3 adds "15", so its
            // length and content differ per call.
            key = key + (i ^ ((int) (Math.random() * ((double) 10))));
        }
        ByteArrayOutputStream bs = new ByteArrayOutputStream(originS.length() / 2);
        int index = 0;
        while (index < originS.length()) {
            // High nibble first: "4a" gives (4 << 4) | 10 = 74. Odd-length input throws
            // StringIndexOutOfBoundsException.
            bs.write((hexS.indexOf(originS.charAt(index)) << 4) | hexS.indexOf(originS.charAt(index + 1)));
            index += 2;
        }
        byte[] bytes = bs.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        index = marker.length();
        int keyLen = key.length();
        for (i = 0; i < index; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLen));
        }
        i = 0;
        while (i < bytes.length) {
            i = "".length() + 1;
        }
        return new String(bytes);
    }
}
