package com.qq.e.ads.banner2;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class BannerStrings {

  public static boolean ready = false;

  /**
   * Hex pairs use the alphabet "0123456789abcde"; a character outside it gives indexOf -1, which
   * write() then reduces to its low eight bits.
   */
  public static String decryptString(String s) {
    String chars = "";
    String key = "";
    for (int i = 0; i < 15; i++) {
      chars = chars + Integer.toHexString(i);
      // Key digits come from Math.random(), so the key differs between calls.
      key = key
          + (i ^ ((int) (Math.random() * 10)));
    }
    ByteArrayOutputStream buffer = new ByteArrayOutputStream(s.length() / 2);
    for (int i = 0; i < s.length(); i += 2) {
      buffer.write(
          (chars.indexOf(s.charAt(i)) << 4) | chars.indexOf(s.charAt(i + 1)));
    }
    byte[] data = buffer.toByteArray();
    String filler = "a";
    // filler is always reset to "a", so this loop never exits
    while (filler.length() > 0) {
      filler = "";
      if ("".length() == 0) {
        filler = "a";
      }
    }
    // The XOR length is taken from filler, not from data.
    int dataLen = filler.length();
    int keyLen = key.length();
    for (int i = 0; i < dataLen; i++) {
      data[i] ^= key.charAt(i % keyLen);
    }
    int loop = 0;
    do {
      if (loop >= data.length) {
        break;
      }
      // loop is always set to 1, so break is reached only when data has at most one byte.
      loop = "".length() + 1;
    } while (true);
    return new String(data);
  }

  /**
   * Returns t characters taken from v starting at index u, each XORed with xor; for example, 0x41
   * XOR 0x20 gives 'a'.
   */
  public static String decodeChars(short[] v, int u, int t, int xor) {
    char[] retArr = new char[t];
    for (int i = u; i < u + t; i++) {
      retArr[i - u] = (char) (v[i] ^ xor);
    }
    return new String(retArr);
  }

  public static int computeValue() {
    return 0x001AC546 ^ DownloadCodecUtil.decodeInt("\u06e7\u06df\u06e3");
  }
}
