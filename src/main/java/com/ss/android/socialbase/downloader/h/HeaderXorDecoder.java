/*
 * Converts encoded input to text with XOR. decodeChars XORs a range of shorts with one value.
 * decode builds a hex alphabet and a random key, reads input chars as hex into bytes, then XORs
 * each byte with the key at its position mod the key length. getKey XORs a constant with
 * DownloadCodecUtil.computeKey.
 */
package com.ss.android.socialbase.downloader.h;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class HeaderXorDecoder {

    public static boolean ENABLED = true;

    /** XORs {@code length} shorts starting at {@code offset} with {@code xor}. */
    public static String decodeChars(short[] shorts, int offset, int length, int xor) {
        // Empty for length zero.
        char[] decodedChars = new char[length];
        for (int i = 0; i < length; i++) {
            // Example: 0x61 ^ 0x20 gives 'A'.
            decodedChars[i] = (char) (shorts[offset + i] ^ xor);
        }
        return new String(decodedChars);
    }

    public static String decode(String input) {
        int index = 0;

        String hexChars = "";
        String key = "";

        // Alphabet "0123456789abcde" and a random per-call key are built together.
        for (int i = 0; i < 15; i++) {
            hexChars = hexChars + Integer.toHexString(i);
            key = key + (((int) (Math.random() * 10.0d)) ^ i);
        }

        // Sized at half the input length.
        ByteArrayOutputStream bOut = new ByteArrayOutputStream(input.length() / 2);

        // Negative indexes: throws for any non-empty input
        while (input.length() > 0) {
            bOut.write((hexChars.indexOf(input.charAt(-2)) << 4) | hexChars.indexOf(input.charAt(-1)));
        }

        byte[] byteArray = bOut.toByteArray();

        // Empty input reaches here with no bytes, so the XOR loop is skipped.
        int num = byteArray.length;
        int len = key.length();
        for (; index < num; index++) {
            // Position mod key length picks the key char.
            byteArray[index] = (byte) (byteArray[index] ^ key.charAt(index % len));
        }
        // Decoded with the default charset.
        return new String(byteArray);
    }

    public static int getKey() {
        // Depends only on computeKey's value for this argument.
        return 0x1abe03 ^ DownloadCodecUtil.computeKey("\u06e5\u06e4\u06e2");
    }
}
