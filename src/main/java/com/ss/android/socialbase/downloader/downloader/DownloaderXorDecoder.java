/*
 * Decodes strings by XOR in two ways. decodeChars XORs a run of shorts with a single key and
 * returns them as chars. getKey combines a constant with DownloadCodecUtil.computeKey. decode
 * makes a random key and a fifteen-char hex alphabet, turns each pair of input chars into a byte,
 * applies the key by position and returns the bytes as a String.
 */
package com.ss.android.socialbase.downloader.downloader;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class DownloaderXorDecoder {

    public static int seed = -25;

    /** XORs {@code length} shorts starting at {@code offset} with {@code xorKey}. */
    public static String decodeChars(short[] shortsToXor, int offset, int length, int xorKey) {
        // Sized to length, so a zero length returns an empty String.
        char[] decodedChars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each short is XORed with xorKey and narrowed to a 16-bit char.
            decodedChars[i] = (char) (shortsToXor[offset + i] ^ xorKey);
        }

        return new String(decodedChars);
    }

    public static int getKey() {
        // Only this XOR with computeKey's result sets the key.
        return 0xdbcc ^ DownloadCodecUtil.computeKey("\u06df\u06e1");
    }

    public static String decode(String input) {
        int index = 0;

        String hexChars = "";
        String key = "";

        // Key parts are random digits XORed with 0 to 14, so the key is new each call.
        for (int i = 0; i < 15; i++) {
            hexChars = hexChars + Integer.toHexString(i);
            key = key + (((int) (Math.random() * 10.0d)) ^ i);
        }

        // One byte is expected per two input chars.
        ByteArrayOutputStream bOut = new ByteArrayOutputStream(input.length() / 2);

        for (int i = 0; i < input.length(); i += 2) {
            // Odd-length input throws once i + 1 reaches the end.
            bOut.write((hexChars.indexOf(input.charAt(i)) << 4) | hexChars.indexOf(input.charAt(i + 1)));
        }
        byte[] byteArray = bOut.toByteArray();

        // Never ends: s is always set back to "a"
        String s = "a";
        while (s.length() > 0) {
            s = "";
            if ("".length() == 0) {
                s = "a";
            }
        }

        int num = s.length();
        int len = key.length();
        for (int i = 0; i < num; i++) {
            // Key chars repeat at the key length.
            byteArray[i] = (byte) (byteArray[i] ^ key.charAt(i % len));
        }
        // Keeps resetting index to 1, so it only ends for at most one byte
        for (; index < byteArray.length; index = "".length() + 1) {
        }
        // Bytes become text in the default charset.
        return new String(byteArray);
    }
}
