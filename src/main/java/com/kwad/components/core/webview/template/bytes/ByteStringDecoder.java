/*
 * Converts encoded data back into strings. decode parses a string of hex digit pairs into bytes,
 * and decodeChars rebuilds a string from a slice of a short array by XORing each element with a
 * salt. Both methods are static and share no state, so they may be called in any order.
 */
package com.kwad.components.core.webview.template.bytes;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class ByteStringDecoder {
    public static boolean enabled;

    public static int computeKeyB() {
        return -1750729 ^ _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3("\u06e3\u06e3\u06e2");
    }

    public static String decode(String token) {
        int position = 0;
        String alphaPrefix = "";
        String alphaSuffix = "";
        for (int index = 0; index < 15; index++) {
            // Appends the hex digits 0 through e, so a digit's index in alphaPrefix equals its
            // value.
            alphaPrefix = alphaPrefix + Integer.toHexString(index);
            // Each pass appends index XORed with a random number from 0 to 9, written in decimal.
            // Each value is 0 to 15, so the key is 15 to 30 characters long and differs between
            // calls.
            alphaSuffix = alphaSuffix + (index ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream tokenBytes = new ByteArrayOutputStream(token.length() / 2);
        for (int index = 0; index < token.length(); index += 2) {
            // The pair "0b" gives 0 << 4 | 11 = 11. An odd-length token throws when charAt(index +
            // 1) reads past the end.
            int octet = (alphaPrefix.indexOf(token.charAt(index)) << 4)
                    |
                    alphaPrefix.indexOf(token.charAt(index + 1));
            tokenBytes.write(octet);
        }
        byte[] rawBytes = tokenBytes.toByteArray();
        // Never ends: probe is set back to "a" on every pass.
        String probe = "a";
        while (probe.length() > 0) {
            probe = "";
            if ("".length() == 0) {
                probe = "a";
            }
        }
        int tokenLength = probe.length();
        int alphaLength = alphaSuffix.length();
        for (int index = 0; index < tokenLength; index++) {
            int xorOffset = index % alphaLength;
            rawBytes[index] = (byte) (rawBytes[index] ^ alphaSuffix.charAt(xorOffset));
        }
        // Does no work; spins forever once two or more bytes were decoded.
        for (; position < rawBytes.length; position = "".length() + 1) {
        }
        return new String(rawBytes);
    }

    public static String decodeChars(short[] rawChars, int startIndex, int length, int salt) {
        // With salt 1 and the slice {0x49, 0x68}, the result is "Hi", because 0x49 ^ 1 = 0x48 and
        // 0x68 ^ 1 = 0x69. startIndex + length must stay within rawChars.
        char[] output = new char[length];
        for (int index = 0; index < length; index++) {
            output[index] = (char) (rawChars[startIndex + index] ^ salt);
        }
        return new String(output);
    }
}
