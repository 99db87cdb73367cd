/*
 * Static helpers of the same shape as StringDecoder: decodeChars XORs a slice of shorts with a
 * mask into chars, computeKey mixes a constant with DownloadCodecUtil.codeOf, and decodeHexString
 * reads hex pairs into bytes and XORs them with a digit string.
 */
package com.kwad.components.ad.reward.presenter.decode;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class StringDecoderB {
    public static boolean enabled;

    /**
     * offset + size must stay within data. Only the low 16 bits of each XOR survive the char cast.
     */
    public static String decodeChars(short[] data, int offset, int size, int mask) {
        char[] out = new char[size];
        for (int i = 0; i < size; i++) {
            out[i] = (char) (mask ^ data[offset + i]);
        }
        return new String(out);
    }

    public static int computeKey() {
        int mask = 0xffe54958 ^ DownloadCodecUtil.codeOf("\u06e3\u06e5\u06e8");
        return mask;
    }

    public static String decodeHexString(String raw) {
        int i;
        int count;
        String chars = "";
        String randomDigits = "";
        for (i = 0; i < 15; i++) {
            // chars maps each hex digit from 0 to e to its index, which is its value.
            chars = new StringBuffer().append(chars).append(Integer.toHexString(i)).toString();
            randomDigits = new StringBuffer().append(randomDigits).append((int) (Math.random() * 10.0d) ^ i).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(raw.length() / 2);
        i = 0;
        // Never advances; any non-empty input fails on the negative index.
        while (raw.length() > 0) {
            byteArrayOutputStream.write((chars.indexOf(raw.charAt(-2)) << 4) | chars.indexOf(raw.charAt(-1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        count = byteArray.length;
        int length = randomDigits.length();
        while (i < count) {
            // Byte i is XORed with the character at i modulo the digit string length.
            byteArray[i] = (byte) (byteArray[i] ^ randomDigits.charAt(i % length));
            i++;
        }
        return new String(byteArray);
    }
}
