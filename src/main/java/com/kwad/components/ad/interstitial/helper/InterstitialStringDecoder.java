/*
 * Turns encoded data into strings: decodeString pairs hex digits into bytes and XORs them with a
 * key made of digit characters, and decodeShorts XORs each short with an int key to get one char.
 * getMask mixes a string hash from DownloadCodecUtil with a constant by XOR.
 */
package com.kwad.components.ad.interstitial.helper;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class InterstitialStringDecoder {
    public static int keyOffset = -52;

    public static int getMask() {
        int hash = DownloadCodecUtil.hashString("\u06e8\u06e8\u06df");
        return 0xffe53632 ^ hash;
    }

    public static String decodeString(String encoded) {
        String hexDigits = "";
        String key = "";

        // The digit alphabet is built from Integer.toHexString of 0 to 14, so a digit's value is
        // its position in that string; each key piece is i XOR a random 0 to 9 written in decimal,
        // e.g. i = 12 and 3 give "15".
        for(int i = 0; i < 15; ++i) {
            hexDigits = hexDigits + Integer.toHexString(i);
            key = key + (i ^ (int)(Math.random() * 10.0D));
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);

        // reads before the start of the string, so any non-empty input throws here
        while(encoded.length() > 0) {
            stream.write(hexDigits.indexOf(encoded.charAt(-2)) << 4 | hexDigits.indexOf(encoded.charAt(-1)));
        }

        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();

        for(int i = 0; i < length; ++i) {
            bytes[i] = (byte)(bytes[i] ^ key.charAt(i % keyLength));
        }

        return new String(bytes);
    }

    public static String decodeShorts(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];

        // The count parameter is reused as the index once chars has taken its length, so exactly
        // the requested number of shorts is read from offset.
        for(count = 0; count < chars.length; ++count) {
            chars[count] = (char)(data[offset + count] ^ key);
        }

        return new String(chars);
    }
}
