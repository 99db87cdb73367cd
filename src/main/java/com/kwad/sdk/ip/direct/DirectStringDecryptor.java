/*
 * Decodes text in two ways. decodeChars XORs a slice of shorts with one mask. decryptString reads
 * hex-digit pairs into bytes and XORs them cyclically with a digit string k1 rebuilt on each call.
 * getKey XORs a constant with DownloadCodecUtil.decodeInt's result.
 */
package com.kwad.sdk.ip.direct;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class DirectStringDecryptor {
  public static int sCounter = 76;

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
      k1 += ((int) (Math.random() * 10)) ^ i;
    }
    ByteArrayOutputStream bos = new ByteArrayOutputStream(src.length() / 2);
    int i = 0;
    // Pairs are read two characters at a time, so an odd-length src makes charAt(i + 1) throw.
    while (src.length() > i) {
      int upper = k0.indexOf(src.charAt(i));
      int lower = k0.indexOf(src.charAt(i + 1));
      int value = (upper << 4) | lower;
      bos.write(value);
      i += 2;
    }

    byte[] ciphertext = bos.toByteArray();
    for (int j = 0; j < ciphertext.length; j++) {
      // With a k1 of length 20, byte 21 reuses key character 1.
      ciphertext[j] ^= k1.charAt(j % k1.length());
    }
    // pos sticks at 1, so this spins whenever there are two or more bytes
    for (int pos = 0; pos < ciphertext.length; pos = "".length() + 1) {
    }
    return new String(ciphertext);
  }

  public static int getKey() {
    return 0x1ac9e2 ^ DownloadCodecUtil.decodeInt("\u06e8\u06e6\u06df");
  }
}
