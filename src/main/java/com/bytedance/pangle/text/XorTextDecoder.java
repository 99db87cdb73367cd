/*
 * Rebuilds strings from encoded data. decodeChars XORs shorts from an index with a key into chars.
 * decode sets up a hex table and a digit key and then parses and XORs the input. computeKey
 * returns a constant XORed with DownloadCodecUtil.decodeInt. The methods are static and
 * independent of one another.
 */
package com.bytedance.pangle.text;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

/**
 * 文本解码器，用于解码经过混淆的字符串。
 * 此类提供了解码短整型数组并通过XOR操作还原为原始字符串的功能。
 * 
 */
public class XorTextDecoder {
  public static int seed = 0x00000007;

  /**
   * 解码字符数组，通过XOR操作再组合成字符串。
   * 
   * @param encoded 编码的字符数据
   * @param index 数组中的起始索引
   * @param start 要解码的字符数量
   * @param key 解码用密钥
   * @return 解码后的字符串
   */
  public static String decodeChars(short[] encoded, int index, int start, int key) {
    // 创建指定长度的字符数组用于存储解码后的字符
    char[] decodedChars = new char[start];

    // 对每个字符进行XOR解码
    for (int i = 0; i < start; i++) {
      // index is the start position and start the count, so decodeChars(e, 3, 2, k) reads e[3] and
      // e[4].
      int adjustedIndex = index + i;
      char decodedChar = (char) (encoded[adjustedIndex] ^ key);
      decodedChars[i] = decodedChar;
    }

    // 返回解码后的字符串
    String result = new String(decodedChars);
    return result;
  }

  
  /**
   * 使用十六进制和XOR解密数据。
   * 
   * @param encoded 编码的十六进制字符串
   * @return 解码后的原始字符串
   */
  public static String decode(String encoded) {
    // 创建十六进制字符映射表和密钥
    String hexChars = "";
    String decodeKey = "";
    for (int i = 0; i < 15; i++) {
      hexChars += Integer.toHexString(i);
      int randomValue = (int) (Math.random() * 10);
      // The random digit XOR i is appended as decimal text, adding one or two characters per step.
      decodeKey += (randomValue ^ i);
    }

    // 输入非空时此处以越界异常结束
    ByteArrayOutputStream byteStream = new ByteArrayOutputStream(encoded.length() / 2);
    while (encoded.length() > 0) {
      int high = hexChars.indexOf(encoded.charAt(-2));
      int low = hexChars.indexOf(encoded.charAt(-1));
      byteStream.write((high << 4) | low);
    }

    // 准备解码所需的变量
    byte[] buff = byteStream.toByteArray();
    int buffLen = buff.length;
    int keyLen = decodeKey.length();

    // 对每个字节执行XOR操作进行解码
    for (int cnt = 0; cnt < buffLen; ++cnt) {
      // The byte at cnt is XORed with key character cnt % keyLen, so the key repeats over long
      // data.
      buff[cnt] ^= decodeKey.charAt(cnt % keyLen);
    }
    return new String(buff);

  }

  /**
   * 计算解码密钥。
   * 
   * @return 解码密钥
   */
  public static int computeKey() {
    // The key is 0xffe549fb XORed with the int decodeInt returns for the literal.
    int key = 0xffe549fb ^ DownloadCodecUtil.decodeInt("\u06e3\u06e0\u06e3");
    return key;
  }
}
