/*
 * Turns encoded data into strings: decodeString reads pairs of hex digits into bytes and XORs them
 * with a key made of digit characters, and decodeShorts XORs each short with an int key to get one
 * char. getMask mixes a string hash from DownloadCodecUtil with a constant by XOR.
 */
package com.kwad.components.ad.kwai;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class AdStringDecoder {
    public static int keyOffset = 82;

    public static int getMask() {
        int hash = DownloadCodecUtil.hashString("\u06e8\u06e6\u06e1");
        return 0x1ac98f ^ hash;
    }

    public static String decodeString(String encoded) {
        String hexDigits = "";
        String key = "";

        // Digit values come from positions in the alphabet built from Integer.toHexString of 0 to
        // 14; each key piece is i XOR a random 0 to 9 in decimal, so the key holds 15 to 30 digit
        // characters.
        for(int i = 0; i < 15; ++i) {
            hexDigits = hexDigits + Integer.toHexString(i);
            key = key + (i ^ (int)(Math.random() * 10.0D));
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);

        int index;
        // The index advances twice per pass, once in the body and once in the header, so each pass
        // reads one pair, e.g. "4a" gives 4 << 4 | 10 = 74; an odd-length input makes charAt(index
        // + 1) throw.
        for(index = 0; index < encoded.length(); ++index) {
            stream.write(hexDigits.indexOf(encoded.charAt(index)) << 4 | hexDigits.indexOf(encoded.charAt(index + 1)));
            ++index;
        }

        byte[] bytes = stream.toByteArray();
        String marker = "a";

        // never exits: the marker is set back to "a" on every pass
        while(marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }

        int length = marker.length();
        int keyLength = key.length();

        // The key cycles through its characters, so byte i is XORed with key character i mod
        // keyLength.
        for(index = 0; index < length; ++index) {
            bytes[index] = (byte)(bytes[index] ^ key.charAt(index % keyLength));
        }

        // spins forever once more than one byte was decoded
        for(index = 0; index < bytes.length; index = "".length() + 1) {
        }

        return new String(bytes);
    }

    public static String decodeShorts(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];

        // Reads count shorts starting at offset; each XOR result is cut to 16 bits as a char, and
        // data must hold offset + count elements or the read throws.
        for(int i = 0; i < count; ++i) {
            chars[i] = (char)(data[offset + i] ^ key);
        }

        return new String(chars);
    }
}
