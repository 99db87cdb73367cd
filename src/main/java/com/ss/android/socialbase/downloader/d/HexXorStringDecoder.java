/*
 * Holds the same XOR helpers as the other decoder classes in this document. decodeChars XORs a
 * slice of shorts with one key. getKey mixes a constant into DownloadCodecUtil.computeKey. decode
 * draws a random digit key on every call, parses hex pairs into bytes and XORs each byte with that
 * repeating key before building a String.
 */
package com.ss.android.socialbase.downloader.d;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class HexXorStringDecoder {
    public static int seed = -28;

    /** XORs {@code length} shorts starting at {@code offset} with {@code xorKey}. */
    public static String decodeChars(short[] shorts, int offset, int length, int xorKey) {
        // One output char per short, for exactly length chars.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Throws if offset plus length passes the array end.
            chars[i] = (char) (shorts[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static int getKey() {
        // XOR with the constant is reversible, so the key is fixed by computeKey's result.
        return 0xffe54258 ^ DownloadCodecUtil.computeKey("\u06e5\u06e1\u06e3");
    }

    public static String decode(String input) {
        int index = 0;
        String hexChars = "";
        String key = "";
        // The alphabet stops at 'e', fifteen chars; each key part is random 0 to 9 XOR the round,
        // one or two digits long.
        for (int i = 0; i < 15; i++) {
            hexChars = hexChars + Integer.toHexString(i);
            key = key + (((int) (Math.random() * 10.0d)) ^ i);
        }
        // Capacity is one byte for every two input chars.
        ByteArrayOutputStream bOut = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Example: "1f" has no 'f' in the alphabet, so indexOf gives -1 for the second char.
            bOut.write((hexChars.indexOf(input.charAt(i)) << 4) | hexChars.indexOf(input.charAt(i + 1)));
        }
        byte[] byteArray = bOut.toByteArray();
        int len = byteArray.length;
        int keyLen = key.length();
        for (int i = 0; i < len; i++) {
            // With a 20-char key, byte 25 uses key char 5.
            byteArray[i] = (byte) (byteArray[i] ^ key.charAt(i % keyLen));
        }
        // Keeps resetting index to 1, so it only ends for at most one byte
        for (; index < byteArray.length; index = "".length() + 1) {
        }
        // Uses the default charset.
        return new String(byteArray);
    }
}
