/*
 * Decodes strings in two ways: one XORs a slice of a short array with a single int into chars, and
 * one maps hex pairs to bytes and XORs part of them with a random digit key built on each call. A
 * third method XORs an int from _u6dfu6e0u6e2u6e1 with a fixed mask.
 */
package com.bytedance.sdk.openadsdk.a;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e1u6e4u6e0u6e7 {

    public static int _ۤۡۧ۠ = 5;

    /**
     * Reads total shorts starting at index key and XORs each with limit, so 0x61 with limit 0x20
     * becomes 'A'.
     */
    public static String _۟ۦ۟ۥ(short[] length, int key, int total, int limit) {
        char[] c = null; c = new char[total];
        for (int s = 0; s < total; s++) {
            c[s] = (char) (length[key + s] ^ limit);
        }
        return new String(c);
    }

    public static String _۟ۥۥۨ۟(String encrypted) {
        int temp1;
        int temp2;
        int I;
        String a = "";
        String str2 = "";
        // Builds the alphabet "0123456789abcde" and a key whose characters are the digits of each
        // i XOR a random 0..9.
        for (int i = 0; i < 15; i++) {
            a += Integer.toHexString(i);
            str2 += i ^ ((int) (Math.random() * 10D));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encrypted.length() / 2);
        // Characters outside the alphabet, including 'f', give -1, and write keeps only the low 8
        // bits of the result.
        for (int n = 0; n < encrypted.length(); n += 2) {
            temp1 = a.indexOf(encrypted.charAt(n));
            temp2 = a.indexOf(encrypted.charAt(n + 1));
            I = (temp1 << 4) | temp2;
            bos.write(I);
        }
        byte[] buf = bos.toByteArray();
        String s = 1 == 1 ? "a" : "";
        // never ends: s is always reset to "a"
        while (s.length() > 0) {
            s = "";
            if (1 == 1) {
                s = "a";
            }
        }
        // The count comes from s, not buf, so the XOR pass covers only the first s.length() bytes
        // of the buffer.
        int len1 = s.length();
        int l = str2.length();
        for (int t = 0; t < len1; t++) {
            buf[t] ^= str2.charAt(t % l);
        }
        int k = 0;
        for (; k < buf.length; k = "".length() + 1) {
        }
        return new String(buf);
    }

    /**
     * Returns the int from _۟۠۠ۢۢ_3 with the bits set in the fixed mask flipped.
     */
    public static int ۥۥۨۨ() {
        return 0xffe54930 ^ _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3("\u06e3\u06e6\u06e0");
    }
}
