/*
 * Decodes strings two ways: decode parses hex digit pairs into a byte array and prepares a
 * repeating digit key for XOR, while decodeShorts XORs each short in a range with an int key.
 * computeKey builds that int key from a constant and DownloadCodecUtil.resolveKey. The methods
 * keep no state between calls.
 */
package com.kwad.components.ad.splashscreen.playcard;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class PlayCardStringCodec {

    public static boolean enabled = true;

    public static String decode(String str) {
        int pos = 0;
        String hexDigits = "";
        String keyDigits = hexDigits;
        // Accumulates the alphabet 0 through e for indexOf lookups and a key made of random digits
        // XORed with i.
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
        // Each pair gives one byte, high digit first, so "2a" gives 42; an odd-length input throws
        // on charAt(offset + 1).
        for (int offset = 0; offset < str.length(); offset += 2) {
            byteArrayOutputStream.write((hexDigits.indexOf(str.charAt(offset)) << 4) | hexDigits.indexOf(str.charAt(offset + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = keyDigits.length();
        // throws for any non-empty result
        while (length > 0) {
            byteArray[-1] = (byte) (byteArray[-1] ^ keyDigits.charAt((-1) % keyLength));
        }
        for (; pos < byteArray.length; pos = "".length() + 1) {
        }
        // Bytes are decoded into text with the platform default charset.
        return new String(byteArray);
    }

    public static int computeKey() {
        // XOR of the constant with resolveKey's value gives the key passed to decodeShorts.
        return 0xffe554ad ^ DownloadCodecUtil.resolveKey("\u06e0\u06e5\u06df");
    }

    public static String decodeShorts(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            // Each short is sign-extended, XORed with key and cut to a 16-bit char, e.g. 0x48 ^
            // 0x20 = 'h'; offset + count must not pass values.length.
            chars[index] = (char) (key ^ ((int) values[index + offset]));
        }
        return new String(chars);
    }
}
