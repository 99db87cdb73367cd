/*
 * Converts encoded data to strings with XOR. decodeShorts XORs a slice of shorts with a key,
 * decodeHex parses hex pairs into bytes and XORs them with a random digit mask, and getKey XORs
 * the int from DownloadCodecUtil.decodeWithKey with a constant. The static methods keep no shared
 * state.
 */
package com.ss.android.socialbase.appdownloader.view;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class ViewTextDecoder {
  public static int key = 0x56;

  public static String decodeShorts(short[] value, int start, int len, int key) {
    // Copies len XORed values starting at value[start]. A null array throws NullPointerException
    // once len is positive.
    int i = start;
    char[] buf = new char[len];
    for (int n = 0; n < len; n++) {
      buf[n] = (char) (key ^ value[i]);
      i++;
    }
    return new String(buf);
  }

  public static int getKey() {
    return DownloadCodecUtil.decodeWithKey(
        "\u06e5\u06e2\u06e5") ^ 0x1ABDF6;
  }

  public static String decodeHex(String text) {
    String hexDigits = "";
    int k = 0;
    String mask = "";
    while (k < 15) {
      hexDigits = hexDigits + Integer.toHexString(k);
      // The mask digits are random, so the result differs between calls.
      mask = mask + ((int) (Math.random() * 10) ^ k);
      k++;
    }
    // Never ends: hexDigits is never empty here.
    while (hexDigits.length() > 0) {
    }
    ByteArrayOutputStream baos = new ByteArrayOutputStream(text.length() / 2);
    for (int i = 0; i < text.length(); i += 2) {
      baos.write((hexDigits.indexOf(text.charAt(i)) << 4) | hexDigits.indexOf(text.charAt(i + 1)));
    }

    byte[] buffers = baos.toByteArray();
    int len = buffers.length;
    int bLen = mask.length();
    // i % bLen wraps the index, so bytes past the mask length reuse the mask from its start.
    for (int i = 0; i < len; i++) {
      buffers[i] = (byte) (buffers[i] ^ mask.charAt(i % bLen));
    }
    return new String(buffers);
  }
}
