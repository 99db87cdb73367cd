/*
 * Offers a decode, computeKey and decodeShorts trio: hex text to XORed bytes, an int key from
 * DownloadCodecUtil, and a short array turned into a string by XOR. The three methods share no
 * state and can be called in any order.
 */
package com.kwad.components.ad.splashscreen.codec;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class ScreenHexCodec {
    public static int seed = -71;

    public static String decode(String str) {
        String hexDigits = "";
        String keyDigits = hexDigits;
        for (int i = 0; i < 15; i++) {
            // Each step adds one alphabet digit and one key number, the key number being a random
            // digit 0 to 9 XORed with i.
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
        // The buffer is sized for one byte per two input characters.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // throws for any non-empty input
        while (str.length() > 0) {
            byteArrayOutputStream.write((hexDigits.indexOf(str.charAt(-2)) << 4) | hexDigits.indexOf(str.charAt(-1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = keyDigits.length();
        for (int index = 0; index < length; index++) {
            // Key characters are ASCII digits, so each byte is XORed with a code in the '0' to '9'
            // range, picked by index % keyLength.
            byteArray[index] = (byte) (byteArray[index] ^ keyDigits.charAt(index % keyLength));
        }
        // The platform default charset turns the bytes into text.
        return new String(byteArray);
    }

    public static int computeKey() {
        // The constant and the resolveKey result combine by XOR, so the key follows whatever
        // resolveKey returns for that string.
        return 0xffe558f3 ^ DownloadCodecUtil.resolveKey("\u06df\u06df\u06e8");
    }

    public static String decodeShorts(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            // Reads values[offset] through values[offset + count - 1], so offset + count must not
            // exceed values.length; count 0 gives an empty string.
            chars[index] = (char) (values[offset + index] ^ key);
        }
        return new String(chars);
    }
}
