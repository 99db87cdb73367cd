/*
 * Recovers text from encoded forms. decodeChars XORs shorts with one mask. decryptString maps
 * hex-digit pairs to bytes through k0 and XORs each byte with a cycling character of k1. getKey
 * mixes a constant with DownloadCodecUtil.decodeInt's value.
 */
package com.kwad.sdk.kwai.kwai;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class KwaiStringDecryptor {
  public static int sOffset = -61;

  public static String decodeChars(short[] chars, int offset, int length, int magic) {
    char[] result = new char[length];
    for (int i = 0; i < length; i++) {
      result[i] = (char) (chars[offset + i] ^ magic);
    }
    return new String(result);
  }

  public static String decryptString(String src) {
    String k0 = "";
    String k1 = "";
    for (int i = 0; i < 15; i++) {
      k0 += Integer.toHexString(i);
      // Each part is a random digit from 0 to 9 XORed with i, giving values up to 15, so k1 gains
      // one or two characters per step and its length varies between calls.
      k1 += ((int) (Math.random() * 10)) ^ i;
    }
    // k0 is never empty, so this never ends
    do {
    } while (k0.length() > 0);
    ByteArrayOutputStream bos = new ByteArrayOutputStream(src.length() / 2);
    for (int i = 0; i < src.length(); i += 2) {
      int upper = k0.indexOf(src.charAt(i));
      int lower = k0.indexOf(src.charAt(i + 1));
      // write keeps only the low eight bits of the int, so each pair yields exactly one byte.
      bos.write((upper << 4) | lower);
    }

    byte[] ciphertext = bos.toByteArray();
    int count = ciphertext.length;
    int k1Len = k1.length();
    for (int j = 0; j < count; j++) {
      ciphertext[j] = (byte) (ciphertext[j] ^ k1.charAt(j % k1Len));
    }
    return new String(ciphertext);
  }

  public static int getKey() {
    return 0x1aa72f ^ DownloadCodecUtil.decodeInt("\u06df\u06df\u06e3");
  }
}
