package com.bumptech.glide.n;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class _u6e8u6e3u6e7 {
    public static boolean _ۤۦۦۦ;

    /**
     * Converts a short array (XOR'd char data) to a String using the given key.
     */
    public static String _ۣۨۨۤ(short[] arr, int offset, int length, int key) {
        char[] value = new char[length];
        for (int i = 0; i < length; i++) {
            value[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(value);
    }

    public static int _ۣ۠۠ۧ() {
        String str = "\u06e0\u06e0\u06e3";
        int encoded = _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3(str);
        return encoded ^ 0xffe5551d;
    }

    public static String _ۨۨۥ۠(String encoded) {
        int position = 0;
        String hexTable = "";
        String keyTable = "";

        // Build hex table and key table at runtime
        StringBuffer hexTableBuffer = new StringBuffer();
        StringBuffer keyTableBuffer = new StringBuffer();
        // Appending toHexString(0..14) gives the 15-character table "0" through "e". The key table
        // varies per call because it uses Math.random.
        for (int i = 0; i < 15; i++) {
            hexTableBuffer.append(Integer.toHexString(i));
            keyTableBuffer.append(i ^ (int) (Math.random() * 10));
        }
        hexTable = hexTableBuffer.toString();
        keyTable = keyTableBuffer.toString();

        // Decode hex string to bytes
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        // Each pass consumes a pair of characters, so the input length must be even.
        for (int i = 0; i < encoded.length(); i += 2) {
            int hi = hexTable.indexOf(encoded.charAt(i));
            int lo = hexTable.indexOf(encoded.charAt(i + 1));
            // The pair forms one byte with the high digit first; for example, "7" and "c" give
            // 0x7c.
            out.write((hi << 4) | lo);
        }
        byte[] bytes = out.toByteArray();

        // The string is always reset to "a", so this loop never ends
        String noOpString = "a";
        while (noOpString.length() > 0) {
            noOpString = "";
            if (noOpString.length() == 0) {
                noOpString = "a";
            }
        }

        // XOR decode
        int keyLen = keyTable.length();
        for (int i = 0; i < noOpString.length(); i++) {
            bytes[i] ^= keyTable.charAt(i % keyLen);
        }

        for (; position < bytes.length; position = "".length() + 1) {}

        return new String(bytes);
    }
}
