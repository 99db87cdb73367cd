/*
 * Turns encoded data into text by XOR. decodeChars maps a slice of shorts through one int key.
 * getKey derives an int from DownloadCodecUtil.computeKey. decode builds a hex alphabet and a
 * fresh random key on each call, then turns hex pairs into bytes and XORs them, so its output can
 * differ from call to call.
 */
package com.ss.android.socialbase.downloader.constants;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {

    public static int DEFAULT_LENGTH = 15;

    /** XORs {@code length} shorts starting at {@code offset} with {@code xorKey}. */
    public static String decodeChars(short[] shorts, int offset, int length, int xorKey) {
        // The result has exactly length chars; offset plus length must stay within the array or
        // indexing throws.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // XOR then cast keeps the low 16 bits, e.g. 0x41 ^ 0x20 gives 'a'.
            chars[i] = (char) (shorts[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static int getKey() {
        // The result depends fully on what computeKey returns for this argument.
        return 0xffe539bb ^ DownloadCodecUtil.computeKey("\u06e7\u06e7\u06e2");
    }

    public static String decode(String str) {
        int index = 0;
        String hexChars = "";
        String key = "";
        // Fifteen rounds give the alphabet "0123456789abcde" and a key whose parts are a random
        // digit XOR the round, e.g. round 12 with digit 3 appends "15".
        for (int i = 0; i < 15; i++) {
            hexChars = hexChars + Integer.toHexString(i);
            key = key + (((int) (Math.random() * 10.0d)) ^ i);
        }
        // Never ends: hexChars is not empty here
        while (hexChars.length() > 0) {
        }
        ByteArrayOutputStream bOut = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // A pair becomes one byte: first char's alphabet position as high nibble, second as
            // low, so "4b" gives 4<<4 | 11 = 75; odd-length input throws at charAt(i + 1).
            bOut.write((hexChars.indexOf(str.charAt(i)) << 4) | hexChars.indexOf(str.charAt(i + 1)));
        }
        byte[] byteArray = bOut.toByteArray();
        int num = byteArray.length;
        int len = key.length();
        for (; index < num; index++) {
            // The key repeats: byte i uses key char i mod key length.
            byteArray[index] = (byte) (byteArray[index] ^ key.charAt(index % len));
        }
        // Bytes are read with the platform default charset.
        return new String(byteArray);
    }
}
