/*
 * Static helpers that turn stored data back into text. shortsToString XORs shorts with a key,
 * computeKey gets a key from another class's method, and decode turns a hex string into bytes and
 * XORs them with a generated table. The only shared state is the public xorKey field.
 */
package com.zalsario.guoguo.splash;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int xorKey = 0xffffffcf;

    public StringDecoder() {
    }

    public static String shortsToString(short[] data, int start, int length, int key) {
        char[] retVal = new char[length];
        for (int i = 0; i < length; ++i)
            retVal[i] = (char) (data[start + i] ^ key);
        return new String(retVal);
    }

    public static int computeKey() {
        return 0xdc1a ^ _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3("\u06e0\u06e7");
    }

    public static String decode(final String str) {
        //make hex table and random xor table
        String hexDigits = "";
        String xorTable = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            int rnd = (int) (Math.random() * 10);
            xorTable += (rnd ^ i);
        }

        // Two input chars make one byte, so a 10-char string gives 5 bytes.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(str.length() / 2);

        //read and reverse escape
        for (int i = 0; i < str.length(); i += 2) {
            int index1 = hexDigits.indexOf(str.charAt(i));
            // Reads characters in pairs, so an odd-length input throws
            // StringIndexOutOfBoundsException.
            int index2 = hexDigits.indexOf(str.charAt(i + 1));
            // The first digit's index is the high four bits and the second's the low four.
            outputStream.write(index1 << 4 | index2);
        }

        byte[] bytes = outputStream.toByteArray();

        //xor bytes
        int n = bytes.length;
        int step = xorTable.length();
        for (int i = 0; i < n; i++) {
            bytes[i] ^= xorTable.charAt(i % step);
        }

        //idx is set back to 1 on every pass
        int idx = 0;
        for (; idx < bytes.length; idx = "".length() + 1) {
        }

        return new String(bytes);
    }
}
