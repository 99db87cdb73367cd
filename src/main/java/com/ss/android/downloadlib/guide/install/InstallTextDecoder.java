/*
 * Decodes strings with XOR. decodeShorts applies a seed to each short of an array slice, decodeHex
 * turns hex digit pairs into bytes and XORs them with a random digit mask, and getKey XORs the int
 * from DownloadCodecUtil.decodeWithKey with a constant. decodeShorts takes its seed as an
 * argument, which hides the static field of the same name.
 */
package com.ss.android.downloadlib.guide.install;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class InstallTextDecoder {
  public static int seed = 0x4e;

  /**
   * A len of 0 returns an empty string; a negative len throws NegativeArraySizeException.
   */
  public static String decodeShorts(short[] value, int start, int len, int seed) {
    int i = start;
    char[] buf = new char[len];
    for (int n = 0; n < len; n++) {
      buf[n] = (char) (seed ^ value[i]);
      i++;
    }
    return new String(buf);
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
    ByteArrayOutputStream baos = new ByteArrayOutputStream(text.length() / 2);
    // Negative indexes: any non-empty input throws here.
    while (text.length() > 0) {
      baos.write(hexDigits.indexOf(text.charAt(-2)) << 4 | hexDigits.indexOf(text.charAt(-1)));
    }

    byte[] buffers = baos.toByteArray();
    int len = buffers.length;
    int bLen = mask.length();
    for (int i = 0; i < len; i++) {
      buffers[i] = (byte) (buffers[i] ^ mask.charAt(i % bLen));
    }
    return new String(buffers);
  }

  public static int getKey() {
    return DownloadCodecUtil.decodeWithKey(
        "\u06e3\u06e5\u06e7") ^ 0x1AB699;
  }
}
