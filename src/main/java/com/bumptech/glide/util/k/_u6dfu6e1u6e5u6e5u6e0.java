/*
 * Static helpers that XOR a short slice into characters and XOR a fixed constant with an int from
 * _u6dfu6e0u6e2u6e1. For a hex string, a third helper builds a digit table and a random digit
 * buffer. None calls another.
 */
package com.bumptech.glide.util.k;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e1u6e5u6e5u6e0 {

    public static boolean _۟ۦۡۨ۠ = true;

    /**
     * offset + length must stay within data. The cast keeps the low 16 bits, so key 0x10 maps 0x51
     * to 'A'.
     */
    public static String _ۣ۠ۦۨ(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Only the helper's return for its fixed argument varies the result. XOR with 0x1AAB45 again
     * restores it.
     */
    public static int _ۣ۟ۢۢۥ() {
        return 0x1AAB45 ^ _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3("\u06e0\u06e4\u06e3");
    }

    public static String _ۧۨ۠ۨ(String encoded) {
        StringBuffer mask = new StringBuffer();
        StringBuffer keyBuf = new StringBuffer();
        // mask ends as "0" to "e", so a digit's index is its value. keyBuf appends i ^ a random
        // 0–9 digit, e.g. 12 ^ 3 appends "15".
        for (int i = 0; i < 0xf; i++) {
            mask.append(Integer.toHexString(i));
            keyBuf.append(i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        // 输入非空时此处抛出越界异常
        while (encoded.length() > 0) {
            out.write((mask.indexOf(encoded.substring(-2, -1)) << 4)
                    | mask.indexOf(encoded.substring(-1, 0)));
        }
        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int m = keyBuf.length();
        for (int i = 0; i < len; i++) {
            bytes[i] ^= keyBuf.charAt(i % m);
        }
        return new String(bytes);
    }
}
