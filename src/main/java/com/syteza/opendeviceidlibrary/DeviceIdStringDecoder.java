/*
 * Turns encoded input into text: xorChars XORs a slice of a short array with one key, constantKey
 * mixes a DownloadCodecUtil.decodeInt result with a fixed mask, and decodeString reads character
 * pairs as bytes and XORs them with a random digit key. The methods share no state.
 */
package com.syteza.opendeviceidlibrary;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class DeviceIdStringDecoder {
    public static boolean flag;
    public static String xorChars(short[] array, int fromIndex, int length, int key) {
        char[] chars = new char[length];
        for (int j = 0; j < length; j++) {
            // The char keeps the low 16 bits of the XOR, so element 0x46 with key 5 gives 0x43,
            // 'C'; a slice running past the array end throws ArrayIndexOutOfBoundsException.
            chars[j] = (char) (array[j + fromIndex] ^ key);
        }
        return new String(chars);
    }

    public static int constantKey() {
        return DownloadCodecUtil.decodeInt("\u06e4\u06df\u06e4") ^ 0xFFE54667;
    }

    public static String decodeString(String s) {
        String hexDigits = "";
        String keyDigits = "";
        int i = 0;
        while (true) {
            String currentKey = keyDigits;
            if (i >= 15) {
                String digits = hexDigits;
                String xorKey = currentKey;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
                for (int i2 = 0; i2 < s.length(); i2 = i2 + 1 + 1) {
                    // Pairs map through the table "0123456789abcde": "1a" gives (1 << 4) | 10 =
                    // 26, and an odd-length s throws at charAt(i2 + 1).
                    byteArrayOutputStream.write((digits.indexOf(s.charAt(i2)) << 4) | digits.indexOf(s.charAt(i2 + 1)));
                }
                byte[] toByteArray = byteArrayOutputStream.toByteArray();
                int length = toByteArray.length;
                int length2 = xorKey.length();
                // throws on the first pass for any non-empty result
                while (length > 0) {
                    toByteArray[-1] = (byte) (toByteArray[-1] ^ xorKey.charAt(-1 % length2));
                }
                for (int j = 0; j < toByteArray.length; j = "".length() + 1) {
                }
                // An empty s reaches this line and yields an empty string.
                return new String(toByteArray);
            }
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(currentKey).append(((int) (Math.random() * 10.0d)) ^ ((byte) i)).toString();
            i++;
        }
    }
}
