/*
 * Turns encoded input back into strings. decode reads the input as pairs of hex digits, packs each
 * pair into a byte and XORs the bytes with a key string built on each call. decodeChars rebuilds a
 * string from a slice of a short array by XORing each element with one value. The methods share no
 * state and need no call order.
 */
package com.kwad.components.core.webview.template;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static boolean enabled = true;

    public static String decode(String token) {
        int position = 0;
        String character = "";
        String alphaChars = "";
        // Each pass appends the hex digit of index, so character becomes the alphabet "0" through
        // "e" and a digit's position in it equals its value.
        for (int index = 0; index < 15; index++) {
            character = character + Integer.toHexString(index);
            alphaChars = alphaChars + (index ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream(token.length() / 2);
        for (int index = 0; index < token.length(); index += 2) {
            // The first digit of the pair fills the high four bits and the second the low four, so
            // "3a" gives 3 << 4 | 10 = 58. The input must have even length, or charAt(index + 1)
            // throws on the last odd character.
            int nibble = (character.indexOf(token.charAt(index)) << 4)
                    | character.indexOf(token.charAt(index + 1));
            byteOutputStream.write(nibble);
        }
        byte[] decoded = byteOutputStream.toByteArray();
        int decodedLength = decoded.length;
        int alphaLength = alphaChars.length();
        for (int index = 0; index < decodedLength; index++) {
            // Key characters repeat in a cycle: byte i is XORed with key character i %
            // alphaLength.
            decoded[index] = (byte) (decoded[index] ^ alphaChars.charAt(index % alphaLength));
        }
        // Does no work; spins forever once two or more bytes were decoded.
        for (; position < decoded.length; position = "".length() + 1) {
        }
        return new String(decoded);
    }

    public static String decodeChars(short[] encoded, int threshold, int shift, int basis) {
        // Reads shift elements from position threshold and XORs each with basis before narrowing
        // it to a char; threshold + shift past encoded.length throws.
        char[] decoded = new char[shift];
        for (int index = 0; index < shift; index++) {
            decoded[index] = (char) (encoded[threshold + index] ^ basis);
        }
        return new String(decoded);
    }

    public static int computeKeyA() {
        return 1751664 ^ _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3("\u06e4\u06e4\u06e0");
    }
}
