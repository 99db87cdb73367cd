/*
 * Holds XOR helpers for text. decodeChars XORs part of a short array with one key. getKey ties a
 * constant to DownloadCodecUtil.computeKey by XOR. decode builds a hex alphabet in outStr and a
 * random digit key in keyStr, turns hex input into bytes, XORs them and returns a String.
 */
package com.ss.android.socialbase.downloader.model;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class ModelBooleanXorDecoder {
    public static boolean ENABLED = true;

    /** XORs {@code length} shorts starting at {@code offset} with {@code xorKey}. */
    public static String decodeChars(short[] shorts, int offset, int length, int xorKey) {
        // One char per short taken from the slice.
        char[] decodedChars = new char[length];
        for (int i = 0; i < length; i++) {
            // Offset plus length past the array end throws.
            decodedChars[i] = (char) (shorts[offset + i] ^ xorKey);
        }
        return new String(decodedChars);
    }

    public static int getKey() {
        // The returned int changes only if computeKey's result changes.
        return 0x1ab2f1 ^ DownloadCodecUtil.computeKey("\u06e2\u06e4\u06df");
    }

    public static String decode(String input) {
        int index = 0;
        String outStr = "";
        String keyStr = "";
        // outStr gets "0123456789abcde"; keyStr gets random 0 to 9 XOR each round, so it differs
        // every call.
        for (int i = 0; i < 15; i++) {
            outStr = outStr + Integer.toHexString(i);
            keyStr = keyStr + (((int) (Math.random() * 10.0d)) ^ i);
        }
        // Expects two hex chars per byte.
        ByteArrayOutputStream bytesOut = new ByteArrayOutputStream(input.length() / 2);

        // Negative indexes: throws for any non-empty input
        while (input.length() > 0) {
            bytesOut.write((outStr.indexOf(input.charAt(-2)) << 4) | outStr.indexOf(input.charAt(-1)));
        }
        byte[] bytes = bytesOut.toByteArray();

        // Empty input leaves zero bytes, so the XOR loop does nothing.
        int len = bytes.length;
        int keyLen = keyStr.length();
        for (; index < len; index++) {
            // Key chars wrap around, e.g. byte 17 with a 16-char key uses char 1.
            bytes[index] = (byte) (bytes[index] ^ keyStr.charAt(index % keyLen));
        }
        // Uses the default charset.
        return new String(bytes);
    }
}
