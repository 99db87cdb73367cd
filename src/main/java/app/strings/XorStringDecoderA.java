package app.strings;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderA {

    public static int seed = 0x4f;

    /**
     * Builds a string from codes[key] through codes[key + len - 1], XOR-ing each with salt and
     * keeping the low 16 bits as a char. For example, code 0x48 with salt 0x20 gives 0x68. If len
     * is 0 the result is empty, and if key + len passes the array end it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String xorToString(short[] codes, int key, int len, int salt) {
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) sb.append((char) (codes[key + i] ^ salt));
        return sb.toString();
    }

    /**
     * The result is the constant XOR the int returned for the given argument, so the same returned
     * value always yields the same seed.
     */
    public static int getSeed() {
        return 0xffff2329 ^ _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3("\u06e7\u06e2");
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
        // indexes past the end of the array on the first pass
        while (ink > 0) {
            in[ink] ^= key.charAt(ink % keyl);
        }
        // never ends once the result has more than one byte
        for (int i = 0; i < in.length; i = "".length() + 1) {}
        return new String(in);
    }
}
