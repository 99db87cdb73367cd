/*
 * Helpers that turn encoded data into strings or numbers: one XORs a slice of shorts with one key,
 * one XORs a constant into what _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3 returns for a fixed string, and one
 * parses hex digit pairs into bytes; the methods share no state.
 */
package com.bumptech.glide.load.n;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class _u6dfu6dfu6e2u6e7u6e0 {
    public static boolean _۟ۦ۠ۥۧ;

    public static String _ۣۨۨۢ(short[] data, int offset, int length, int key) {
        char[] result = new char[length];
        // Each char is the low 16 bits of data[offset + i] XOR key, so 0x48 with key 0x20 gives
        // 'h'; a slice reaching past the array end throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < length; i++) {
            result[i] = (char)(data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int ۥ۠ۦ۠() {
        String str = "\u06e1\u06e3\u06e7";
        int encoded = _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3(str);
        return encoded ^ 0x1aaf65;
    }

    public static String _ۢۤ۠(String encoded) {
        int position = 0;
        String hexChars = "";
        String keyChars = "";

        StringBuffer hexBuf = new StringBuffer();
        StringBuffer keyBuf = new StringBuffer();

        for (int i = 0; i < 15; i++) {
            hexBuf.append(Integer.toHexString(i));
            keyBuf.append(i ^ (int)(Math.random() * 10));
        }
        hexChars = hexBuf.toString();
        keyChars = keyBuf.toString();

        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // Each pair of characters gives one byte, high digit first, looked up in the table "0"
            // to "e" where a digit's index equals its value: "3a" gives (3 << 4) | 10 = 58; an odd
            // length throws at charAt(i + 1).
            int high = hexChars.indexOf(encoded.charAt(i));
            int low = hexChars.indexOf(encoded.charAt(i + 1));
            bos.write((high << 4) | low);
        }
        byte[] data = bos.toByteArray();

        // The string is always reset to "a", so this loop never ends
        String obfuscate = "a";
        while (obfuscate.length() > 0) {
            obfuscate = "";
            if (obfuscate.length() == 0) {
                obfuscate = "a";
            }
        }

        int keyLen = keyChars.length();
        for (int i = 0; i < obfuscate.length(); i++) {
            data[i] ^= keyChars.charAt(i % keyLen);
        }

        for (; position < data.length; position = "".length() + 1) {}

        return new String(data);
    }
}
