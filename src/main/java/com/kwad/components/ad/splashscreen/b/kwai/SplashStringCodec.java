/*
 * Turns encoded text back into strings by two routes: decode reads hex pairs into bytes and XORs
 * them with a repeating digit key, while decodeShorts XORs each short with an int key. computeKey
 * builds such an int key by XORing a fixed constant with the value DownloadCodecUtil.resolveKey
 * returns for a short string.
 */
package com.kwad.components.ad.splashscreen.b.kwai;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class SplashStringCodec {

    public static boolean enabled;

    public static String decode(String str) {
        String hexDigits = "";
        String keyDigits = hexDigits;
        for (int i = 0; i < 15; i++) {
            // Builds the digit alphabet 0 through e, so indexOf turns a digit character into its
            // value.
            hexDigits = hexDigits + Integer.toHexString(i);
            keyDigits = keyDigits + (((int) (Math.random() * 10.0d)) ^ i);
        }
        // never exits: the hex digit string is never empty
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // Each pair of characters becomes one byte, high digit first: "2a" gives (2 << 4) | 10 =
        // 42. The input must have even length, or charAt(offset + 1) throws.
        for (int offset = 0; offset < str.length(); offset += 2) {
            byteArrayOutputStream.write((hexDigits.indexOf(str.charAt(offset)) << 4) | hexDigits.indexOf(str.charAt(offset + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = keyDigits.length();
        for (int index = 0; index < length; index++) {
            // Byte index picks key character index % keyLength, so the key repeats over inputs
            // longer than itself.
            byteArray[index] = (byte) (byteArray[index] ^ keyDigits.charAt(index % keyLength));
        }
        // Bytes are turned into text with the platform default charset.
        return new String(byteArray);
    }

    public static int computeKey() {
        return 0xffff23ab ^ DownloadCodecUtil.resolveKey("\u06e0\u06e1");
    }

    public static String decodeShorts(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            // The short is sign-extended to int before the XOR, and the char cast keeps the low 16
            // bits; value 0x48 with key 0x20 gives 'h'.
            chars[index] = (char) (key ^ ((int) values[index + offset]));
        }
        return new String(chars);
    }
}
