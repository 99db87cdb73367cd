package com.bumptech.glide.load.p.g;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class _u6e3u6e1u6e7u6e8 {
    public static int _ۣ۟ۡۡۢ = -38;

    /**
     * Converts a short array (XOR'd char data) to a String using the given key.
     */
    public static String _ۣ۟۠۟۠(short[] arr, int offset, int length, int key) {
        char[] value = new char[length];
        for (int i = 0; i < length; i++) {
            value[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(value);
    }

    public static int _ۢۨۦۦ() {
        String str = "\u06e5\u06e8\u06e8";
        int encoded = _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3(str);
        return encoded ^ 0x1abee5;
    }

    public static String _۠ۥۨ۟(String encoded) {
        int position = 0;
        String hexTable = "";
        String keyTable = "";

        // Build hex table and key table at runtime
        StringBuffer hexTableBuffer = new StringBuffer();
        StringBuffer keyTableBuffer = new StringBuffer();
        // Indices 0 to 14 produce the hex table "0" through "e". The key table comes from random
        // values, so it changes between calls.
        for (int i = 0; i < 15; i++) {
            hexTableBuffer.append(Integer.toHexString(i));
            keyTableBuffer.append(i ^ (int) (Math.random() * 10));
        }
        hexTable = hexTableBuffer.toString();
        keyTable = keyTableBuffer.toString();

        // Decode hex string to bytes
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        // The loop steps two characters at a time, so the input needs an even length or charAt(i +
        // 1) throws.
        for (int i = 0; i < encoded.length(); i += 2) {
            int hi = hexTable.indexOf(encoded.charAt(i));
            int lo = hexTable.indexOf(encoded.charAt(i + 1));
            // The first digit supplies the top four bits; for example, "6" and "a" give 0x6a. Only
            // the low byte is stored.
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
