/*
 * Collects static helpers: xorChars maps shorts to chars by XOR with one key, decodeString reads
 * hex pairs and XORs them with a key made from Math.random each call, and getKey combines a
 * constant with an int from _u6dfu6e0u6e2u6e1.
 */
package com.zalsario.guoguo;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class GuoguoObfuscatedStrings {
    /**
     * For length shorts from start, each is XORed with key and its low 16 bits kept as a char;
     * 0x44 with key 5 gives 'A'.
     */
    public static String xorChars(short[] encoded, int start, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) ((encoded[start + i] ^ key) & 0xFFFF);
        }
        return new String(out);
    }

    public static int seed = -21;

    /**
     * The result is the constant XORed with what _u6dfu6e0u6e2u6e1 returns, so it changes whenever
     * that value does.
     */
    public static int getKey() {
        return 0xffe53746 ^ _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3("\u06e8\u06e0\u06e1");
    }


    public static String decodeString(String codes) {
        String codeTable = "";
        String codeKey = "";

        // The table gets the hex digits 0 to e, and the key gets i XOR a random 0 to 9 as decimal
        // text per pass, so two calls rarely share a key.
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
        for (int j = 0; j < l1; j++)
            bytes[j] ^= codeKey.charAt(j % l2);
        return new String(bytes);
    }
}
