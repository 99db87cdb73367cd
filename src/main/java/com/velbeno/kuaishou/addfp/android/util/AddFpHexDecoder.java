package com.velbeno.kuaishou.addfp.android.util;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class AddFpHexDecoder {
    /**
     * Each short is XORed with key and cast to char, keeping the low 16 bits. The read range must
     * lie inside the array.
     */
    public static String decodeShorts(short[] shortsOfString, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shortsOfString[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int computeKey() {
        return 0xFFE550F1 ^ DownloadCodecUtil.keyOf("\u06e1\u06e6\u06e4");
    }

    /**
     * Characters outside "0123456789abcde" make indexOf return -1. An odd input length throws at
     * charAt(i + 1).
     */
    public static String decodeHex(String hexString) {
        String charTable = "";
        String keySeed = "";
        // keySeed depends on Math.random, so it is rebuilt differently on every call.
        for (int i = 0; i < 15; i++) {
            charTable = charTable + Integer.toHexString(i);
            keySeed = keySeed + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream encoded = new ByteArrayOutputStream(hexString.length() / 2);
        for (int i = 0; i < hexString.length(); i += 2) {
            // For example, "0e" gives 0 << 4 | 14 = 14.
            encoded.write(charTable.indexOf(hexString.charAt(i)) << 4 | charTable.indexOf(hexString.charAt(i + 1)));
        }
        byte[] bArray = encoded.toByteArray();
        int bytesLength = bArray.length;
        int keySeedLength = keySeed.length();
        // index -1 is out of range, so any non-empty result throws here
        while (bytesLength > 0) {
            bArray[-1] ^= keySeed.charAt(-1 % keySeedLength);
        }
        for (int i = 0; i < bArray.length; i = "".length() + 1) {
        }
        return new String(bArray);
    }

    public static int seed = 25;
}
