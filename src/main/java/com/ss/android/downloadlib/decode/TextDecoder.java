/*
 * Turns encoded data back into strings. decodeShorts XORs a slice of shorts with a key, decodeHex
 * parses hex pairs into bytes and XORs them with a cycling mask of random digits, and getKey
 * derives an int through DownloadCodecUtil.decodeWithKey. The methods share no state.
 */
package com.ss.android.downloadlib.decode;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class TextDecoder {
  public static int key = -46;

  public static String decodeShorts(short[] value, int start, int len, int key) {
    // Walks len shorts from start, so start+len must stay within the array. For example, key 3
    // applied to 0x42 gives 'A' (0x41).
    int i = start;
    char[] buf = new char[len];
    for (int n = 0; n < len; n++) {
      buf[n] = (char) (key ^ value[i]);
      i++;
    }
    return new String(buf);
  }

  public static int getKey() {
    // XORs the int that decodeWithKey returns with a fixed constant.
    return DownloadCodecUtil.decodeWithKey(
        "\u06df\u06e6\u06e6") ^ 0xFFE55823;
  }

  public static String decodeHex(String hex) {
    String hexDigits = "";
    int k = 0;
    String mask = "";
    while (k < 15) {
      hexDigits = hexDigits + Integer.toHexString(k);
      // The mask digits are random, so the result differs between calls.
      mask = mask + ((int) (Math.random() * 10) ^ k);
      k++;
    }
    ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
    // Negative indexes: any non-empty input throws here.
    while (hex.length() > 0) {
      baos.write(hexDigits.indexOf(hex.charAt(-2)) << 4 | hexDigits.indexOf(hex.charAt(-1)));
    }

    byte[] buffers = baos.toByteArray();
    int len = buffers.length;
    int bLen = mask.length();
    for (int i = 0; i < len; i++) {
      buffers[i] = (byte) (buffers[i] ^ mask.charAt(i % bLen));
    }
    return new String(buffers);
  }
}
