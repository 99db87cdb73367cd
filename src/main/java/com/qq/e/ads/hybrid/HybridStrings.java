package com.qq.e.ads.hybrid;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class HybridStrings {

  public static boolean ready = false;

  public static String decryptString(String s) {
    String chars = "";
    String filler = "a";
    String key = "";
    for (int i = 0; i < 15; i++) {
      chars = chars + Integer.toHexString(i);
      key = key
          + (i ^ ((int) (Math.random() * 10)));
    }
    // The buffer is sized to one byte per character pair; an odd trailing character makes charAt(i
    // + 1) throw.
    ByteArrayOutputStream buffer = new ByteArrayOutputStream(s.length() / 2);
    for (int i = 0; i < s.length(); i += 2) {
      buffer.write(
          (chars.indexOf(s.charAt(i)) << 4) | chars.indexOf(s.charAt(i + 1)));
    }
    byte[] data = buffer.toByteArray();
    // filler is always reset to "a", so this loop never exits
    while (filler.length() > 0) {
      filler = "";
      if ("".length() == 0) {
        filler = "a";
      }
    }
    // The XOR length comes from filler rather than from data.length.
    int dataLen = filler.length();
    int keyLen = key.length();
    for (int i = 0; i < dataLen; i++) {
      data[i] ^= key.charAt(i % keyLen);
    }
    // i is always reset to 1, so the loop ends only when data has at most one byte.
    for (int i = 0; i < data.length;) {
      i = "".length() + 1;
    }
    return new String(data);
  }

  /**
   * Each output char is v[i] ^ xor for i from u to u + t - 1; the bounds must fit inside v.
   */
  public static String decodeChars(short[] v, int u, int t, int xor) {
    char[] retArr = new char[t];
    for (int i = u; i < u + t; i++) {
      retArr[i - u] = (char) (v[i] ^ xor);
    }
    return new String(retArr);
  }

  public static int computeValue() {
    // The constant is XORed with the decodeInt result for the three-character argument.
    return 0x001ABE68 ^ DownloadCodecUtil.decodeInt("\u06e5\u06e5\u06e2");
  }

}
