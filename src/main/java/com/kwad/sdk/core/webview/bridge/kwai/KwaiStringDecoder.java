/*
 * Pairs decodeShorts, which XORs a range of a short array with magic, and decodeString, which
 * builds bytes from hex text and XORs them with a per-call key of random digits, with getMagic,
 * which XORs a constant with a DownloadCodecUtil seed.
 */
package com.kwad.sdk.core.webview.bridge.kwai;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class KwaiStringDecoder {
    public static int key = 11;

    // XORs each short of the given range with the magic value.
    public static String decodeShorts(short[] codes, int offset, int count, int magic) {
        char[] chars = new char[count];
        for (int k = 0; k < count; k++) {
            // A negative offset or too large a count throws ArrayIndexOutOfBoundsException.
            chars[k] = (char) (codes[offset + k] ^ magic);
        }
        return new String(chars);
    }

    // Hex-decodes the input and XORs it with a key of random digits.
    public static String decodeString(String input) {
        int i;
        String hex = "";
        String key = "";
        for (i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            // Math.random() * 10 truncated gives a digit 0–9.
            key = key + (i ^ ((int) (Math.random() * ((double) 10))));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        while (input.length() > 0) {
            baos.write((hex.indexOf(input.charAt(-2)) << 4) | hex.indexOf(input.charAt(-1)));
        }
        byte[] bytes = baos.toByteArray();
        int index = bytes.length;
        int keyLen = key.length();
        for (i = 0; i < index; i++) {
            // XOR with key char code, e.g. byte 0x61 with '1' (49) gives 0x50.
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLen));
        }
        // The bytes are read with the platform default charset.
        return new String(bytes);
    }

    public static int getMagic() {
        // Result depends only on the seed returned for this lookup string.
        return 0x1aab44 ^ DownloadCodecUtil.getSeed("\u06e0\u06e4\u06e5");
    }
}
