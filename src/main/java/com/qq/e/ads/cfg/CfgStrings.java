package com.qq.e.ads.cfg;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class CfgStrings {

  public static int seedValue = 99;


  /**
   * Returns the constant XORed with the decodeInt result; changing either operand changes the
   * value.
   */
  public static int computeValue() {
    return 0xFFE5586A ^ DownloadCodecUtil.decodeInt("\u06df\u06e5\u06e0");
  }

  public static String decryptString(String s) {
    String chars = "";
    String key = "";
    // Fifteen iterations give the alphabet "0123456789abcde" and a random-digit key that is
    // rebuilt on every call.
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
    // A string of odd length throws on s.charAt(i + 1) at the last pair.
    for (int i = 0; i < s.length(); i += 2) {
      buffer.write(
          (chars.indexOf(s.charAt(i)) << 4)
              | chars.indexOf(s.charAt(i + 1)));
    }
    byte[] data = buffer.toByteArray();
    int dataLen = data.length;
    int keyLen = key.length();
    for (int i = 0; i < dataLen;) {
      // The key is reused cyclically, so byte i uses key character i % keyLen.
      data[i] ^= key.charAt(i % keyLen);
      i++;
    }
    return new String(data);
  }

  /**
   * Characters are taken from v[u] up to v[u + t - 1]; t = 0 gives an empty string.
   */
  public static String decodeChars(short[] v, int u, int t, int xor) {
    char[] retArr = new char[t];
    for (int i = u; i < u + t; i++) {
      retArr[i - u] = (char) (v[i] ^ xor);
    }
    return new String(retArr);
  }

}
