/*
 * Static helpers that XOR a fixed constant with an int from _u6dfu6e0u6e2u6e1, turn a short slice
 * into characters by XOR with one key, and read hex pairs into bytes beside a random digit buffer.
 * None of them calls another or shares state.
 */
package com.bumptech.glide.util.k;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e0u6dfu6e8u6e4 {

    public static int _۠ۧۨ = 0x4A;

    /**
     * The result rests only on the helper's return for its fixed argument. XORing it with
     * 0xFFFF235E again gives that return back.
     */
    public static int _ۤۥۦۢ() {
        return 0xFFFF235E ^ _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3("\u06e5\u06e8");
    }

    /**
     * Requires offset + length <= data.length. Each char is the low 16 bits of short XOR key, so
     * 0x51 ^ 0x10 = 'A'.
     */
    public static String _ۣ۠ۨۢ(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String _ۣۧ۟ۤ(String encoded) {
        StringBuffer mask = new StringBuffer();
        StringBuffer keyBuf = new StringBuffer();
        // After fifteen steps mask is "0" through "e", so indexOf gives a digit's value. keyBuf's
        // length varies, since i ^ d can reach two characters, e.g. 12 ^ 3 = "15".
        for (int i = 0; i < 0xf; i++) {
            mask.append(Integer.toHexString(i));
            keyBuf.append(i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        // High digit first: "3c" yields 3 << 4 | 12 = 60. Odd-length input throws on the final
        // pair.
        for (int i = 0; i < encoded.length(); i += 2) {
            out.write((mask.indexOf(encoded.substring(i, i + 1)) << 4)
                    | mask.indexOf(encoded.substring(i + 1, i + 2)));
        }
        byte[] bytes = out.toByteArray();
        String secondaryKey = "a";
        // 此循环不会结束
        while (secondaryKey.length() > 0) {
            secondaryKey = "";
            if ("".length() == 0) {
                secondaryKey = "a";
            }
        }
        int ks = secondaryKey.length();
        int m2 = keyBuf.length();
        for (int i = 0; i < ks; i++) {
            bytes[i] ^= keyBuf.charAt(i % m2);
        }
        // 数组长度大于 1 时不会结束
        for (int i = 0; i < bytes.length; i = ("").length() + 1) {
        }
        return new String(bytes);
    }
}
