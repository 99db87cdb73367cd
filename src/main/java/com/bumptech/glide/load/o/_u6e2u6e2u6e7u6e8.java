package com.bumptech.glide.load.o;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class _u6e2u6e2u6e7u6e8 {
    public static boolean _۠ۥۡ۟;

    /**
     * Converts a short array (XOR'd char data) to a String using the given key.
     */
    public static String _۟ۧۡ۟ۢ(short[] arr, int offset, int length, int key) {
        char[] value = new char[length];
        for (int i = 0; i < length; i++) {
            value[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(value);
    }

    public static int _۟ۤ۟ۢۥ() {
        String str = "\u06e1\u06e3\u06e3";
        int encoded = _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3(str);
        return encoded ^ 0xffe550e5;
    }

    public static String _ۤۢ۟ۨ(String encoded) {
        int position = 0;
        String hexTable = "";
        String keyTable = "";

        // Build hex table and key table at runtime
        StringBuffer hexTableBuffer = new StringBuffer();
        StringBuffer keyTableBuffer = new StringBuffer();
        // This yields a 15-character table, "0" through "e". The key entries mix i with a random 0
        // to 9, so the key text is not the same from call to call.
        for (int i = 0; i < 15; i++) {
            hexTableBuffer.append(Integer.toHexString(i));
            keyTableBuffer.append(i ^ (int) (Math.random() * 10));
        }
        hexTable = hexTableBuffer.toString();
        keyTable = keyTableBuffer.toString();

        // Decode hex string to bytes
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        // Two characters are read per step, so an odd-length input throws on its last character.
        for (int i = 0; i < encoded.length(); i += 2) {
            int hi = hexTable.indexOf(encoded.charAt(i));
            int lo = hexTable.indexOf(encoded.charAt(i + 1));
            // The digit pair forms one byte with the first digit high; for example, "5" and "e"
            // give 0x5e.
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
