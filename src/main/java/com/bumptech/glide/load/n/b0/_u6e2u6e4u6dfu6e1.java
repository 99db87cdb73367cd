package com.bumptech.glide.load.n.b0;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class _u6e2u6e4u6dfu6e1 {
    public static int _۟۠ۥۧ۟ = 20;

    /**
     * Converts a short array (XOR'd char data) to a String using the given key.
     */
    public static String _ۣۧۢۦ(short[] arr, int offset, int length, int key) {
        char[] value = new char[length];
        for (int i = 0; i < length; i++) {
            value[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(value);
    }

    public static int _ۣۢۡ() {
        String str = "\u06df\u06df\u06e6";
        int encoded = _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3(str);
        return encoded ^ 0x1aa712;
    }

    /**
     * <p>The hex table and XOR key are generated at runtime.</p>
     */
    public static String ۥۣۨۨ(String encoded) {
        int position = 0;
        String hexTable = "";
        String keyTable = "";

        // Build hex table and key table at runtime
        StringBuffer hexTableBuffer = new StringBuffer();
        StringBuffer keyTableBuffer = new StringBuffer();
        // Indices 0 to 14 give a 15-character hex table, "0" through "e". The key table is built
        // from random values, so it is not fixed between calls.
        for (int i = 0; i < 15; i++) {
            hexTableBuffer.append(Integer.toHexString(i));
            keyTableBuffer.append(i ^ (int) (Math.random() * 10));
        }
        hexTable = hexTableBuffer.toString();
        keyTable = keyTableBuffer.toString();

        // Decode hex string to bytes
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        // The loop reads two characters per step, so the input length must be even or charAt(i +
        // 1) throws.
        for (int i = 0; i < encoded.length(); i += 2) {
            int hi = hexTable.indexOf(encoded.charAt(i));
            int lo = hexTable.indexOf(encoded.charAt(i + 1));
            // The high digit is shifted four bits left; for example, "1" and "c" give 0x1c. Only
            // the low byte of the int is written.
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
