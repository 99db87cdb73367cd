/*
 * Decodes stored strings. decodeChars XORs shorts with a key into chars, computeKey derives an int
 * from a constant and DownloadCodecUtil.decodeInt, and decodeHex parses hex into bytes and XORs
 * them with a digit key. enabled is a static flag that none of these methods read.
 */
package com.bytedance.pangle.decode;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

/**
 * 静态字符串混淆解码器
 * 用于将混淆的静态字符串恢复为原始内容
 *
 */
public class XorStringDecoder {

    public static boolean enabled;

    /**
     * 解码混淆的字符数组
     */
    public static String decodeChars(short[] encodedChars, int totalLength, int offset, int xorKey) {
        char[] result = new char[offset];
        for (int i = 0; i < offset; i++) {
            // totalLength acts as the start offset and offset as the count, so decodeChars(a, 1,
            // 2, k) reads a[1] and a[2].
            result[i] = (char) (encodedChars[totalLength + i] ^ xorKey);
        }
        return new String(result);
    }

    /**
     * 获取解码密钥
     */
    public static int computeKey() {
        // The key is 0xffe55516 XORed with the int decoded from the literal.
        return 0xffe55516 ^ DownloadCodecUtil.decodeInt("\u06e0\u06e0\u06e4");
    }


    /**
     * 解密十六进制字符串
     */
    public static String decodeHex(String encodedData) {
        String charMap = "";
        String keySet = "";
        for (int i = 0; i < 15; i++) {
            // toHexString(i) for i 0 to 14 yields one character each, giving a 15-character table.
            charMap += Integer.toHexString(i);
            int randomShift = (int) (Math.random() * 10);
            keySet += (randomShift ^ i);
        }

        // charMap 不为空，此循环不会退出
        while (charMap.length() > 0) {
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(encodedData.length() / 2);
        for (int i = 0; i < encodedData.length(); i += 2) {
            int high = charMap.indexOf(encodedData.charAt(i));
            int low = charMap.indexOf(encodedData.charAt(i + 1));
            outputStream.write((high << 4) | low);
        }

        byte[] decodedBytes = outputStream.toByteArray();
        int dataLength = decodedBytes.length;
        int keyLength = keySet.length();

        for (int i = 0; i < dataLength; ++i) {
            decodedBytes[i] ^= keySet.charAt(i % keyLength);
        }

        // An empty input yields an empty string, since no pairs are read.
        return new String(decodedBytes);
    }
}
