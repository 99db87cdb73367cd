/*
 * Decodes text: decodeString fills a hex table and a random digit key in one loop, reads s two
 * characters per byte, XORs the bytes with the repeating key and returns them; xorChars and
 * constantKey are separate one-step XOR helpers.
 */
package d.strings;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class SeededStringDecoder {
    public static int offset = 62;
    public static String xorChars(short[] array, int fromIndex, int length, int key) {
        char[] chars = new char[length];
        for (int j = 0; j < length; j++) {
            chars[j] = (char) (array[j + fromIndex] ^ key);
        }
        return new String(chars);
    }

    public static int constantKey() {
        return 0x1AAF36 ^ DownloadCodecUtil.decodeInt("\u06e1\u06e4\u06e8");
    }

    public static String decodeString(String s) {
        String hexDigits = "";
        String keyDigits = "";
        int i = 0;
        for (int i2 = 0; i2 < 15; i2++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i2)).toString();
            // Each value is (random 0 to 9) ^ i2, one or two decimal digits, so the key is 15 to
            // 28 characters long and random per call.
            keyDigits = new StringBuffer().append(keyDigits).append(((int) (Math.random() * 10.0d)) ^ ((byte) i2)).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
        for (int i3 = 0; i3 < s.length(); i3 = i3 + 1 + 1) {
            // "1a" gives (1 << 4) | 10 = 26; an odd-length s throws at charAt(i3 + 1).
            byteArrayOutputStream.write((hexDigits.indexOf(s.charAt(i3)) << 4) | hexDigits.indexOf(s.charAt(i3 + 1)));
        }
        byte[] toByteArray = byteArrayOutputStream.toByteArray();
        int length = toByteArray.length;
        int length2 = keyDigits.length();
        for (int i4 = 0; i4 < length; i4++) {
            // Byte 20 against a 16-character key uses key character 4.
            toByteArray[i4] = (byte) (toByteArray[i4] ^ keyDigits.charAt(i4 % length2));
        }
        // never ends once the result is longer than one byte
        for (; i < toByteArray.length; i = "".length() + 1) {
        }
        return new String(toByteArray);
    }
}
