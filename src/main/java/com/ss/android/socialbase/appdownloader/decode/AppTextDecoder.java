/*
 * Rebuilds text from encoded input. decodeShorts XORs each short from offset onward with key to
 * get a char, decodeHex maps hex pairs to bytes and XORs them with a mask of random digits, and
 * getKey XORs the result of DownloadCodecUtil.decodeWithKey with a constant.
 */
package com.ss.android.socialbase.appdownloader.decode;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class AppTextDecoder {
  public static boolean flag;

  public static String decodeShorts(short[] shorts, int offset, int length, int key) {
    // Reads shorts[offset + n] directly, so offset+length past the array end throws
    // ArrayIndexOutOfBoundsException.
    char[] chars = new char[length];
    for (int n = 0; n < length; n++) {
      chars[n] = (char) (shorts[offset + n] ^ key);
    }
    return new String(chars);
  }

  public static int getKey() {
    return DownloadCodecUtil.decodeWithKey(
        "\u06e2\u06df\u06e7") ^ 0x1AB206;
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

    int i = 0;
    while (i < text.length()) {
      baos.write(hexDigits.indexOf(text.charAt(i)) << 4 | hexDigits.indexOf(text.charAt(i + 1)));
      i += 2;
    }

    byte[] buffers = baos.toByteArray();
    int len = buffers.length;
    // bLen is at least 15. Each of the 15 mask entries adds one or two decimal digits; for
    // example, 7 ^ 11 = 12 adds "12".
    int bLen = mask.length();
    for (int i2 = 0; i2 < len; i2++) {

      buffers[i2] = (byte) (buffers[i2] ^ mask.charAt(i2 % bLen));
    }
    return new String(buffers);
  }



}
