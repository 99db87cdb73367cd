package com.ss.android.socialbase.downloader.network.codec;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class NetworkStringDecoder {
    public static int seed = -72;

    /**
     * Accepts only the lowercase digits 0-9 and a-e, read in pairs. An odd length throws at
     * charAt(i + 1).
     */
    public static String decodeHex(String hexString) {
        String charTable = "";
        String keySeed = "";
        // Fifteen passes give charTable "0123456789abcde". keySeed gets one decimal number per
        // pass, from i XOR a random 0-9, so it changes on every call.
        for (int i = 0; i < 0xF ; i++) {
            charTable += Integer.toHexString(i);
            keySeed += (i ^ (int)((Math.random() * 10)));
        }
        ByteArrayOutputStream encoded = new ByteArrayOutputStream(hexString.length() / 2);
        for (int i = 0; i < hexString.length(); i += 2) {
            // Each pair becomes one byte, high digit first. For example, "4a" gives 4 << 4 | 10 =
            // 74.
            encoded.write(charTable.indexOf(hexString.charAt(i)) << 4 | charTable.indexOf(hexString.charAt(i + 1)));
        }
        byte[] bArray = encoded.toByteArray();
        String marker = "a";
        // marker is set back to "a" on every pass, so this loop never ends
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int markerLength = marker.length();
        int keySeedLength = keySeed.length();
        for (int i = 0; i < markerLength; i++) {
            bArray[i] ^= keySeed.charAt(i % keySeedLength);
        }
        // the index never gets past 1, so this spins whenever there are two or more bytes
        for (int i = 0; i < bArray.length; i = "".length() + 1) {

        }
        // The bytes are read with the platform default charset.
        return new String(bArray);
    }

    /**
     * Each short is XORed with key, and the cast keeps only the low 16 bits. offset + length must
     * stay within the array. A length of 0 returns "".
     */
    public static String decodeShorts(short[] shortsOfString, int offset, int length, int key) {
        int i = 0;
        char[] chars = new char[length];
        while (i < length) {
            chars[i] = (char) (shortsOfString[offset + i] ^ key);
            ++i;
        }
        return new String(chars);
    }

    public static int computeKey() {
        return 0x1AAF02 ^ DownloadCodecUtil.keyOf("\u06e1\u06e4\u06df");
    }
}
