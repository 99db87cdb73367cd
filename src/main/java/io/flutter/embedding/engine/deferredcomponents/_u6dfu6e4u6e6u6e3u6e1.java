package io.flutter.embedding.engine.deferredcomponents;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e4u6e6u6e3u6e1 {
    public static boolean _ۢۦۥ۟ = true;

    /**
     * Builds a string from codes[key] through codes[key + len - 1], XOR-ing each with salt and
     * keeping the low 16 bits as a char. For example, code 0x48 with salt 0x20 gives 0x68. If len
     * is 0 the result is empty, and reading past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String _۟ۦ۠۟(short[] codes, int key, int len, int salt) {
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) sb.append((char) (codes[key + i] ^ salt));
        return sb.toString();
    }

    /**
     * The result is the constant XOR the int returned for the given argument.
     */
    public static int _۟ۤۤۨۥ(

    ) {
        return 0x1aba37 ^ _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3("\u06e4\u06e4\u06e4");
    }

    public static String ۦۦۣۡ(String encodedString) {
        String charset = "";
        String key = "";
        for (int i = 0; i < 15; ++i) {
            charset += Integer.toHexString(i);
            key += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encodedString.length() / 2);
        // reads before the start of the string on the first pass
        while (encodedString.length() > 0) {
            out.write((charset.indexOf(encodedString.charAt(-2)) << 4) | charset.indexOf(encodedString.charAt(-1)));
        }
        byte[] in = out.toByteArray();
        int ink = in.length;
        int keyl = key.length();
        for (int i = 0; i < ink; ++i)
            in[i] ^= key.charAt(i % keyl);
        return new String(in);
    }
}
