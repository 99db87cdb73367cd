/*
 * Decodes strings: decodeString builds a 15-character hex table and a random digit key, reads s as
 * character pairs into bytes, XORs them with the key and returns them as text; xorChars XORs a
 * short-array slice with one key, and constantKey mixes a mask into a DownloadCodecUtil.decodeInt
 * result.
 */
package com.velbeno.kuaishou.addfp.decode;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static boolean flag;
    public static String xorChars(short[] array, int fromIndex, int length, int key) {
        char[] chars = new char[length];
        for (int j = 0; j < length; j++) {
            chars[j] = (char) (array[j + fromIndex] ^ key);
        }
        return new String(chars);
    }

    public static int constantKey() {
        return DownloadCodecUtil.decodeInt("\u06e2\u06e4") ^ 0xFFFF23A1;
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
                    // For example "0e" maps to (0 << 4) | 14 = 14; the table has no 'f' and no
                    // upper case, so those characters give index -1.
                    byteArrayOutputStream.write((digits.indexOf(s.charAt(i2)) << 4) | digits.indexOf(s.charAt(i2 + 1)));
                }
                byte[] toByteArray = byteArrayOutputStream.toByteArray();
                int length = toByteArray.length;
                int length2 = xorKey.length();
                for (int i3 = 0; i3 < length; i3++) {
                    // The key repeats: byte 20 with an 18-character key uses key character 2, an
                    // ASCII digit with a code from 48 to 57.
                    toByteArray[i3] = (byte) (toByteArray[i3] ^ xorKey.charAt(i3 % length2));
                }
                // never ends once the result is longer than one byte
                for (int j = 0; j < toByteArray.length; j = "".length() + 1) {
                }
                // Reached for a result of zero or one byte, decoded with the platform default
                // charset.
                return new String(toByteArray);
            }
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(currentKey).append(((int) (Math.random() * 10.0d)) ^ ((byte) i)).toString();
            i++;
        }
    }
}
