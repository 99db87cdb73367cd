/*
 * Holds three static helpers: one XORs a slice of a short array with one int into chars, one maps
 * character pairs through a hex alphabet to bytes and XORs them with a random digit key, and one
 * XORs an external int with a fixed mask.
 */
package com.bytedance.pangle.util.a;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e3u6e4u6e6u6e4 {

    public static int _ۨ۠ۤۤ = 42;

    /**
     * Copies total shorts from index key, each XORed with limit and cut to a char, so a negative
     * total throws NegativeArraySizeException.
     */
    public static String _۟ۢۡ۟۠(short[] length, int key, int total, int limit) {
        char[] c = null; c = new char[total];
        for (int s = 0; s < total; s++) {
            c[s] = (char) (length[key + s] ^ limit);
        }
        return new String(c);
    }

    /**
     * Returns the int from _۟۠۠ۢۢ_3 with the bits set in the fixed mask flipped.
     */
    public static int _۟ۥۦۡ۠() {
        return 0x1aaea7 ^ _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3("\u06e1\u06e1\u06e4");
    }

    public static String ۥۣۤۡ(String encrypted) {
        int temp1;
        int temp2;
        int I;
        String a = "";
        String str2 = "";
        // The alphabet ends at 'e' because i stops at 14, and the key's length varies because i
        // XOR a random digit has one or two digits.
        for (int i = 0; i < 15; i++) {
            a += Integer.toHexString(i);
            str2 += i ^ ((int) (Math.random() * 10D));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encrypted.length() / 2);
        // throws on the first pass for any non-empty input
        for (int n = 0; n < encrypted.length(); n += 2) {
            temp1 = a.indexOf(encrypted.charAt(n - 2));
            temp2 = a.indexOf(encrypted.charAt(n - 1));
            I = (temp1 << 4) | temp2;
            bos.write(I);
        }
        byte[] buf = bos.toByteArray();
        int len1 = buf.length;
        int l = str2.length();
        // Each byte is XORed with a key character, always an ASCII digit from 48 to 57, taken
        // cyclically by t % l.
        for (int t = 0; t < len1; t++) {
            buf[t] ^= str2.charAt(t % l);
        }
        return new String(buf);
    }
}
