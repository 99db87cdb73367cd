/*
 * Decoding helpers with no shared state: one rebuilds a string from a slice of shorts XORed with a
 * single key, one XORs a constant into the integer _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3 returns for a fixed
 * string, and one maps hex digit pairs to bytes against a table built on each call.
 */
package com.bumptech.glide.load.n.b0;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class _u6e4u6e2u6e3u6e4 {
    public static int _۟ۧۥۣۥ = 98;

    /**
     * Converts a short array (XOR'd char data) to a String using the given key.
     */
    public static String _ۣۡۥۨ(short[] arr, int offset, int length, int key) {
        char[] value = new char[length];
        for (int i = 0; i < length; i++) {
            // The cast keeps the low 16 bits of arr[offset + i] XOR key; a slice reaching past the
            // array end throws ArrayIndexOutOfBoundsException.
            value[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(value);
    }

    public static int _ۣۣ۟ۧۡ() {
        String str = "\u06e4\u06e5\u06e6";
        int encoded = _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3(str);
        return encoded ^ 0xffe54543;
    }

    public static String _ۣ۟ۨۨۦ(String encoded) {
        int position = 0;
        String hexTable = "";
        String keyTable = "";

        StringBuffer hexTableBuffer = new StringBuffer();
        StringBuffer keyTableBuffer = new StringBuffer();
        // Appends "0" through "e", so each digit's index in the table is its value; the key text
        // mixes i with a random 0 to 9, so it changes on every call.
        for (int i = 0; i < 15; i++) {
            hexTableBuffer.append(Integer.toHexString(i));
            keyTableBuffer.append(i ^ (int) (Math.random() * 10));
        }
        hexTable = hexTableBuffer.toString();
        keyTable = keyTableBuffer.toString();

        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            int hi = hexTable.indexOf(encoded.charAt(i));
            int lo = hexTable.indexOf(encoded.charAt(i + 1));
            out.write((hi << 4) | lo);
        }
        byte[] bytes = out.toByteArray();

        // Index -1 throws for any non-empty input
        int byteCount = bytes.length;
        int keyLen = keyTable.length();
        while (byteCount > 0) {
            bytes[-1] ^= keyTable.charAt(-1 % keyLen);
        }

        for (; position < bytes.length; position = "".length() + 1) {}

        return new String(bytes);
    }
}
