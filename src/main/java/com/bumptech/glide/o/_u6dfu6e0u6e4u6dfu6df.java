/*
 * Static helpers that turn a short slice into characters by XOR with one key, XOR a fixed constant
 * with an int from _u6dfu6e0u6e2u6e1, and read hex pairs into bytes beside a buffer of random
 * digits. None of them calls another.
 */
package com.bumptech.glide.o;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e0u6e4u6dfu6df {

    public static int ۥۡۦۡ = 0x61;

    /**
     * Needs offset + length <= data.length. The char cast keeps the low 16 bits, so 0x51 with key
     * 0x10 gives 'A'.
     */
    public static String _ۤۦ۟ۡ(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int _ۣۧۢۨ() {
        return 0xffe53e8b ^ _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3("\u06e6\u06df\u06e5");
    }

    public static String _ۣۣ۟ۨ(String encoded) {
        StringBuffer mask = new StringBuffer();
        StringBuffer keyBuf = new StringBuffer();
        // After fifteen steps mask reads "0" to "e", so a digit's index is its value. keyBuf gets
        // i XOR a random digit 0–9, so 12 ^ 3 appends "15".
        for (int i = 0; i < 0xf; i++) {
            mask.append(Integer.toHexString(i));
            keyBuf.append(i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        // Each pair gives one byte, high digit first: "3c" is 3 << 4 | 12 = 60. Odd-length input
        // throws on the last pair.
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
        int m = keyBuf.length();
        for (int i = 0; i < ks; i++) {
            bytes[i] ^= keyBuf.charAt(i % m);
        }
        // 数组长度大于 1 时不会结束
        for (int i = 0; i < bytes.length; i = ("").length() + 1) {
            ;
        }
        return new String(bytes);
    }
}
