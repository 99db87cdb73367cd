/*
 * Decodes strings in two ways. decode reads hex digit pairs into bytes after building a digit
 * alphabet and a key string, and decodeChars XORs a slice of a short array with one value. Neither
 * method keeps state between calls.
 */
package com.kwad.components.core.webview.template.xor;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class XorHexDecoder {
    public static boolean enabled;

    public static String decodeChars(short[] encoded, int threshold, int shift, int basis) {
        char[] decoded = new char[shift];
        for (int index = 0; index < shift; index++) {
            // Element threshold + index is XORed with basis and narrowed to a char; a slice past
            // the array's end throws ArrayIndexOutOfBoundsException.
            decoded[index] = (char) (encoded[threshold + index] ^ basis);
        }
        return new String(decoded);
    }

    public static int computeKeyC() {
        return 1750528 ^ _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3("\u06e3\u06e1\u06e8");
    }

    public static String decode(String token) {
        int index = 0;
        String character = "";
        String alphaChars = "";
        for (int count = 0; count < 15; count++) {
            // The alphabet is "0" through "e", so indexOf on a digit returns that digit's value.
            character = character + Integer.toHexString(count);
            alphaChars = alphaChars + (count ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream(token.length() / 2);
        for (int count = 0; count < token.length(); count += 2) {
            // High digit shifted four bits, then ORed with the low digit: "1f" packs the position
            // of '1' into the high four bits. The token must have even length.
            int nibble = (character.indexOf(token.charAt(count)) << 4)
                    | character.indexOf(token.charAt(count + 1));
            byteOutputStream.write(nibble);
        }
        byte[] decoded = byteOutputStream.toByteArray();
        int length = decoded.length;
        int alphaLength = alphaChars.length();
        // Throws for any non-empty input, as the index is always -1.
        while (length > 0) {
            decoded[-1] ^= alphaChars.charAt(-1 % alphaLength);
        }
        for (; index < decoded.length; index = "".length() + 1) {
        }
        return new String(decoded);
    }
}
