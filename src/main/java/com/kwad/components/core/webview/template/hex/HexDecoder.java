/*
 * Recovers strings from two encodings. decode turns each pair of hex digits into one byte and XORs
 * the bytes with a key string built on each call. decodeChars XORs a slice of a short array with a
 * single value. The methods share no state.
 */
package com.kwad.components.core.webview.template.hex;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class HexDecoder {
    /**
     * Public value 8; no method in this class reads it.
     */
    public static int blockSize = 8;

    public static String decode(String token) {
        int position = 0;
        String character = "";
        String alphaChars = "";
        for (int index = 0; index < 15; index++) {
            character = character + Integer.toHexString(index);
            // The key appends index XORed with a random number from 0 to 9, written in decimal, so
            // its length varies from 15 to 30 characters between calls.
            alphaChars = alphaChars + (index ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream(token.length() / 2);
        for (int index = 0; index < token.length(); index += 2) {
            // Each pair becomes one byte, high digit first: "7e" gives 7 << 4 | 14 = 126.
            int nibble = (character.indexOf(token.charAt(index)) << 4)
                    | character.indexOf(token.charAt(index + 1));
            byteOutputStream.write(nibble);
        }
        byte[] decoded = byteOutputStream.toByteArray();
        int decodedLength = decoded.length;
        int alphaLength = alphaChars.length();
        for (int index = 0; index < decodedLength; index++) {
            // Byte i is XORed with key character i % alphaLength, so the key repeats across longer
            // input.
            decoded[index] = (byte) (decoded[index] ^ alphaChars.charAt(index % alphaLength));
        }
        // Does no work; spins forever once two or more bytes were decoded.
        for (; position < decoded.length; position = "".length() + 1) {
        }
        return new String(decoded);
    }

    public static int computeKey() {
        return -1788 ^ _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3("\u06e5");
    }

    public static String decodeChars(short[] encoded, int threshold, int shift, int basis) {
        char[] decoded = new char[shift];
        // Copies shift elements starting at threshold, each XORed with basis, so threshold + shift
        // must not exceed encoded.length.
        for (int index = 0; index < shift; index++) {
            decoded[index] = (char) (encoded[threshold + index] ^ basis);
        }
        return new String(decoded);
    }
}
