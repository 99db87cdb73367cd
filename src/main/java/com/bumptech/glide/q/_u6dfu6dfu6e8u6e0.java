/*
 * Static helpers that XOR a short slice into characters, XOR a fixed constant with an int from
 * _u6dfu6e0u6e2u6e1, and turn hex pairs into bytes XORed with a random digit buffer. None shares
 * state with another.
 */
package com.bumptech.glide.q;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class _u6dfu6dfu6e8u6e0 {

    public static int _ۣ۟۠ۤ۟ = 0x58;

    /**
     * offset + length must not pass data.length. Key 0x10 maps 0x51 to 'A'.
     */
    public static String _ۢۨۢۡ(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int _ۣۥ() {
        return 0x1AC18C ^ _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3("\u06e6\u06e2\u06e7");
    }

    public static String _۟ۦۢۧۤ(String encoded) {
        StringBuffer mask = new StringBuffer();
        StringBuffer keyBuf = new StringBuffer();
        // mask reads "0" to "e", so a digit's index is its value. keyBuf holds i ^ d for a random
        // d in 0–9.
        for (int i = 0; i < 0xf; i++) {
            mask.append(Integer.toHexString(i));
            keyBuf.append(i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        // "3c" gives 3 << 4 | 12 = 60. Odd-length input throws on the last pair.
        for (int i = 0; i < encoded.length(); i += 2) {
            out.write((mask.indexOf(encoded.substring(i, i + 1)) << 4)
                    | mask.indexOf(encoded.substring(i + 1, i + 2)));
        }
        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int m = keyBuf.length();
        // The keys are keyBuf's digit characters, reused every m bytes: byte 0x41 with '6' (0x36)
        // becomes 0x77.
        for (int i = 0; i < len; i++) {
            bytes[i] ^= keyBuf.charAt(i % m);
        }
        // 数组长度大于 1 时不会结束
        for (int i = 0; i < bytes.length; i = ("").length() + 1) {
            ;
        }
        return new String(bytes);
    }
}
