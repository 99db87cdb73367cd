/*
 * Turns encoded data into strings: decodeString reads hex digit pairs into bytes and XORs them
 * with a key of digit characters, decodeShorts XORs each short with an int key to get one char,
 * and getMask XORs a string hash from DownloadCodecUtil with a constant.
 */
package com.kwad.components.ad.reward.helper;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class RewardStringDecoder {
    public static boolean flag;

    public static int getMask() {
        int hash = DownloadCodecUtil.hashString("\u06e6\u06e1\u06e7");
        return 0x1ac1b6 ^ hash;
    }

    public static String decodeString(String encoded) {
        String hexDigits = "";
        String key = "";

        // The alphabet holds Integer.toHexString of 0 to 14, so a digit's value is its position
        // there; each key piece is i XOR a random 0 to 9 in decimal.
        for(int i = 0; i < 15; ++i) {
            hexDigits = hexDigits + Integer.toHexString(i);
            key = key + (i ^ (int)(Math.random() * 10.0D));
        }

        // never exits: the digit string is never emptied
        while(hexDigits.length() > 0) {
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);

        int index;
        // Each pass reads one digit pair because the index also advances in the body, e.g. "1f"
        // becomes the high digit 1 shifted left by four, combined with the low digit.
        for(index = 0; index < encoded.length(); ++index) {
            stream.write(hexDigits.indexOf(encoded.charAt(index)) << 4 | hexDigits.indexOf(encoded.charAt(index + 1)));
            ++index;
        }

        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();

        // Byte i is XORed with key character i mod keyLength, so the key repeats across longer
        // input.
        for(int i = 0; i < length; ++i) {
            bytes[i] = (byte)(bytes[i] ^ key.charAt(i % keyLength));
        }

        return new String(bytes);
    }

    public static String decodeShorts(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];

        // Reads count shorts from offset, and each XOR with key is cut to a 16-bit char.
        for(int i = 0; i < count; ++i) {
            chars[i] = (char)(data[offset + i] ^ key);
        }

        return new String(chars);
    }
}
