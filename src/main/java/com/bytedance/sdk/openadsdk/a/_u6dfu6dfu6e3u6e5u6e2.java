/*
 * Decodes strings in two ways: one XORs a slice of a short array with a single int, and one maps
 * hex pairs to bytes and XORs them with a random digit key made on each call. A third method XORs
 * an external int with a fixed mask.
 */
package com.bytedance.sdk.openadsdk.a;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class _u6dfu6dfu6e3u6e5u6e2 {

    public static int _ۣۨ = 7;

    /**
     * Copies total shorts from index key, each XORed with limit and cut to a char, so key+total
     * must stay within the array.
     */
    public static String _ۣ۠ۥۣ(short[] length, int key, int total, int limit) {
        char[] c = null; c = new char[total];
        for (int s = 0; s < total; s++) {
            c[s] = (char) (length[key + s] ^ limit);
        }
        return new String(c);
    }

    public static String _۟ۢۨ۟ۡ(String encrypted) {
        int temp1;
        int temp2;
        int I;
        String a = "";
        String str2 = "";
        // The alphabet is "0123456789abcde", with no 'f', and the key is decimal text of i XOR a
        // random digit, so its length varies.
        for (int i = 0; i < 15; i++) {
            a += Integer.toHexString(i);
            str2 += i ^ ((int) (Math.random() * 10D));
        }
        // never ends: the hex alphabet is never empty
        while (a.length() > 0) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encrypted.length() / 2);
        // Each pair of alphabet positions forms one byte, as "1a" gives 1*16+10=26, and an
        // odd-length input throws at n+1.
        for (int n = 0; n < encrypted.length(); n += 2) {
            temp1 = a.indexOf(encrypted.charAt(n));
            temp2 = a.indexOf(encrypted.charAt(n + 1));
            I = (temp1 << 4) | temp2;
            bos.write(I);
        }
        byte[] buf = bos.toByteArray();
        int len1 = buf.length;
        int l = str2.length();
        for (int t = 0; t < len1; t++) {
            // Key characters are ASCII digits, so each byte is XORed with 48 to 57 in turn.
            buf[t] ^= str2.charAt(t % l);
        }
        return new String(buf);
    }

    /**
     * Returns the int from _۟۠۠ۢۢ_3 with the bits set in the fixed mask flipped.
     */
    public static int _ۢۥۧۨ() {
        return 0x1aab08 ^ _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3("\u06e0\u06e4\u06e1");
    }
}
