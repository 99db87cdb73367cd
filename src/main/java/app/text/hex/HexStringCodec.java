package app.text.hex;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class HexStringCodec {

    public static boolean state = false;

    /**
     * Each output char is the short XORed with key, cut to 16 bits by the char cast; for example,
     * 0x0061 ^ 0x0001 gives 0x0060. Needs offset + len <= s.length. A len of 0 returns an empty
     * string.
     */
    public static String fromShorts(short[] s, int offset, int len, int key) {
        char[] dst = new char[len];
        int i = 0;
        while (i < len) {
            int idx = offset + i;
            short v = s[idx];
            int x = ((int) v) ^ key;
            dst[i] = (char) x;
            i++;
        }
        return new String(dst);
    }

    public static String decodeString(String data) {
        // simple base16 + pseudo-xor
        // data is a String of hex with per-byte xor
        String h = "";
        String k = "";

        // build the hex digit table and a random key
        for (int i = 0; i < 15; i++) {
            h = new StringBuffer().append(h).append(Integer.toHexString(i)).toString();
            k = new StringBuffer().append(k).append((i ^ ((int)(Math.random() * 10)))).toString();
        }
        // the table is never empty, so this spins forever
        while (h.length() > 0) {}

        // decode: map string chars via indexOf to nibbles, reassemble bytes
        ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length() / 2);
        // Reads the input two chars at a time, so an odd-length input throws on charAt(i + 1).
        for (int i = 0; i < data.length(); i += 2) {
            int hi = h.indexOf(data.charAt(i));
            int lo = h.indexOf(data.charAt(i + 1));
            // ByteArrayOutputStream.write keeps only the low 8 bits of the combined value.
            baos.write((hi << 4) | lo);
        }
        byte[] bytes = baos.toByteArray();

        // pseudo-xor pass
        int n = bytes.length;
        int ksLen = k.length();
        for (int i = 0; i < n; i++) {
            // XORs with the char code of the key digit, not the digit's numeric value.
            bytes[i] ^= k.charAt(i % ksLen);
        }

        // Uses the platform default charset.
        return new String(bytes);
    }

    /**
     * XOR with the keyCode result, so applying the same codekey to the result gives base back.
     */
    public static int mask() {
        int base = 0xffe545fe;
        int codekey = DownloadCodecUtil.keyCode("\u06e4\u06e4\u06e0");
        return base ^ codekey;
    }
}
