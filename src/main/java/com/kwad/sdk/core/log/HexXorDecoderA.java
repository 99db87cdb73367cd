/*
 * Parses lowercase hex pairs into bytes and XORs a prefix of them with a key string built per
 * call, and separately XORs an array of shorts into characters. decodeKey masks an int obtained
 * from DownloadCodecUtil.readInt.
 */
package com.kwad.sdk.core.log;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderA {

    public static boolean flag = true;

    public static int decodeKey() {
        // A fixed mask is XORed onto the value read, so the same stored value always gives the
        // same key.
        return DownloadCodecUtil.readInt("\u06e6\u06e3\u06e4") ^ 0xffe53e08;
    }

    public static String decodeString(String codeString) {
        String str4, keystr = null;

        int i;
        // Each pass appends through a fresh StringBuffer; str4 ends as 0 to e and keystr as digit
        // text of i XORed with random values.
        for (str4 = "", keystr = "", i = 0; i < 15; ++i) {
            str4 = new StringBuffer().append(str4).append(Integer.toHexString(i)).toString();
            keystr = new StringBuffer().append(keystr).append(i ^ ((int) (Math.random() * 10))).toString();
        }
        String tempStr = codeString;
        ByteArrayOutputStream baos = new ByteArrayOutputStream(tempStr.length() / 2);
        char char1, char2;
        for (i = 0; i < tempStr.length(); i += 2) {
            char1 = tempStr.charAt(i);
            char2 = tempStr.charAt(i + 1);
            // Two digits form one byte, as "a7" gives 10 << 4 | 7 = 167; an odd-length input makes
            // charAt(i + 1) throw.
            baos.write(str4.indexOf(char1) << 4 | str4.indexOf(char2));
        }
        byte[] tempByte = baos.toByteArray();

        // temp is set back to "a" on every pass, so this loop never ends
        String temp = "a";
        while (temp.length() > 0) {
            temp = "";
            if ("".length() == 0) {
                temp = "a";
            }
        }
        int tempLength = temp.length();
        int keyLength = keystr.length();
        for (int i2 = 0; i2 < tempLength; ++i2) {
            // Only the first tempLength bytes are XORed, with keystr repeating through i2 %
            // keyLength.
            tempByte[i2] ^= keystr.charAt(i2 % keyLength);
        }
        for (int i2 = 0; i2 < tempByte.length; i2 = "".length() + 1) {
        }
        // new String decodes the bytes with the platform default charset.
        return new String(tempByte);
    }

    // XORs len shorts starting at begin with key and returns them as a string
    public static String decodeChars(short[] codeChars, int begin, int len, int key) {
        char[] deChars = new char[len];
        for (int i = 0; i < deChars.length; ++i) {
            // Reading codeChars[begin + i] throws if begin + len passes the array's end.
            deChars[i] = (char) (codeChars[begin + i] ^ key);
        }
        return new String(deChars);
    }


}
