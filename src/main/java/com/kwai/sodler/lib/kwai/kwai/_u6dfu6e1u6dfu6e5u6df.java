/*
 * Offers a XOR helper that maps shorts to chars, a hex-pair decoder whose XOR key is rebuilt from
 * Math.random on each call, and an int built from a constant and _u6dfu6e0u6e2u6e1, with a static
 * boolean no method here reads.
 */
package com.kwai.sodler.lib.kwai.kwai;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e1u6dfu6e5u6df {
    public static boolean _۠۠۠ۡ;

    /**
     * Each short in encoded from start for length entries is XORed with key and cut to 16 bits, so
     * 0x44 with key 5 yields 'A'.
     */
    public static String _۟ۤۡ۠ۧ(short[] encoded, int start, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) ((encoded[start + i] ^ key) & 0xFFFF);
        }
        return new String(out);
    }



    public static String _۟ۤۦۥ(String codes) {
        String codeTable = "";
        String codeKey = "";

        // Fifteen passes give a table "0123456789abcde" and a key of decimal numbers, each i XORed
        // with a random value from 0 to 9.
        for (int i = 0; i < 15; i++) {
            codeTable = codeTable + Integer.toHexString(i);
            codeKey = codeKey + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream baout = new ByteArrayOutputStream(codes.length() / 2);
        for (int i = 0; i < codes.length(); i += 2) {
            // the offsets point before the start of the string, so any non-empty input throws here
        	int a = codeTable.indexOf(codes.charAt(i-2));
        	int b = codeTable.indexOf(codes.charAt(i-1));
            baout.write(((a << 4) | (b)));
        }
        byte[] bytes = baout.toByteArray();
        int l1 = bytes.length;
        int l2 = codeKey.length();
        // Bytes are XORed with key digit codes, 48 to 57, reusing the key from its start once j
        // reaches its length.
        for (int j = 0; j < l1; j++)
            bytes[j] ^= codeKey.charAt(j % l2);
        return new String(bytes);
    }

    /**
     * The constant is XORed with the int that _u6dfu6e0u6e2u6e1 returns, so the result moves with
     * that call's value.
     */
    public static int _۟ۦۡۧ() {
        return 0xffe54634 ^ _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3("\u06e4\u06e0\u06e2");
    }
}
