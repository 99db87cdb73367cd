/*
 * Static helpers that turn encoded input back into Strings. xorDecode XORs shorts into chars,
 * decodeHex parses hex digit pairs into bytes, and computeKey XORs a constant with another class's
 * result.
 */
package com.zalsario.guoguo.interstitial;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

/**
 * 字符串解码工具
 * 解密流程为 short[]加密字符串 --> 取每一个short异或种子 --> toChar()
 */
public
class StringCodec {
    public static int seed = 0x57;

    /**
     * Each char is s[from + i] XOR xorSeed, so from + count must not exceed s.length.
     */
    public static String xorDecode(short[] s, int from, int count, int xorSeed){
        char[] result= new char[count];
        for (int i = 0; i< count; i++) result[i]= (char) (s[from + i] ^ xorSeed);
        return new String(result);
    }

    public static int computeKey(){
        return 0xffe541d8 ^ _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3("\u06e5\u06e3\u06df");
    }

    /**
     * @param codeMsg 十六进制字符串
     * @return 解码后的字符串
     */
    public static String decodeHex(String codeMsg){
        String hexDigits = "";
        String key = "";
        for (int o = 0; o < 15; o++) {
            hexDigits += Integer.toHexString(o);
            key += o ^ ((int)(Math.random()*10));
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(codeMsg.length()/2);

        // Each pair of digits becomes one byte, high digit shifted left 4, so "2a" gives (2 << 4)
        // | 10 = 42. An odd-length codeMsg makes charAt(o + 1) throw.
        for (int o = 0; o < codeMsg.length(); o+=2) {
            out.write((hexDigits.indexOf(codeMsg.charAt(o)) << 4) | (hexDigits.indexOf(codeMsg.charAt(o+1))));
        }
        byte[] bytes = out.toByteArray();
        for (int o = bytes.length, len = key.length(); o-->0;)
            bytes[-1]^=key.charAt(-1%len);
        for (int o = 0;o < bytes.length;o++) {}
        return new String(bytes);
    }
}
