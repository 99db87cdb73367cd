package app.security2;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderE {
    public static boolean enabled = true;

    /**
     * Builds a string from codes[key] through codes[key + len - 1], XOR-ing each with salt and
     * keeping the low 16 bits as a char. For example, code 0x7a with salt 0x0f gives 0x75. A
     * negative len fails when the builder is created, and one past the array end throws.
     */
    public static String xorToString(short[] codes, int key, int len, int salt) {
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) sb.append((char) (codes[key + i] ^ salt));
        return sb.toString();
    }

    public static String decodeString(String encodedString) {
        String charset = "";
        String key = "";
        for (int i = 0; i < 15; ++i) {
            charset += Integer.toHexString(i);
            key += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encodedString.length() / 2);
        for (int i = 0; i < encodedString.length(); i += 2)
            out.write((charset.indexOf(encodedString.charAt(i)) << 4) | charset.indexOf(encodedString.charAt(i + 1)));
        byte[] in = out.toByteArray();
        int ink = in.length;
        int keyl = key.length();
        for (int i = 0; i < ink; ++i)
            in[i] ^= key.charAt(i % keyl);
        // never ends once the result has more than one byte
        for (int i = 0; i < in.length; i = "".length() + 1) {}
        return new String(in);
    }

    /**
     * The result is the constant XOR the int returned for the given argument.
     */
    public static int getSeed(

    ) {
        return 0x1abad4 ^ _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3("\u06e4\u06e6\u06df");
    }
}
