/*
 * Decodes text: decodeString builds a hex table and a random digit key, reads s as character pairs
 * into bytes and XORs each with the repeating key; xorChars XORs a short-array slice with one key,
 * and constantKey mixes a mask into a DownloadCodecUtil.decodeInt result.
 */
package f.strings;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class WhileStringDecoder {
    public static int offset = 30;
    public static String xorChars(short[] array, int fromIndex, int length, int key) {
        char[] chars = new char[length];
        for (int j = 0; j < length; j++) {
            chars[j] = (char) (array[j + fromIndex] ^ key);
        }
        return new String(chars);
    }

    public static int constantKey() {
        return DownloadCodecUtil.decodeInt("\u06e1\u06e2\u06e3") ^ 0xFFE55152;
    }

    public static String decodeString(String s) {
        String hexDigits = "";
        String keyDigits = "";
        int i = 0;
        // Fifteen passes give the table "0123456789abcde" and a key of 15 to 28 random digit
        // characters.
        while (i < 15) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append(((int) (Math.random() * 10.0d)) ^ ((byte) i)).toString();
            i++;
        }
        // never ends: the hex digit table is never empty here
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
        for (int i2 = 0; i2 < s.length(); i2 = i2 + 1 + 1) {
            // "a3" becomes (10 << 4) | 3 = 163, written as its low 8 bits; an odd-length s throws
            // at charAt(i2 + 1).
            byteArrayOutputStream.write((hexDigits.indexOf(s.charAt(i2)) << 4) | hexDigits.indexOf(s.charAt(i2 + 1)));
        }
        byte[] toByteArray = byteArrayOutputStream.toByteArray();
        int length = toByteArray.length;
        for (int length2 = keyDigits.length(), i3 = 0; i3 < length; i3++) {
            toByteArray[i3] = (byte) (toByteArray[i3] ^ keyDigits.charAt(i3 % length2));
        }
        return new String(toByteArray);
    }

}
