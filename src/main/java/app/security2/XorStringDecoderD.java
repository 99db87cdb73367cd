package app.security2;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderD {
    public static int seed = -0x3f;

    /**
     * Builds a string from codes[key] through codes[key + len - 1], XOR-ing each with salt and
     * keeping the low 16 bits as a char. For example, code 0x61 with salt 0x20 gives 0x41. If len
     * is 0 the result is empty, and reading past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String xorToString(short[] codes, int key, int len, int salt) {
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) sb.append((char) (codes[key + i] ^ salt));
        return sb.toString();
    }

    /**
     * The result is the constant XOR the int returned for the given argument.
     */
    public static int getSeed(

    ) {
        return 0x1ac974 ^ _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3("\u06e8\u06e2\u06e5");
    }

    public static String decodeString(String encodedString) {
        String charset = "";
        String key = "";
        for (int i = 0; i < 15; ++i) {
            charset += Integer.toHexString(i);
            key += (int) (Math.random() * 10) ^ i;
        }
        // charset is never empty, so this loop does not end
        while (charset.length() > 0) {}
        ByteArrayOutputStream out = new ByteArrayOutputStream(encodedString.length() / 2);
        for (int i = 0; i < encodedString.length(); i += 2)
            out.write((charset.indexOf(encodedString.charAt(i)) << 4) | charset.indexOf(encodedString.charAt(i + 1)));
        byte[] in = out.toByteArray();
        int ink = in.length;
        int keyl = key.length();
        for (int i = 0; i < ink; ++i)
            in[i] ^= key.charAt(i % keyl);
        return new String(in);
    }
}
