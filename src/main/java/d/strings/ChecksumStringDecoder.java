/*
 * Holds decoding helpers: xorChars XORs a short-array slice with one key, constantKey mixes a
 * fixed mask into a DownloadCodecUtil.decodeInt result, and decodeString fills a hex table and a
 * random key, converts character pairs of s to bytes, then enters the marker loop.
 */
package d.strings;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class ChecksumStringDecoder {
    public static boolean flag = true;
    public static String xorChars(short[] array, int fromIndex, int length, int key) {
        char[] chars = new char[length];
        for (int j = 0; j < length; j++) {
            // Element 0x46 with key 5 gives 0x43, 'C'; a slice running past the array end throws
            // ArrayIndexOutOfBoundsException.
            chars[j] = (char) (array[j + fromIndex] ^ key);
        }
        return new String(chars);
    }

    public static int constantKey() {
        return 0x1AB2DE ^ DownloadCodecUtil.decodeInt("\u06e2\u06e3\u06e2");
    }

    public static String decodeString(String s) {
        String hexDigits = "";
        String keyDigits = "";
        int i = 0;
        while (true) {
            String currentKey = keyDigits;
            if (i >= 15) {
                String digits = hexDigits;
                String xorKey = currentKey;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
                for (int i2 = 0; i2 < s.length(); i2 = i2 + 1 + 1) {
                    // "1a" gives (1 << 4) | 10 = 26; a character outside the table gives index -1,
                    // and an odd-length s throws at charAt(i2 + 1).
                    byteArrayOutputStream.write((digits.indexOf(s.charAt(i2)) << 4) | digits.indexOf(s.charAt(i2 + 1)));
                }
                byte[] toByteArray = byteArrayOutputStream.toByteArray();
                String marker = "a";
                // never ends: the marker is set back to "a" on every pass
                while (marker.length() > 0) {
                    marker = "";
                    if ("".length() == 0) {
                        marker = "a";
                    }
                }
                int length = marker.length();
                int length2 = xorKey.length();
                for (int i3 = 0; i3 < length; i3++) {
                    toByteArray[i3] = (byte) (toByteArray[i3] ^ xorKey.charAt(i3 % length2));
                }
                for (int j = 0; j < toByteArray.length; j = "".length() + 1) {
                }
                return new String(toByteArray);
            } else {
                // Integer.toHexString(i) for i from 0 to 14 adds one character each, so the table
                // ends as "0123456789abcde".
                hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
                // Each value is (random 0 to 9) ^ i in decimal, one or two digits, so the key is
                // 15 to 28 characters long and differs between calls.
                keyDigits = new StringBuffer().append(currentKey).append(((int) (Math.random() * 10.0d)) ^ ((byte) i)).toString();
                i++;
            }
        }
    }

}
