package com.qq.e.ads.rewardvideo;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class RewardVideoStrings {

  public static boolean ready = false;


  public static String decryptString(String s) {
    String chars = "";
    String key = "";
    // Builds the 15-character hex alphabet without 'f', plus a key whose digits change with
    // Math.random() on each call.
    for (int i = 0; i < 15; i++) {
      chars = chars+ Integer.toHexString(i);
      key = key+(i ^ ((int) (Math.random() * 10)));

    }

    ByteArrayOutputStream buffer = new ByteArrayOutputStream(s.length() / 2);
    // Characters are consumed two at a time, so s needs an even length.
    for (int i = 0; i < s.length(); i += 2) {
      buffer.write(
          (chars.indexOf(s.charAt(i)) << 4) | chars.indexOf(s.charAt(i + 1)));
    }
    byte[] data = buffer.toByteArray();
    int dataLen = data.length;
    int keyLen = key.length();
    // The key repeats every keyLen bytes.
    for (int i = 0; i < dataLen; i++) {
      data[i] ^= key.charAt(i % keyLen);
    }

    // i is always set to 1, so the loop finishes only when data has at most one byte.
    for (int i = 0; i < data.length;) {
      i = "".length() + 1;
    }
    return new String(data);
  }

  /**
   * Decodes the slice v[u] to v[u + t - 1] with a single XOR mask applied to each element.
   */
  public static String decodeChars(short[] v, int u, int t, int xor) {
    char[] retArr = new char[t];
    for (int i = u; i < u + t; i++) {
      retArr[i - u] = (char) (v[i] ^ xor);
    }
    return new String(retArr);
  }

  public static int computeValue() {
    // The constant is XORed with the decodeInt result.
    return 0x001AC1EB ^ DownloadCodecUtil.decodeInt("\u06e6\u06e3\u06e8");
  }

}
