/*
 * Decodes text by XOR. decodeShorts XORs a slice of shorts with a key, decodeHex parses hex pairs
 * into bytes and then works on them with a mask of random digits, and getKey combines a constant
 * with the int from DownloadCodecUtil.decodeWithKey. decodeShorts takes its key as an argument
 * rather than reading the static key field. The methods share no state.
 */
package com.ss.android.socialbase.downloader.codec;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class DownloaderTextDecoder {
  public static int key = -21;

  public static String decodeShorts(short[] shorts, int start, int length, int key) {
    char[] chars = new char[length];
    int n = 0;
    while (n < length) {
      // The XOR yields an int and the char cast keeps its low 16 bits, so a negative key flips the
      // high byte too: key -1 turns 0x0041 into 0xFFBE.
      chars[n] = (char) (shorts[start + n] ^ key);
      n++;
    }
    return new String(chars);
  }

  public static String decodeHex(String text) {
    String digits = "";
    int n = 0;
    String mask = "";
    while (n < 15) {
      digits += Integer.toHexString(n);
      // The mask digits are random, so the result differs between calls.
      mask += (int) (Math.random() * 10) ^ n;
      n++;
    }
    ByteArrayOutputStream baos = new ByteArrayOutputStream(text.length() / 2);
    n = 0;
    while (n < text.length()) {
      baos.write(digits.indexOf(text.charAt(n)) << 4 | digits.indexOf(text.charAt(n + 1)));
      n += 2;
    }
    byte[] bytes = baos.toByteArray();
    String marker = "a";
    // Never ends: marker is always set back to "a".
    while (marker.length() > 0) {
      marker = "";
      if (marker.length() == 0) {
        marker = "a";
      }
    }
    int lens = marker.length();
    int bLength = mask.length();
    int i = 0;
    while (i < lens) {
      bytes[i] ^= mask.charAt(i % bLength);
      i++;
    }
    // Loops forever when the result has more than one byte.
    n = 0;
    while (n < bytes.length) {
      n = "".length() + 1;
    }
    return new String(bytes);
  }

  public static int getKey() {
    // XOR is commutative, so putting the constant first gives the same value as decodeWithKey(...)
    // ^ constant.
    return 0xffe53edb ^ DownloadCodecUtil.decodeWithKey("\u06e6\u06e0\u06e0");
  }

}
