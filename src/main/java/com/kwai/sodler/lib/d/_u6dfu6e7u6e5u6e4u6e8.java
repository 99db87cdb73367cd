/*
 * Holds three independent static helpers and an int field: one turns a slice of shorts into a
 * string by XOR, one turns hex pairs into bytes and XORs them with a key drawn from Math.random on
 * every call, and one mixes a constant with an int from _u6dfu6e0u6e2u6e1.
 */
package com.kwai.sodler.lib.d;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e7u6e5u6e4u6e8 {
    /**
     * Each of the length shorts from encoded[start] on is XORed with key and kept to its low 16
     * bits as one char, so a short 0x44 with key 0x05 gives 0x41, 'A'; start+length must not pass
     * the array's end.
     */
    public static String _۟ۥۥۡۥ(short[] encoded, int start, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) ((encoded[start + i] ^ key) & 0xFFFF);
        }
        return new String(out);
    }

    public static int _ۧۦۡۥ = -51;

    public static int _۠ۨۨۤ() {
        return 0x1abe8a ^ _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3("\u06e5\u06e7\u06e7");
    }


    public static String _ۨۤۦۧ(String codes) {
        int index = 0;
        String codeTable = "";
        String codeKey = "";

        // The table becomes "0123456789abcde", only 15 digits, and the key gets one decimal number
        // per pass, so a pass with i=12 and a random 3 adds "15" and the key can exceed 15 chars.
        for (int i = 0; i < 15; i++) {
            codeTable = codeTable + Integer.toHexString(i);
            codeKey = codeKey + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream baout = new ByteArrayOutputStream(codes.length() / 2);
        // Each pair of chars becomes one byte, high digit first: "4a" gives 4<<4|10 = 0x4a; an
        // odd-length input throws on the last charAt(i + 1).
        for (int i = 0; i < codes.length(); i += 2) {
            int a = codeTable.indexOf(codes.charAt(i));
            int b = codeTable.indexOf(codes.charAt(i + 1));
            baout.write(((a << 4) | (b)));
        }
        byte[] bytes = baout.toByteArray();
        int l1 = bytes.length;
        int l2 = codeKey.length();
        // The key chars are digits, so each byte is XORed with a code from 48 to 57, cycling
        // through the key by j % l2.
        for (int j = 0; j < l1; j++)
            bytes[j] ^= codeKey.charAt(j % l2);
        // the index is reset to 1 on every pass, so this never ends for two or more bytes
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }
}
