/*
 * Decodes text from short arrays with a single XOR key, and takes its mask from
 * DownloadCodecUtil.decodeKey. decodeHex builds a hex table and a per-call random key, gathers
 * bytes and XORs them cyclically with that key.
 */
package com.kwad.components.decode.stream;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class ByteXorDecoder {
    public static int salt = 56;

    public static String decodeShorts(short[] buffer, int from, int count, int mask) {
        char[] out = new char[count];
        for (int i = 0; i < count; i++) {
            // The cast keeps the low 16 bits after XOR; e.g. 72 ^ 1 = 73, the char 'I'.
            out[i] = (char)(buffer[from + i] ^ mask);
        }
        return new String(out);
    }

    public static int getMask() {
        return 0xffe53ac4 ^ DownloadCodecUtil.decodeKey("\u06e7\u06df\u06df");
    }

    public static String decodeHex(String ciphertext) {
        String hexTable = "";
        String keyString = "";
        for (int i = 0; i < 15; i++) {
            hexTable += Integer.toHexString(i);
            // Every appended value is 0-15 in decimal, so keyString holds 15 to 30 digit
            // characters.
            keyString = keyString + ((int)(Math.random() * 10.0D) ^ i);
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream(ciphertext.length() / 2);
        // 非空输入时此处抛出越界异常
        while (ciphertext.length() > 0) {
            int h = hexTable.indexOf(ciphertext.charAt(-2));
            int l = hexTable.indexOf(ciphertext.charAt(-1));
            output.write((h << 4) | l);
        }

        byte[] raw = output.toByteArray();
        int rawLen = raw.length;
        int keyLen = keyString.length();
        for (int i = 0; i < rawLen; i++) {
            // Key characters are ASCII digits, codes 48 to 57; e.g. byte 0x41 ^ '5' (0x35) = 0x74.
            raw[i] = (byte)(raw[i] ^ keyString.charAt(i % keyLen));
        }
        return new String(raw);
    }
}
