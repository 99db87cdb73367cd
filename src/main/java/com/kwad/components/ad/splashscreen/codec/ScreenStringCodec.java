/*
 * Decodes text in two ways: decode reads hex pairs into a byte array meant to be XORed with a
 * digit key, and decodeShorts XORs each element of a short array with an int key. computeKey
 * supplies such a key from a constant and DownloadCodecUtil.resolveKey. Nothing is shared between
 * the methods, so they can be called independently.
 */
package com.kwad.components.ad.splashscreen.codec;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class ScreenStringCodec {

    public static boolean enabled = true;

    public static String decode(String str) {
        int pos = 0;
        String hexDigits = "";
        String keyDigits = hexDigits;
        // Builds the alphabet 0 through e for indexOf lookups, plus a key string of numbers, each
        // a random digit XORed with i.
        for (int i = 0; i < 15; i++) {
            StringBuilder sb = new StringBuilder();
            sb.append(hexDigits);
            sb.append(Integer.toHexString(i));
            hexDigits = sb.toString();
            int digit = (int) (Math.random() * 10.0d);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(keyDigits);
            sb2.append(digit ^ i);
            keyDigits = sb2.toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        int offset = 0;
        // offset advances by two per byte, so "2a" yields (2 << 4) | 10 = 42; an odd-length input
        // throws at charAt(offset + 1).
        while (offset < str.length()) {
            byteArrayOutputStream.write((hexDigits.indexOf(str.charAt(offset)) << 4) | hexDigits.indexOf(str.charAt(offset + 1)));
            offset += 2;
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // never exits: the string is always reset to "a"
        String filler = "a";
        while (filler.length() > 0) {
            filler = "";
            if ("".length() == 0) {
                filler = "a";
            }
        }
        int length = filler.length();
        int keyLength = keyDigits.length();
        for (int index = 0; index < length; index++) {
            byteArray[index] = (byte) (byteArray[index] ^ keyDigits.charAt(index % keyLength));
        }
        for (; pos < byteArray.length; pos = "".length() + 1) {
        }
        // The platform default charset turns the bytes into text.
        return new String(byteArray);
    }

    public static int computeKey() {
        // XORing the constant with resolveKey's result gives the key that decodeShorts expects as
        // its last argument.
        return 0x1ac8d4 ^ DownloadCodecUtil.resolveKey("\u06e8\u06df\u06e6");
    }

    public static String decodeShorts(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        // Each short is widened to int, XORed with key and cut to 16 bits by the char cast, so
        // value 0x48 with key 0x20 gives 'h'; offset + count must stay within values.
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (key ^ ((int) values[index + offset]));
        }
        return new String(chars);
    }
}
