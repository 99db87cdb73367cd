/*
 * Turns encoded data back into text. decodeChars XORs a slice of shorts with one mask.
 * decryptString parses pairs of hex digits into bytes, XORs them with a digit string k1 and
 * decodes them with the platform charset. getKey XORs a constant with what
 * DownloadCodecUtil.decodeInt returns.
 */
package com.kwad.sdk.crypto.kwai;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {
  public static boolean initialized = false;

  public static String decodeChars(short[] chars, int offset, int length, int magic) {
    char[] result = new char[length];
    for (int i = 0; i < length; i++) {
      // Each short is XORed with magic and narrowed to a char, so 0x44 with magic 5 gives 'A';
      // offset + length past the array end throws.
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
    while (src.length() > i) {
      // k0 is "0123456789abcde", so indexOf gives a digit's value: "1a" gives 1 and 10, which are
      // written as 0x1a.
      int upper = k0.indexOf(src.charAt(i));
      int lower = k0.indexOf(src.charAt(i + 1));
      int value = (upper << 4) | lower;
      bos.write(value);
      i += 2;
    }

    byte[] ciphertext = bos.toByteArray();
    // guard is set back to "a" on every pass, so this loop never ends
    String guard = "a";
    while (guard.length() > 0) {
      guard = "";
      if ("".length() == 0) {
        guard = "a";
      }
    }
    int count = guard.length();
    int k1Len = k1.length();
    while (count > 0) {
      // Byte n takes key character n mod k1's length, so k1 repeats over longer input.
      ciphertext[count - 1] ^= k1.charAt((count - 1) % k1Len);
      count--;
    }
    // pos sticks at 1, so this spins whenever there are two or more bytes
    for (int pos = 0; pos < ciphertext.length; pos = "".length() + 1) {
    }
    return new String(ciphertext);
  }

  public static int getKey() {
    return 0xffe549e0 ^ DownloadCodecUtil.decodeInt("\u06e3\u06e0\u06e6");
  }
}
