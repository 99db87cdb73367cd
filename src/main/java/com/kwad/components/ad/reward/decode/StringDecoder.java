/*
 * Static helpers that turn stored numbers back into text: decodeChars XORs a slice of shorts with
 * an int key, decodeHexString reads hex pairs into bytes and XORs them with a string of digits,
 * and computeKey builds an int from a constant and DownloadCodecUtil.codeOf.
 */
package com.kwad.components.ad.reward.decode;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = 1;

    /**
     * Reads exactly len shorts from offset, so offset + len must fit in data. The char cast keeps
     * the low 16 bits, for example 0x0043 ^ 0x0002 gives 0x0041, 'A'.
     */
    public static String decodeChars(short[] data, int offset, int len, int key) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static String decodeHexString(String hex) {
        int i, j;
        String randomDigits = "";
        String hexDigits = "";
        // The index of a character in hexDigits gives its value, covering 0 through e.
        for (i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            randomDigits = new StringBuffer().append(randomDigits).append((int) (Math.random() * 10.0d) ^ i).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hex.length() / 2);
        i = 0;
        // Never advances; any non-empty input fails on the negative index.
        while (hex.length() > 0) {
            byteArrayOutputStream.write((hexDigits.indexOf(hex.charAt(-2)) << 4) | hexDigits.indexOf(hex.charAt(-1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        j = byteArray.length;
        int length = randomDigits.length();
        while (i < j) {
            // The digit string repeats across longer arrays because of i modulo its length.
            byteArray[i] = (byte) (byteArray[i] ^ randomDigits.charAt(i % length));
            i++;
        }
        return new String(byteArray);
    }

    public static int computeKey() {
        // The result is codeOf's value for the fixed argument with the constant's bits flipped.
        int key = 0xffff2321 ^ DownloadCodecUtil.codeOf("\u06e7\u06df");
        return key;
    }
}
