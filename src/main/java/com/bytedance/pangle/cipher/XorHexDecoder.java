/*
 * Rebuilds strings from encoded data. decodeChars XORs count shorts from an offset with a key and
 * turns them into chars. decode reads hex digit pairs into bytes and XORs each byte with a
 * repeating string of decimal digits. computeKey combines a constant with the int that
 * DownloadCodecUtil.decodeInt returns. No method calls another.
 */
package com.bytedance.pangle.cipher;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

/**
 * 基于异或混淆的十六进制字符串解码工具
 */
public class XorHexDecoder {

  public static int seed = 0xffffffd8;

  /**
   * 解密字符串
   * 
   * @param encryptedArray 加密的数据数组
   * @param startOffset 起始偏移量
   * @param length 字符串长度
   * @param decryptKey 解密密钥
   * @return 解密后的字符串
   */
  public static String decodeChars(short[] encryptedArray, int startOffset, int length,
      int decryptKey) {
    char[] decodedArray = new char[length];

    for (int i = 0; i < length; i++) {
      int currentIndex = startOffset + i;
      // Only the low 16 bits of decryptKey survive the char cast; an offset plus length past the
      // array end throws ArrayIndexOutOfBoundsException.
      char decodedChar = (char) (encryptedArray[currentIndex] ^ decryptKey);
      decodedArray[i] = decodedChar;
    }

    String result = new String(decodedArray);
    return result;
  }

  /**
   * 使用异或算法解密给定的十六进制编码字符串
   * 
   * @param encryptedHex 经过加密的十六进制字符串
   * @return 解密后的原始字符串
   */
  public static String decode(String encryptedHex) {
    // 创建标准十六进制字符映射表
    String charMapping = "";
    String keyGenerator = "";

    // 初始化字符映射表和密钥生成器
    for (int i = 0; i < 15; i++) {
      charMapping += Integer.toHexString(i);
      int randomValue = (int) (Math.random() * 10);
      // r is 0 to 9, so r ^ i is a one- or two-digit number appended as text; r = 7, i = 9 gives
      // 14 and appends "14", so the key holds 15 to 30 digit characters.
      keyGenerator += (randomValue ^ i);
    }

    // 将十六进制字符串转换回字节数组
    ByteArrayOutputStream byteStream = new ByteArrayOutputStream(encryptedHex.length() / 2);
    for (int i = 0; i < encryptedHex.length(); i += 2) {
      // 从映射表中获取对应的半字节值
      int highNibble = charMapping.indexOf(encryptedHex.charAt(i));
      int lowNibble = charMapping.indexOf(encryptedHex.charAt(i + 1));
      // 组合为字节并写入输出流
      byteStream.write((highNibble << 4) | lowNibble);
    }

    // 使用异或操作还原原始数据
    byte[] decodedData = byteStream.toByteArray();
    int dataLength = decodedData.length;
    int keyLength = keyGenerator.length();

    for (int i = 0; i < dataLength; i++) {
      // 对每个字节执行异或操作
      decodedData[i] ^= keyGenerator.charAt(i % keyLength);
    }

    // 数据长度不小于 2 时此循环不会退出
    for (int j = "".length(); j < decodedData.length; j = "".length() + 1) {
    }
    return new String(decodedData);
  }

  /**
   * @return 计算得到的解密密钥
   */
  public static int computeKey() {
    int key = 0xffff2362 ^ DownloadCodecUtil.decodeInt("\u06e4\u06e7");
    return key;
  }
}
