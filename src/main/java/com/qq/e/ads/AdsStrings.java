package com.qq.e.ads;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class AdsStrings {

  public static int seedValue = 61;

  /**
   * Input is read as pairs of characters, each pair giving one byte (high nibble first), so the
   * decoded length is s.length() / 2.
   */
  public static String decryptString(String s) {
    String chars = "";
    String key = "";
    // Builds the alphabet "0123456789abcde" (15 characters, no 'f') and a key of 15 or more
    // decimal digits that changes on every call, since each term uses Math.random().
    for (int i = 0; i < 15; i++) {
      chars = chars
          + Integer.toHexString(i);
      key = key
          + (i ^ ((int) (Math.random() * 10)));
    }
    // chars is never empty here, so this loop never exits
    while (chars.length() > 0) {
    }
    ByteArrayOutputStream buffer = new ByteArrayOutputStream(s.length() / 2);
    for (int i = 0; i < s.length(); i += 2) {
      buffer.write(
          (chars.indexOf(s.charAt(i)) << 4)
              | chars.indexOf(s.charAt(i + 1)));
    }
    byte[] data = buffer.toByteArray();
    int dataLen = data.length;
    int keyLen = key.length();
    for (int i = 0; i < dataLen;) {
      // Each byte is XORed with the key character at i % keyLen, so the key repeats once the data
      // is longer than the key.
      data[i] ^= key.charAt(i % keyLen);
      i++;
    }
    return new String(data);
  }

  /**
   * Copies v[u] to v[u + t - 1], each XORed with xor and narrowed to char; u + t must not exceed
   * v.length.
   */
  public static String decodeChars(short[] v, int u, int t, int xor) {
    char[] retArr = new char[t];
    for (int i = u; i < u + t; i++) {
      retArr[i - u] = (char) (v[i] ^ xor);
    }
    return new String(retArr);
  }

  public static int computeValue() {
    // Result is the XOR of the constant with whatever decodeInt returns for this three-character
    // argument.
    return 0xFFE55499 ^ DownloadCodecUtil.decodeInt("\u06e0\u06e4\u06e4");
  }


}
