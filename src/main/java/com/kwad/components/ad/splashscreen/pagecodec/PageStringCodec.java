/*
 * Restores strings from two encodings: decode turns hex digit pairs into bytes and XORs each with
 * a repeating digit key, and decodeShorts XORs each short with an int key into a char. computeKey
 * derives an int key by XORing a constant with DownloadCodecUtil.resolveKey applied to a short
 * string. The methods hold no state between calls.
 */
package com.kwad.components.ad.splashscreen.pagecodec;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class PageStringCodec {

    public static boolean enabled = true;

    public static String decode(String str) {
        int pos = 0;
        String hexDigits = "";
        String keyDigits = hexDigits;
        // Produces the alphabet 0 through e, whose indexOf gives each digit's value, and a key of
        // random digits XORed with i.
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
        // Two characters form one byte: "2a" becomes (2 << 4) | 10 = 42; an odd-length input
        // throws when the second character is read.
        for (int offset = 0; offset < str.length(); offset += 2) {
            byteArrayOutputStream.write((hexDigits.indexOf(str.charAt(offset)) << 4) | hexDigits.indexOf(str.charAt(offset + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = keyDigits.length();
        // The key repeats every keyLength bytes, since its character is chosen by index %
        // keyLength.
        for (int index = 0; index < length; index++) {
            byteArray[index] = (byte) (byteArray[index] ^ keyDigits.charAt(index % keyLength));
        }
        // never exits once the result is longer than one byte
        for (; pos < byteArray.length; pos = "".length() + 1) {
        }
        // The bytes become text through the platform default charset.
        return new String(byteArray);
    }

    public static int computeKey() {
        // The key is the constant XORed with what resolveKey returns, so both parts change the
        // result bit for bit.
        return 0x1ab37c ^ DownloadCodecUtil.resolveKey("\u06e2\u06e6\u06e6");
    }

    public static String decodeShorts(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        // Output length equals count; element values[offset + index] XOR key, cut to 16 bits,
        // becomes each char, e.g. 0x48 ^ 0x20 = 'h'.
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (key ^ ((int) values[index + offset]));
        }
        return new String(chars);
    }
}
