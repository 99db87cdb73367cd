package com.ss.android.socialbase.downloader.network;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

/**
 * mask is only declared here; nothing in this class reads it.
 */
public class NetworkXorDecoder {
    public static int mask = 67;

    /** XORs {@code length} shorts starting at {@code offset} with {@code xorKey}. */
    public static String decodeChars(short[] shorts, int offset, int length, int xorKey) {
        // The output has exactly length chars; offset + length must stay within shorts.length.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The XOR result is cut to 16 bits by the char cast, e.g. 0x10061 ^ 0 gives 'a'.
            chars[i] = (char) (shorts[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static String decode(String encoded) {
        int index = 0;

        String outStr = "";
        String keyStr = "";
        // The table holds hex digits 0 to e at matching indexes; the key digits are random for
        // each call.
        for (int i = 0; i < 15; i++) {
            outStr = outStr + Integer.toHexString(i);
            keyStr = keyStr + (((int) (Math.random() * 10.0d)) ^ i);
        }
        ByteArrayOutputStream bytesOut = new ByteArrayOutputStream(encoded.length() / 2);

        // Consumes chars in pairs, high nibble first; an odd-length input throws at charAt(i + 1).
        for (int i = 0; i < encoded.length(); i += 2) {
            bytesOut.write((outStr.indexOf(encoded.charAt(i)) << 4) | outStr.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = bytesOut.toByteArray();

        int len = bytes.length;
        int keyLen = keyStr.length();
        // Negative index: throws whenever there is any decoded byte
        while (len > 0) {
            bytes[-1] ^= keyStr.charAt(-1 % keyLen);
        }
        // Keeps resetting index to 1, so it only ends for at most one byte
        for (; index < bytes.length; index = "".length() + 1) {
        }

        // Bytes become a String with the platform default charset.
        return new String(bytes);
    }

    public static int getKey() {
        return 0x1aaf1a ^ DownloadCodecUtil.computeKey("\u06e1\u06e6\u06e2");
    }
}
