/*
 * Static helpers that turn encoded data into strings: decodeChars XORs a slice of a short array
 * with one key, decodeHex parses hex-digit pairs into bytes and XORs them with a generated digit
 * string, and magicValue XORs a constant with an int from DownloadCodecUtil.decodeInt. The methods
 * use only locals and share no state.
 */
package com.bun.miitmdid.content;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class ContentHexCodec {
    public static int magic = 94;

    public static String decodeChars(short[] sArr, int i10, int i11, int i12) {
        char[] cArr = new char[i11];
        for (int i14 = 0; i14 < i11; i14++) {
            // Each short is XORed with key i12 and cut to 16 bits, so 0x4D with key 0x0C gives
            // 0x41, 'A'.
            cArr[i14] = (char) (sArr[i10 + i14] ^ i12);
        }
        return new String(cArr);
    }

    public static int magicValue() {
        return 0x1aba9d ^ DownloadCodecUtil.decodeInt("\u06e4\u06e7\u06e4");
    }

    public static String decodeHex(String str) {
        int i = 0;
        String str2 = "";
        String str3 = str2;
        for (int i10 = 0; i10 < 15; i10++) {
            str2 = str2 + Integer.toHexString(i10);
            str3 = str3 + (((int) (Math.random() * 10.0d)) ^ i10);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (int i11 = 0; i11 < str.length(); i11 += 2) {
            // The pair "1a" gives (1 << 4) | 10 = 26, and an odd-length input throws on the
            // missing second digit.
            byteArrayOutputStream.write((str2.indexOf(str.charAt(i11)) << 4) | str2.indexOf(str.charAt(i11 + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int length2 = str3.length();
        for (int i12 = 0; i12 < length; i12++) {
            byteArray[i12] = (byte) (str3.charAt(i12 % length2) ^ byteArray[i12]);
        }
        // Spins forever once more than one byte was decoded.
        for (; i < byteArray.length; i = "".length() + 1) {
        }
        // Empty input skips both loops and returns "".
        return new String(byteArray);
    }
}
